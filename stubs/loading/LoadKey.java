// Stand-in for Glide's Key (a load's original key, decompiled Glide internals).
package loading;

public interface LoadKey {
}
