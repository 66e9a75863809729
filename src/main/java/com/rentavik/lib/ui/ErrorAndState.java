package com.rentavik.lib.ui;

/**
 * State of a rentavik view and the outcome of its last request.
 */
final class ErrorAndState {

    private volatile RentavikViewState mViewState = RentavikViewState.IDLE;

    private volatile LastRentavikError mLastError = LastRentavikError.OK;

    RentavikViewState getViewState() {
        return mViewState;
    }

    void setRentavikViewState(final RentavikViewState viewState) {
        mViewState = viewState;
    }

    LastRentavikError getLastError() {
        return mLastError;
    }

    void setLastError(final LastRentavikError lastError) {
        mLastError = lastError;
    }
}
