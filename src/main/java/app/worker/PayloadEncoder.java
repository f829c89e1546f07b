/*
 * CallbackTask subclass whose encode turns a task result into the reply bytes, chosen by type.
 * Types 0 to 5 cast the result to ItemEvent and return the shared empty array from emptyPayload.
 * Type 6 wraps a List in a ListParcel and passes it to a helper that returns the bytes. Any other
 * type, such as the 7 that WorkRequestHandler uses, casts the result to Void and returns the empty
 * array.
 */
package app.worker;

import java.util.List;

import app.common.ItemEvent;
import app.dispatch.TaskQueue;
import app.future.FragmentHost;
import app.parcel.ListParcel;
import app.tasks.CallbackTask;

public final class PayloadEncoder extends CallbackTask {
    public final int type;

    public PayloadEncoder(TaskQueue taskQueue, RequestCallback target, FragmentHost fragmentHost, int type) {
        super(taskQueue, target, fragmentHost);
        this.type = type;
    }

    @Override
    public final byte[] encode(Object obj) {
        switch (this.type) {
            case 0:
                // The cast only checks the type: a result that is not an ItemEvent throws
                // ClassCastException here.
                ItemEvent itemEvent = (ItemEvent) obj;
                return emptyPayload();
            case 1:
                itemEvent = (ItemEvent) obj;
                return emptyPayload();
            case 2:
                itemEvent = (ItemEvent) obj;
                return emptyPayload();
            case 3:
                itemEvent = (ItemEvent) obj;
                return emptyPayload();
            case 4:
                itemEvent = (ItemEvent) obj;
                return emptyPayload();
            case 5:
                itemEvent = (ItemEvent) obj;
                return emptyPayload();
            case 6:
                return com.bumptech.glide.c_2.n(new ListParcel((List) obj));
            default:
                // A Void result is always null, and null passes the cast.
                obj = (Void) obj;
                return WorkRequestHandler.EMPTY_BYTES;
        }
    }

    /**
     * Every type returns the same zero-length EMPTY_BYTES array.
     */
    public final byte[] emptyPayload() {
        switch (this.type) {
            case 0:
                return WorkRequestHandler.EMPTY_BYTES;
            case 1:
                return WorkRequestHandler.EMPTY_BYTES;
            case 2:
                return WorkRequestHandler.EMPTY_BYTES;
            case 3:
                return WorkRequestHandler.EMPTY_BYTES;
            case 4:
                return WorkRequestHandler.EMPTY_BYTES;
            default:
                return WorkRequestHandler.EMPTY_BYTES;
        }
    }
}
