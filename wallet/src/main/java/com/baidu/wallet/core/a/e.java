package com.baidu.wallet.core.a;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;

class e implements Runnable {
    final long a;
    final b c;
    final b.a b_3;

    e(b taskDispatcher, long delayTime, b.a t) {
        this.c = taskDispatcher;
        this.a = delayTime;
        this.b_3 = t;
    }

    @Override
    public void run() {
        try {
            Thread.sleep(this.a);
        } catch (InterruptedException e) {
            ThrowableExtension.printStackTrace(e);
        }
        this.c.d(this.b_3);
    }
}
