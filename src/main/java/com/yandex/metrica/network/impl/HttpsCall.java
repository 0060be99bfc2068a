/*
 * Performs one blocking HTTPS exchange for a Request using the settings of its NetworkClient, and
 * packs the outcome into a Response. execute opens the URL and rejects any connection that is not
 * an HttpsURLConnection. It then applies headers, timeouts, caching, redirect and socket-factory
 * settings through configureConnection, writes the body for POST, and reads the status, headers,
 * body and error body. Failures become part of the Response rather than being thrown. The
 * connection is disconnected after every attempt that passed the HTTPS check.
 */
package com.yandex.metrica.network.impl;

import com.yandex.metrica.network.Call;
import com.yandex.metrica.network.NetworkClient;
import com.yandex.metrica.network.Request;
import com.yandex.metrica.network.Response;

import java.io.OutputStream;
import java.net.ProtocolException;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

import strings.StringHelper;

public final class HttpsCall implements Call {
    public final NetworkClient client;
    public final Request request;
    public final UrlOpener urlOpener;

    @Override // com.yandex.metrica.network.Call
    public final Response execute() {
        NetworkClient networkClient = this.client;
        Request request = this.request;
        URLConnection openConnection;
        try {
            // A malformed URL or a failure to open the connection returns a Response built only
            // from the error, before any setting is applied.
            openConnection = new URL(request.url).openConnection();
        } catch (Throwable th) {
            return new Response(th);
        }
        // An http URL yields a plain HttpURLConnection, so this becomes null and the call ends
        // with an IllegalArgumentException Response.
        HttpsURLConnection httpsURLConnection = (HttpsURLConnection) (!(openConnection instanceof HttpsURLConnection) ? null : openConnection);
        if (httpsURLConnection != null) {
            int responseCode = 0;
            byte[] responseData = new byte[0];
            byte[] errorData = new byte[0];
            Throwable error = null;
            Map<String, List<String>> map = null;
            boolean completed = false;
            try {
                configureConnection(httpsURLConnection);
                if (kotlin.coroutines.a_2.b(request.method, "POST")) {
                    // Output must be enabled before getOutputStream is called, or the connection
                    // refuses to hand out a stream.
                    httpsURLConnection.setDoOutput(true);
                    OutputStream outputStream = httpsURLConnection.getOutputStream();
                    if (outputStream != null) {
                        try {
                            outputStream.write(request.body);
                            outputStream.flush();
                        } catch (Throwable writeError) {
                            kotlin.coroutines.a_2.h(outputStream, writeError);
                            throw writeError;
                        }
                        kotlin.coroutines.a_2.h(outputStream, null);
                    }
                }
                // getResponseCode sends the request if it has not been sent yet, and blocks until
                // the status line arrives.
                responseCode = httpsURLConnection.getResponseCode();
                map = httpsURLConnection.getHeaderFields();
                // Both reads are capped by maxResponseSize, and readLimited turns a stream that is
                // missing or fails to open into an empty array instead of throwing.
                responseData = StreamReader.readLimited(networkClient.maxResponseSize, new InputStreamProvider(httpsURLConnection));
                errorData = StreamReader.readLimited(networkClient.maxResponseSize, new ErrorStreamProvider(httpsURLConnection));
                // Set only when every step above succeeded; any throw leaves it false, keeps the
                // error and reports the values gathered so far.
                completed = true;
            } catch (Throwable th) {
                // whatever was read before the failure is still reported
                error = th;
            }
            try {
                // Disconnect failures are swallowed so they cannot replace the result being
                // returned.
                httpsURLConnection.disconnect();
            } catch (Throwable unused) {
            }
            return new Response(completed, responseCode, responseData, errorData, map, error);
        } else {
            return new Response(new IllegalArgumentException(StringHelper.buildString(new StringBuilder("Connection created for "), request.url, " does not represent https connection")));
        }
    }

    /**
     * Must run before the connection is opened, since these setters are refused once it is
     * connected. A null client setting leaves the connection's own default in place.
     * setRequestMethod throws ProtocolException for an unsupported method, and execute reports
     * that as the error.
     */
    public final void configureConnection(HttpsURLConnection httpsURLConnection) throws ProtocolException {
        Request request = this.request;
        for (Map.Entry<String, String> entry : request.headers.entrySet()) {
            httpsURLConnection.addRequestProperty(entry.getKey(), entry.getValue());
        }
        NetworkClient networkClient = this.client;
        Integer readTimeout = networkClient.readTimeout;
        if (readTimeout != null) {
            httpsURLConnection.setReadTimeout(readTimeout.intValue());
        }
        Integer connectTimeout = networkClient.connectTimeout;
        if (connectTimeout != null) {
            httpsURLConnection.setConnectTimeout(connectTimeout.intValue());
        }
        Boolean useCaches = networkClient.useCaches;
        if (useCaches != null) {
            httpsURLConnection.setUseCaches(useCaches.booleanValue());
        }
        Boolean followRedirects = networkClient.instanceFollowRedirects;
        if (followRedirects != null) {
            httpsURLConnection.setInstanceFollowRedirects(followRedirects.booleanValue());
        }
        httpsURLConnection.setRequestMethod(request.method);
        SSLSocketFactory sslSocketFactory = networkClient.sslSocketFactory;
        if (sslSocketFactory != null) {
            httpsURLConnection.setSSLSocketFactory(sslSocketFactory);
        }
    }

    public HttpsCall(NetworkClient networkClient, Request request, UrlOpener urlOpener) {
        this.client = networkClient;
        this.request = request;
        this.urlOpener = urlOpener;
    }
}
