package com.peldador.android.network.core;

/**
 * Generic callback interface for handling NetworkResponse objects.
 */
public interface NetworkResponseCallback {
    /**
     * Having one method, it can be supplied by an anonymous class or lambda.
     */
    void run(NetworkResponse response);
}
