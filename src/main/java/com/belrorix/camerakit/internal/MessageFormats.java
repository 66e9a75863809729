package com.belrorix.camerakit.internal;

/** Builds the texts of exception messages. */
public final class MessageFormats {
    private MessageFormats() {
    }

    /** The parts joined in order; {@code capacity} is the expected length. */
    public static String format(int capacity, Object... parts) {
        StringBuilder text = new StringBuilder(capacity);
        for (Object part : parts) {
            text.append(part);
        }
        return text.toString();
    }
}
