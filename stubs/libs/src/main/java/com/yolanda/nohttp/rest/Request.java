package com.yolanda.nohttp.rest;

import com.yolanda.nohttp.Binary;
import com.yolanda.nohttp.Headers;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.error.NetworkError;
import com.yolanda.nohttp.error.ParseError;
import com.yolanda.nohttp.error.TimeoutError;
import com.yolanda.nohttp.error.URLError;
import com.yolanda.nohttp.error.UnKnownHostError;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLEncoder;
import java.net.UnknownHostException;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stands in for NoHttp 1.1.0's Request: a URL, a method and params, sent over HttpURLConnection.
 * GET puts the params in the query; POST sends them as a UTF-8 url-encoded form, or as
 * multipart/form-data when a Binary is among them.
 */
public abstract class Request<T> {
    private final String url;
    private final RequestMethod method;
    /**
     * Requests built with this stub carry no extra request headers, unlike NoHttp's Request, which
     * offers addHeader.
     */
    private final List<Map.Entry<String, Object>> params = new ArrayList<>();
    private int connectTimeout = 10000;
    private int readTimeout = 10000;
    private Object cancelSign;
    volatile boolean canceled;

    protected Request(String url, RequestMethod method) {
        this.url = url;
        this.method = method;
    }

    /** Decodes the reply's body; a RuntimeException thrown here comes back as a ParseError. */
    protected abstract T parse(byte[] body, String contentType);

    /** A null value is left out. */
    public void add(String key, String value) {
        param(key, value);
    }

    /**
     * Only String, int and Binary values can be added in this stub, whereas NoHttp's Request also
     * takes other types such as long and boolean.
     */
    public void add(String key, int value) {
        param(key, String.valueOf(value));
    }

    public void add(String key, Binary value) {
        param(key, value);
    }

    private void param(String key, Object value) {
        if (value != null) {
            params.add(new AbstractMap.SimpleEntry<>(key, value));
        }
    }

    public void setConnectTimeout(int milliseconds) {
        connectTimeout = milliseconds;
    }

    public void setReadTimeout(int milliseconds) {
        readTimeout = milliseconds;
    }

    /** The object that {@link RequestQueue#cancelBySign} names to cancel this request. */
    public void setCancelSign(Object sign) {
        cancelSign = sign;
    }

    Object getCancelSign() {
        return cancelSign;
    }

    /** The URL the request goes to: with the params in the query for GET. */
    public String url() {
        if (method != RequestMethod.GET || params.isEmpty()) {
            return url;
        }
        return url + (url.contains("?") ? "&" : "?") + form();
    }

    /** Runs the request on the calling thread; any HTTP status counts as a reply. */
    Response<T> execute() {
        int responseCode = 0;
        T result = null;
        Exception exception = null;
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url()).openConnection();
            try {
                connection.setConnectTimeout(connectTimeout);
                connection.setReadTimeout(readTimeout);
                connection.setRequestMethod(method.name());
                if (method == RequestMethod.POST) {
                    writeBody(connection);
                }
                responseCode = connection.getResponseCode();
                byte[] body = read(responseCode >= 400 ? connection.getErrorStream() : connection.getInputStream());
                try {
                    result = parse(body, connection.getContentType());
                } catch (RuntimeException e) {
                    exception = new ParseError(e);
                }
            } finally {
                connection.disconnect();
            }
        } catch (UnknownHostException e) {
            exception = new UnKnownHostError(e);
        } catch (SocketTimeoutException e) {
            exception = new TimeoutError(e);
        } catch (MalformedURLException e) {
            exception = new URLError(e);
        } catch (ProtocolException e) {
            exception = e;
        } catch (IOException e) {
            exception = new NetworkError(e);
        } catch (RuntimeException e) {
            exception = e;
        }
        // Headers keeps only the status code in this stub, whereas NoHttp's Headers also hold the
        // reply's header fields.
        return new Response<>(result, exception, new Headers(responseCode));
    }

    private void writeBody(HttpURLConnection connection) throws IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        String contentType;
        boolean multipart = false;
        for (Map.Entry<String, Object> param : params) {
            multipart |= param.getValue() instanceof Binary;
        }
        if (multipart) {
            String boundary = "NoHttpBoundary" + Long.toHexString(System.nanoTime());
            contentType = "multipart/form-data; boundary=" + boundary;
            for (Map.Entry<String, Object> param : params) {
                StringBuilder head = new StringBuilder("--").append(boundary)
                        .append("\r\nContent-Disposition: form-data; name=\"").append(param.getKey()).append('"');
                Object value = param.getValue();
                if (value instanceof Binary) {
                    Binary binary = (Binary) value;
                    head.append("; filename=\"").append(binary.getFileName())
                            .append("\"\r\nContent-Type: ").append(binary.getMimeType());
                } else {
                    head.append("\r\nContent-Type: text/plain; charset=utf-8");
                }
                body.write(head.append("\r\n\r\n").toString().getBytes("UTF-8"));
                if (value instanceof Binary) {
                    ((Binary) value).writeTo(body);
                } else {
                    body.write(((String) value).getBytes("UTF-8"));
                }
                body.write("\r\n".getBytes("UTF-8"));
            }
            body.write(("--" + boundary + "--\r\n").getBytes("UTF-8"));
        } else {
            contentType = "application/x-www-form-urlencoded; charset=utf-8";
            body.write(form().getBytes("UTF-8"));
        }
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", contentType);
        connection.setFixedLengthStreamingMode(body.size());
        OutputStream out = connection.getOutputStream();
        try {
            body.writeTo(out);
        } finally {
            out.close();
        }
    }

    /** The String params as key=value&amp;..., URL-encoded in UTF-8. */
    private String form() {
        StringBuilder form = new StringBuilder();
        try {
            for (Map.Entry<String, Object> param : params) {
                if (param.getValue() instanceof String) {
                    if (form.length() > 0) {
                        form.append('&');
                    }
                    form.append(URLEncoder.encode(param.getKey(), "UTF-8")).append('=')
                            .append(URLEncoder.encode((String) param.getValue(), "UTF-8"));
                }
            }
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        return form.toString();
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (in != null) {
            try {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                }
            } finally {
                in.close();
            }
        }
        return out.toByteArray();
    }
}
