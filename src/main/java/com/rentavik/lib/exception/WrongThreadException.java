package com.rentavik.lib.exception;

/**
 * This exception is thrown when someone execute some callback in 
 * wrong thread. See class {@link com.rentavik.lib.ui.RentavikView}.
 */
public class WrongThreadException extends RuntimeException {
    /**
     * A fixed serialVersionUID keeps serialized instances readable across builds of this class.
     */
    private static final long serialVersionUID = 4805643257530585987L;

    /**
     * Construct a new instance of this class.
     */
    public WrongThreadException() {
        super();
    }
    
    /**
     * Construct a new instance of this class.
     * @param message the exception message
     */
    public WrongThreadException(final String message) {
        super(message);
    }
}
