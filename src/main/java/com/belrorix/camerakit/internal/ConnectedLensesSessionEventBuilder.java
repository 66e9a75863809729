/*
 * Passes the default ConnectedLensesSessionEvent instance to the AbstractMessageParser constructor
 * and adds nothing else.
 */
package com.belrorix.camerakit.internal;

/** Builds {@link ConnectedLensesSessionEvent}. */
public final class ConnectedLensesSessionEventBuilder extends AbstractMessageParser {
    public ConnectedLensesSessionEventBuilder() {
        super(ConnectedLensesSessionEvent.getDefaultInstance());
    }
}
