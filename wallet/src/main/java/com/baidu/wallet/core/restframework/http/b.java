/*
 * Base for the request layer's HTTP client, built on DefaultHttpClient; subclasses execute a
 * request in a(request) and release the client in a().
 */
package com.baidu.wallet.core.restframework.http;

import java.io.IOException;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.impl.client.DefaultHttpClient;

/** The HTTP client: executes a request; a() closes it. */
public abstract class b extends DefaultHttpClient {
    public abstract HttpResponse a(HttpUriRequest request) throws ClientProtocolException, IOException;

    public abstract void a();
}
