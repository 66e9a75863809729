package com.rentavik.lib.exception;

/**
 * This exception is thrown when someone uses Rentavik SDK in  wrong way. See class {@link com.rentavik.lib.ui.RentavikView}.
 */
public class RentavikSdkNotInitializedException extends RuntimeException {
    /**
     * A fixed serialVersionUID keeps the serialized form compatible across builds. Changing it
     * breaks reading older serialized instances.
     */
    private static final long serialVersionUID = -2144212875548958963L;

    /**
     * Construct a new instance of this class.
     */
    public RentavikSdkNotInitializedException() {
        super();
    }
    
    /**
     * Construct a new instance of this class.
     * @param message the exception message
     */
    public RentavikSdkNotInitializedException(final String message) {
        super(message);
    }
}
