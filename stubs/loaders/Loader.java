// Stand-in for Glide's ModelLoader as the decompiled Glide internals name it.
package loaders;

public class Loader {
}
