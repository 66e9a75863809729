/*
 * Builder for CategoryLabelMiniEvent, seeded through its superclass with that message's default
 * instance.
 */
package com.belrorix.camerakit.internal;

/** Builds {@link CategoryLabelMiniEvent}. */
public final class CategoryLabelMiniEventBuilder extends AbstractMessageParser {
    public CategoryLabelMiniEventBuilder() {
        super(CategoryLabelMiniEvent.getDefaultInstance());
    }
}
