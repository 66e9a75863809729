/*
 * Parser base bound to the FormDataEventMessage default instance, which it passes to
 * GeneratedMessageBase.
 */
package com.belrorix.camerakit.internal;

public final class DefaultEventParser extends GeneratedMessageBase {

    public DefaultEventParser() {
        super(FormDataEventMessage.getDefaultInstance());
    }
}
