package com.baidu.wallet;

import com.baidu.wallet.core.restframework.a.e;
import com.baidu.wallet.core.restframework.c.b;
import com.baidu.wallet.core.restframework.http.HttpMethod;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.GZIPOutputStream;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Example of the request layer (job W01): a GET with query params and a POST with form params through the
 * request factory, against a local server that it starts, printing the status and body of each reply.
 * Run: mvn -B -q test -pl wallet -Dtest=WalletExample -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class WalletExample {
    /** A local server that answers each request with its method and its query or form body, gzip-encoded under /gzip. */
    public static HttpServer startServer() throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String method = exchange.getRequestMethod();
            String params = "GET".equals(method) ? exchange.getRequestURI().getRawQuery() : read(exchange.getRequestBody());
            byte[] body = (method + " " + params).getBytes("UTF-8");
            if ("/gzip".equals(exchange.getRequestURI().getPath())) {
                ByteArrayOutputStream gzipped = new ByteArrayOutputStream();
                try (OutputStream out = new GZIPOutputStream(gzipped)) {
                    out.write(body);
                }
                body = gzipped.toByteArray();
                exchange.getResponseHeaders().set("Content-Encoding", "gzip");
            }
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        return server;
    }

    /** Sends a request with the given name/value params; returns "status reason: body" of the reply. */
    public static String send(e factory, String url, HttpMethod method, String... params) throws IOException {
        List<NameValuePair> pairs = new ArrayList<>();
        for (int k = 0; k < params.length; k += 2) {
            pairs.add(new BasicNameValuePair(params[k], params[k + 1]));
        }
        b response = factory.a(URI.create(url), method, pairs, "UTF-8").a();
        try {
            return response.e() + " " + response.d() + ": " + read(response.b());
        } finally {
            response.f();
        }
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, n);
        }
        return out.toString("UTF-8");
    }

    @Test
    public void run() throws IOException {
        HttpServer server = startServer();
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        e factory = new e(URI.create(base), RuntimeEnvironment.getApplication(), "wallet-example");
        try {
            System.out.println(send(factory, base + "/goods", HttpMethod.GET, "q", "phone case", "page", "2"));
            System.out.println(send(factory, base + "/gzip", HttpMethod.POST, "name", "Li Lei", "amount", "12.50"));
        } finally {
            factory.a().a();
            server.stop(0);
        }
    }
}
