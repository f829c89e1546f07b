/* Stand-in for a Glide executor internal (renamed): named as a type only. */
package app.executor;

public class LoadExecutor {
}
