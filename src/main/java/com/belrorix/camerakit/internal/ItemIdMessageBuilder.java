/*
 * Passes the default ItemIdMessage instance to GeneratedMessageBase when constructed.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

/** Builds {@link ItemIdMessage}. */
public final class ItemIdMessageBuilder extends GeneratedMessageBase {
    public ItemIdMessageBuilder() {
        super(ItemIdMessage.getDefaultInstance());
    }
}
