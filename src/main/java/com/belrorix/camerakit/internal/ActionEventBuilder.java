/*
 * A builder that hands the default ActionEvent2 instance to its base constructor.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

/** Builds {@link ActionEvent2}. */
public final class ActionEventBuilder extends GeneratedMessageBase {
    public ActionEventBuilder() {
        super(ActionEvent2.getDefaultInstance());
    }
}
