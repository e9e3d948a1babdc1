package com.yolanda.nohttp.error;

/**
 * Stands in for NoHttp 1.1.0's NotFoundCacheError: a cache entry was asked for and not found.
 * Requests here are not cached, so it never arises.
 */
public class NotFoundCacheError extends Exception {
}
