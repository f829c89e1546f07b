// Stand-in for Retrofit's Callback (Retrofit is not on the class path).
package app.serialization;

public interface ResponseCallback {
}
