// Stand-in for a decompiled library holder of four lists (library internals kept in hubs).
package model;

public class ModelMetadata {
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
}
