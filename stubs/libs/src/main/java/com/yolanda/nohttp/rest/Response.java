package com.yolanda.nohttp.rest;

import com.yolanda.nohttp.Headers;

/**
 * Stands in for NoHttp 1.1.0's Response: the decoded body, or the exception that stopped the request.
 */
public class Response<T> {
    private final T result;
    private final Exception exception;
    private final Headers headers;

    Response(T result, Exception exception, Headers headers) {
        this.result = result;
        this.exception = exception;
        this.headers = headers;
    }

    public T get() {
        return result;
    }

    public Exception getException() {
        return exception;
    }

    public Headers getHeaders() {
        return headers;
    }
}
