// Stand-in for Huawei HMF tasks (outside library): a result that reaches its listeners on the main thread.
package com.huawei.hmf.tasks;

import android.os.Handler;
import android.os.Looper;

public class Task<TResult> {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean complete;
    private TResult result;
    private Exception exception;

    public synchronized void setResult(TResult value) {
        result = value;
        complete = true;
    }

    public synchronized void setException(Exception value) {
        exception = value;
        complete = true;
    }

    /**
     * Listeners added before completion are never called here, unlike HMF tasks, which call them
     * once the task completes.
     */
    public synchronized Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener) {
        if (complete && exception == null) {
            TResult value = result;
            mainHandler.post(() -> listener.onSuccess(value));
        }
        return this;
    }

    public synchronized Task<TResult> addOnFailureListener(OnFailureListener listener) {
        if (complete && exception != null) {
            Exception value = exception;
            mainHandler.post(() -> listener.onFailure(value));
        }
        return this;
    }
}
