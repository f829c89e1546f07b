/* Stand-in for Glide's Android-resource model loader (renamed internal): keeps the resources and the loader it hands Uris to. */
package app.loader;

import android.content.res.Resources;

public class ResourceLoader implements Loader {
    public final Resources resources;
    public final Loader uriLoader;

    public ResourceLoader(Resources resources, Loader uriLoader) {
        this.resources = resources;
        this.uriLoader = uriLoader;
    }
}
