/* Stand-in for an ML Kit pipeline internal (renamed, not served): the requests waiting for result packets, by packet id. */
package app.pipeline;

import java.util.concurrent.ConcurrentHashMap;

public class PacketPipeline {
    public final ConcurrentHashMap pendingRequests = new ConcurrentHashMap();
}
