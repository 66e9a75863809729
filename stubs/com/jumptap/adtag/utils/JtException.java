/*
 * Stand-in for the Jumptap SDK's JtException, which no registry serves. Only the members the rentavik SDK calls;
 * no ad is ever served: a load ends in onNoAdFound.
 */
package com.jumptap.adtag.utils;

public class JtException extends Exception {

    private static final long serialVersionUID = 1L;

    public JtException(final String message) {
        super(message);
    }
}
