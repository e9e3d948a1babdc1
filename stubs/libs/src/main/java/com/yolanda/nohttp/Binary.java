package com.yolanda.nohttp;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Stands in for NoHttp 1.1.0's Binary: a file param, sent as a part of a multipart/form-data body.
 */
public abstract class Binary {
    private final String fileName;
    private final String mimeType;

    protected Binary(String fileName, String mimeType) {
        this.fileName = fileName;
        this.mimeType = mimeType;
    }

    public String getFileName() {
        return fileName;
    }

    public String getMimeType() {
        return mimeType;
    }

    /** Writes the file's content. */
    public abstract void writeTo(OutputStream out) throws IOException;
}
