package com.baidu.wallet.core.a;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Task dispatcher: runs tasks on its worker threads, at once or after a delay. */
public class b {
    private final ExecutorService b = Executors.newCachedThreadPool();

    public void a(a task, long delayTime) {
        this.b.execute(new e(this, delayTime, task));
    }

    void d(a task) {
        this.b.execute(task);
    }

    public interface a extends Runnable {
    }
}
