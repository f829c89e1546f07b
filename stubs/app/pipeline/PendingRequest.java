/* Stand-in for an ML Kit pipeline internal (renamed, not served): a request waiting for its result packet. */
package app.pipeline;

import app.tasks.TaskCompletion;

public class PendingRequest {
    public TaskCompletion completion;
    public Object options;
}
