/*
 * Receives a byte-encoded request and decodes it into an UpdateRequest. From it, the handler posts
 * an UpdateTask built from a DatabaseUpdater, the request's UUID and its work data. The reply
 * comes from a PayloadEncoder of type 7, which answers the callback through the same FragmentHost
 * given to the task. Any failure while decoding or scheduling goes to BitmapUtils.reportFailure
 * together with the callback.
 */
package app.worker;

import android.content.Context;

import androidx.work.impl.WorkDatabase;

import app.adapters.Host;
import app.common.WorkData;
import app.dispatch.DatabaseUpdater;
import app.dispatch.TaskQueue;
import app.future.FragmentHost;
import app.manager.WorkController;
import app.parcel.UpdateRequest;
import app.scheduling.TaskScheduler;
import app.tasks.UpdateTask;

import java.util.UUID;

public final class WorkRequestHandler extends RequestReceiver {
    /**
     * A shared zero-length reply that PayloadEncoder also returns.
     */
    public static final byte[] EMPTY_BYTES;
    public final WorkController workManager;

    static {
        EMPTY_BYTES = new byte[0];
    }

    public WorkRequestHandler(Context context) {
        this.workManager = WorkController.getInstance(context);
    }

    @Override
    public final void handleRequest(RequestCallback callback, byte[] request) {
        try {
            UpdateRequest request2 = (UpdateRequest) com.bumptech.glide.c_2.q(request, UpdateRequest.CREATOR);
            WorkController workManager = this.workManager;
            Context context = workManager.context;
            TaskScheduler executor = workManager.scheduler;
            TaskQueue dispatcher = (TaskQueue) ((Host) executor).queue;
            WorkDatabase workDatabase = workManager.database;
            DatabaseUpdater updater = new DatabaseUpdater(workDatabase, executor);
            // UUID.fromString throws IllegalArgumentException for a badly formed id, and the catch
            // below reports it to the callback.
            UUID uuid = UUID.fromString(request2.id);
            WorkData workSpec = request2.payload.data;
            FragmentHost future = new FragmentHost();
            final UpdateTask updateTask = new UpdateTask(updater, uuid, workSpec, future, 3);
            ((Host) executor).post(updateTask);
            PayloadEncoder payloadEncoder = new PayloadEncoder(dispatcher, callback, future, 7);
            payloadEncoder.dispatch();
        } catch (Throwable th) {
            BitmapUtils.reportFailure(callback, th);
        }
    }
}
