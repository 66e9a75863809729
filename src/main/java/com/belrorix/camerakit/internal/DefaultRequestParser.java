/*
 * Parser base bound to the MemoriesSearchOptions default instance, which it passes to
 * GeneratedMessageBase.
 */
package com.belrorix.camerakit.internal;

public final class DefaultRequestParser extends GeneratedMessageBase {

    public DefaultRequestParser() {
        super(MemoriesSearchOptions.getDefaultInstance());
    }
}
