package com.yolanda.nohttp.error;

/**
 * Stands in for NoHttp 1.1.0's ParseError: the reply's body could not be decoded (an unknown charset).
 */
public class ParseError extends Exception {

    public ParseError(Throwable cause) {
        super(cause);
    }
}
