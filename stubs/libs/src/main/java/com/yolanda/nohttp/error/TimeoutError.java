package com.yolanda.nohttp.error;

/**
 * Stands in for NoHttp 1.1.0's TimeoutError: connecting or reading took longer than the request's time-out.
 */
public class TimeoutError extends Exception {

    public TimeoutError(Throwable cause) {
        super(cause);
    }
}
