/*
 * Parser builder seeded with the default FriendmojiFriendPickerEvent instance through
 * AbstractMessageParser's constructor.
 */
package com.belrorix.camerakit.internal;

/** Builds {@link FriendmojiFriendPickerEvent}. */
public final class FriendmojiFriendPickerEventBuilder extends AbstractMessageParser {
    public FriendmojiFriendPickerEventBuilder() {
        super(FriendmojiFriendPickerEvent.getDefaultInstance());
    }
}
