/*
 * Runnable that blocks the thread running it for a fixed delay, then passes its task to the
 * dispatcher's d method.
 */
package com.baidu.wallet.core.a;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;

class e implements Runnable {
    final long delayTime;
    final b taskDispatcher;
    final b.a task;

    e(b taskDispatcher, long delayTime, b.a t) {
        this.taskDispatcher = taskDispatcher;
        this.delayTime = delayTime;
        this.task = t;
    }

    @Override
    public void run() {
        try {
            Thread.sleep(this.delayTime);
        } catch (InterruptedException e) {
            // An interruption ends the wait early; the trace is printed and the task is still
            // handed on below.
            ThrowableExtension.printStackTrace(e);
        }
        this.taskDispatcher.d(this.task);
    }
}
