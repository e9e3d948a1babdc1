/*
 * Checks that a task posted through b's a with a 300 ms delay runs within five seconds, and no
 * sooner than 300 ms after it was posted.
 */
package com.baidu.wallet.core.a;

import static org.junit.Assert.assertTrue;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class DelayedTaskTest {
    @Test
    public void delayedTaskRunsAfterItsDelay() throws InterruptedException {
        CountDownLatch ran = new CountDownLatch(1);
        // A one-element array lets the lambda store the time, because captured locals must be
        // effectively final.
        long[] ranAt = new long[1];
        long postedAt = System.nanoTime();
        new b().a(() -> {
            ranAt[0] = System.nanoTime();
            ran.countDown();
        }, 300);
        assertTrue(ran.await(5, TimeUnit.SECONDS));
        assertTrue(ranAt[0] - postedAt >= TimeUnit.MILLISECONDS.toNanos(300));
    }
}
