/*
 * Builder for TaskEventMessage that the parser base starts from that message's default instance.
 */
package com.belrorix.camerakit.internal;

/** Builds {@link TaskEventMessage}. */
public final class TaskEventMessageBuilder extends AbstractMessageParser {
    public TaskEventMessageBuilder() {
        super(TaskEventMessage.getDefaultInstance());
    }
}
