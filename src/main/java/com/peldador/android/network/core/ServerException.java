package com.peldador.android.network.core;

import okhttp3.Response;

/**
 * The server answered a call with an HTTP error status. Unchecked, so that it passes through
 * the interceptor chain apart from the IOExceptions of the transport.
 */
public class ServerException extends RuntimeException {
    /** The server's response. */
    public final Response response;
    /** The response body, read before the response was closed. */
    public final String body;
    /** The same body, under the name the Iris interceptors read. */
    public final String mContent;

    public ServerException(Response response, String body) {
        super("HTTP " + response.code() + " " + response.message());
        this.response = response;
        this.body = body;
        this.mContent = body;
    }

    /** The HTTP status code. */
    public int getCode() {
        return response.code();
    }

    public int getStatusCode() {
        return response.code();
    }
}
