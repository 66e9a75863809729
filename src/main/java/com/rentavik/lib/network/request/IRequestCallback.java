package com.rentavik.lib.network.request;

/**
 * Callback of a request task. The background methods run on the worker thread, the others on
 * the UI thread. A failed request passes null.
 *
 * @param <T> type of the converted server response
 */
public interface IRequestCallback<T> {

    void preExecute();

    void onSuccessInBackground(T result);

    void onFailInBackground(T result);

    void onSuccessUi(T result);

    void onFailUi(T result);

    /** Called instead of the request when the device is offline. */
    void onNoConnection();
}
