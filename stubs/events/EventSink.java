// Stand-in for a decompiled library event sink (library internals kept in hubs).
package events;

public interface EventSink {
}
