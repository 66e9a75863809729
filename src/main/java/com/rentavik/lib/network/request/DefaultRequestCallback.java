package com.rentavik.lib.network.request;

/**
 * Request callback that ignores every event; subclasses override the ones they need.
 *
 * @param <T> type of the converted server response
 */
public abstract class DefaultRequestCallback<T> implements IRequestCallback<T> {

    @Override
    public void preExecute() {
    }

    @Override
    public void onSuccessInBackground(final T result) {
    }

    @Override
    public void onFailInBackground(final T result) {
    }

    @Override
    public void onSuccessUi(final T result) {
    }

    @Override
    public void onFailUi(final T result) {
    }

    @Override
    public void onNoConnection() {
    }
}
