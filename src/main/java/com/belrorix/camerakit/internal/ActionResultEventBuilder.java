/*
 * A builder that hands the default ActionResultEvent instance to its base constructor.
 */
package com.belrorix.camerakit.internal;

/** Builds {@link ActionResultEvent}. */
public final class ActionResultEventBuilder extends AbstractMessageParser {
    public ActionResultEventBuilder() {
        super(ActionResultEvent.getDefaultInstance());
    }
}
