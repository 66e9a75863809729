/*
 * A builder for ParsedMessage, starting from ParsedMessage's default instance.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

/** Builds {@link ParsedMessage}. */
public final class ParsedMessageBuilder extends GeneratedMessageBase {
    public ParsedMessageBuilder() {
        super(ParsedMessage.getDefaultInstance());
    }
}
