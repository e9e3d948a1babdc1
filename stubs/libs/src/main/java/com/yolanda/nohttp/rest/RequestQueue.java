package com.yolanda.nohttp.rest;

import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * Stands in for NoHttp 1.1.0's RequestQueue: requests run on three dispatcher threads, shared by all
 * queues; the listener's callbacks are posted to the main Looper.
 */
public class RequestQueue {
    private static final ExecutorService DISPATCHERS = Executors.newFixedThreadPool(3, new ThreadFactory() {
        @Override
        public Thread newThread(Runnable runnable) {
            Thread thread = new Thread(runnable, "NoHttp dispatcher");
            thread.setDaemon(true);
            return thread;
        }
    });

    private final Set<Request<?>> requests = Collections.newSetFromMap(new ConcurrentHashMap<Request<?>, Boolean>());

    public <T> void add(final int what, final Request<T> request, final OnResponseListener<T> listener) {
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        requests.add(request);
        DISPATCHERS.execute(new Runnable() {
            @Override
            public void run() {
                if (request.canceled) {
                    return;
                }
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (!request.canceled) {
                            listener.onStart(what);
                        }
                    }
                });
                final Response<T> response = request.execute();
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        requests.remove(request);
                        if (request.canceled) {
                            return;
                        }
                        if (response.getException() == null) {
                            listener.onSucceed(what, response);
                        } else {
                            listener.onFailed(what, response);
                        }
                        listener.onFinish(what);
                    }
                });
            }
        });
    }

    /**
     * Cancels the requests of this queue that carry this sign ({@link Request#setCancelSign}) and have
     * not yet delivered their result: none of their callbacks run after this. A request without a sign
     * is not cancelled.
     */
    public void cancelBySign(Object sign) {
        for (Request<?> request : requests) {
            if (request.getCancelSign() == sign) {
                request.canceled = true;
                requests.remove(request);
            }
        }
    }
}
