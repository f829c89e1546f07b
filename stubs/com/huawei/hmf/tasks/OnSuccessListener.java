/* Stand-in for Huawei HMS Core tasks (com.huawei.hmf:tasks, not served on these machines): the
 * success callback of a Task. */
package com.huawei.hmf.tasks;

public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
