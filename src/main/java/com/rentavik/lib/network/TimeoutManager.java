package com.rentavik.lib.network;

/**
 * This class provides connection and read timeouts. 
 *
 */
public final class TimeoutManager {

    /**
     * 15 seconds 
     */
    private static final int DEFAULT_TIMEOUT = 15000;
    
    private TimeoutManager() {
        
    }

    /**
     * Return connection timeout.
     */
    public static int getConnectTimeout() {
        // Milliseconds. Connect and read timeouts share the same value.
        return DEFAULT_TIMEOUT;
    }

    /**
     * Returns read timeout.
     */
    public static int getReadimeout() {
        return DEFAULT_TIMEOUT;
    }
}
