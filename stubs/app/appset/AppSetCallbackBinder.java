/* Stand-in for a play-services-appset internal (renamed, not served): the binder the service answers through, completing a task. */
package app.appset;

import android.os.Binder;

import app.tasks.TaskCompletion;

public class AppSetCallbackBinder extends Binder {
    public final TaskCompletion task;

    public AppSetCallbackBinder(TaskCompletion task) {
        this.task = task;
    }
}
