// Stand-in for Glide's ModelLoader as the decompiled Glide internals in the hubs name it.
package app.loaders;

public class DataLoader {
}
