/*
 * Holds a content coding name, trimmed and lowercased so that equality and hashing ignore case and
 * surrounding spaces; the constant c is gzip.
 */
package com.baidu.wallet.core.restframework.http;

import java.util.Locale;

/** A content coding, as the Content-Encoding header names it. */
public final class c {
    public static final c c = new c("gzip");
    private final String value;

    c(String value) {
        // Locale.ENGLISH keeps case mapping the same on every device locale, so " GZIP " always
        // becomes "gzip" and equals c.c.
        this.value = value.trim().toLowerCase(Locale.ENGLISH);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof c && this.value.equals(((c) o).value);
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }
}
