/* Stand-in for Huawei HMS Core tasks (com.huawei.hmf:tasks, not served on these machines): a task
 * whose result is already computed. Like the real one it calls a success listener later, on the
 * main thread, never inside addOnSuccessListener. */
package com.huawei.hmf.tasks;

import android.os.Handler;
import android.os.Looper;

public final class Task<TResult> {
    private final TResult result;

    public Task(TResult result) {
        this.result = result;
    }

    public Task<TResult> addOnSuccessListener(OnSuccessListener<TResult> listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onSuccess(this.result));
        return this;
    }
}
