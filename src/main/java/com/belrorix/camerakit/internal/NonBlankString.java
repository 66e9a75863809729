/*
 * Wrapper for a string that must be non-null and not blank, enforced when it is constructed.
 * Equality and hashing delegate to the wrapped value, and toString returns the raw value.
 */
package com.belrorix.camerakit.internal;

public final class NonBlankString extends LensId {
    public final String value;

    public NonBlankString(String str) {
        super(0);
        Intrinsics2.checkNotNullParameter(str, "value");
        this.value = str;
        // The expression reduces to isBlank, so a value such as "  " or "" throws
        // IllegalStateException with the message "Check failed.".
        if (!(true ^ StringUtils2.isBlank((CharSequence) getValue()))) {
            throw new IllegalStateException("Check failed.".toString());
        }
    }

    public final String getValue() {
        return this.value;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NonBlankString)) {
            return false;
        }
        if (!Intrinsics2.areEqual(this.value, ((NonBlankString)o).value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return this.value;
    }
}
