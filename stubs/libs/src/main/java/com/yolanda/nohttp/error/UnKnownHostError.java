package com.yolanda.nohttp.error;

/**
 * Stands in for NoHttp 1.1.0's UnKnownHostError: the server's host name could not be resolved.
 */
public class UnKnownHostError extends Exception {

    public UnKnownHostError(Throwable cause) {
        super(cause);
    }
}
