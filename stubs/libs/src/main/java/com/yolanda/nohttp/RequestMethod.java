package com.yolanda.nohttp;

/**
 * Stands in for NoHttp 1.1.0's RequestMethod: GET sends the params in the query, POST in the body.
 */
public enum RequestMethod {
    GET, POST
}
