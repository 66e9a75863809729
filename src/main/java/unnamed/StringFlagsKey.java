/*
 * A value key made of a string and two flags. Equality requires exactly this class, a
 * TextUtils.equals match on key (so two null keys match), and equal flags.
 */
package unnamed;

import android.text.TextUtils;

public final class StringFlagsKey {
    public final String key;
    public final boolean isPrimary;
    public final boolean isSecondary;

    public StringFlagsKey(String key, boolean isPrimary, boolean isSecondary) {
        this.key = key;
        this.isPrimary = isPrimary;
        this.isSecondary = isSecondary;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || obj.getClass() != StringFlagsKey.class) return false;

        StringFlagsKey other = (StringFlagsKey) obj;

        return TextUtils.equals(this.key, other.key)
                && this.isPrimary == other.isPrimary && this.isSecondary == other.isSecondary;
    }

    @Override
    public final int hashCode() {
        // The key contributes a.a(key, 31), and each flag adds 1231 when true or 1237 when false,
        // the same values Boolean.hashCode uses, with a multiply by 31 between parts.
        return (a.a(key, 31)
                + (isPrimary ? 1231 : 1237)) * 31
                + (isSecondary ? 1231 : 1237);
    }
}
