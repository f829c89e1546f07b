/* Stand-in for Glide's unit (pass-through) model loader (renamed internal): one shared instance. */
package app.loader;

public final class PassThroughLoader implements Loader {
    public static final PassThroughLoader INSTANCE = new PassThroughLoader();
}
