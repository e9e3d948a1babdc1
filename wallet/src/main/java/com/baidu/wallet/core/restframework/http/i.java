/*
 * Collects header values under names compared without case, and parses Content-Encoding into
 * content codings; a(name, value) appends a value and a() reads the codings.
 */
package com.baidu.wallet.core.restframework.http;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/** HTTP headers: names without case, each with its values in order. */
public class i {
    /**
     * CASE_INSENSITIVE_ORDER makes "content-encoding" and "Content-Encoding" one key, so a() finds
     * the header whatever spelling was stored.
     */
    private final Map<String, List<String>> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);

    public void a(String name, String value) {
        List<String> values = this.headers.get(name);
        if (values == null) {
            values = new ArrayList<>();
            this.headers.put(name, values);
        }
        // Repeated values are kept, in the order they were added.
        values.add(value);
    }

    /** The content codings of the Content-Encoding header. */
    public List<c> a() {
        List<c> codings = new ArrayList<>();
        List<String> values = this.headers.get("Content-Encoding");
        if (values != null) {
            for (String value : values) {
                // A value of "gzip, deflate" splits into "gzip" and " deflate"; c's constructor
                // trims the leading space.
                for (String coding : value.split(",")) {
                    codings.add(new c(coding));
                }
            }
        }
        // Without the header this list is empty, never null.
        return codings;
    }
}
