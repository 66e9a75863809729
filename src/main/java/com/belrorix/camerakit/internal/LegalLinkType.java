package com.belrorix.camerakit.internal;

/** The kind of a legal link (the message field {@code type} of {@link LegalLink}); its numbers are those of the field. */
public enum LegalLinkType {
    UNSET(0),
    TERMS_OF_SERVICE(1),
    PRIVACY_POLICY(2),
    LEARN_MORE(3),
    UNRECOGNIZED(-1);

    private final int value;

    LegalLinkType(int value) {
        this.value = value;
    }

    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return this.value;
    }
}
