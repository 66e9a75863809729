/*
 * A builder for PageFeedback that starts from its default instance.
 */
package com.belrorix.camerakit.internal;

/** Builds {@link PageFeedback}. */
public final class PageFeedbackBuilder extends AbstractMessageParser {
    public PageFeedbackBuilder() {
        super(PageFeedback.getDefaultInstance());
    }
}
