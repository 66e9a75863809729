package com.rentavik.lib.ui;

/**
 * Used for error and state reports.
 * 
 * 
 */
public interface IErrorAndStateListener {
        /**
         * Sets new state.
         * 
         * @param state
         *                new state of the view.
         */
        void setRentavikViewState(RentavikViewState state);

        /**
         * Sets last error.
         * 
         * @param lastError
         *                the error 
         */
        void setLastError(LastRentavikError lastError);

}
