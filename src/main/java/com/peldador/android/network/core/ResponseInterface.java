package com.peldador.android.network.core;

/**
 * Receives the result of an asynchronous call to the server.
 */
public interface ResponseInterface<T> {
    void handleResponse(T response);
}
