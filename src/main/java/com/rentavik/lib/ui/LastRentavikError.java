package com.rentavik.lib.ui;

/**
 * Shows what the last error was on {@link RentavikView}.
 * 
 */
public enum LastRentavikError {
        /**
         * Return if there aren't any error.
         */
	 OK,

	/**
	 * The last request threw throttling warning.
	 */
	THROTTLE,

	/**
	 * The last request was unsuccessful at finding an ad.
	 */
	 NO_FILL,
	 
	/**
	 * The cache expired.
	 */
	CACHE_EXPIRED,
                /**
                 * Rentavik server didn't answer on the call during defined timeout.
                 */
                 REQUEST_TIMED_OUT,

                /**
                 * Returns if there is adaptor key missed in configuration or failed request parameter creation.
                 */
                 ERROR_PROCESSING_PARAMS
}
