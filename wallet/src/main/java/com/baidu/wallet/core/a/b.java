package com.baidu.wallet.core.a;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Task dispatcher: runs tasks on its worker threads, at once or after a delay. */
public class b {
    private final ExecutorService executor = Executors.newCachedThreadPool();

    public void a(a task, long delayTime) {
        this.executor.execute(new e(this, delayTime, task));
    }

    void d(a task) {
        this.executor.execute(task);
    }

    public interface a extends Runnable {
    }
}
