/*
 * Holds an optional tint color, null by default, that drives equality, hashing and the text form.
 */
package com.belrorix.camerakit.internal;

public final class TintConfig extends AbstractBaseOne2 {
    public final Integer tintColor;

    public TintConfig() {
        this((Integer) null);
    }

    public TintConfig(Integer num) {
        super(0);
        this.tintColor = num;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TintConfig)) {
            return false;
        }
        // Equality is delegated to Intrinsics2.areEqual on the boxed colors instead of ==, which
        // on Integer objects would compare identity.
        return Intrinsics2.areEqual((Object) this.tintColor, (Object) ((TintConfig) obj).tintColor);
    }

    @Override
    public final int hashCode() {
        Integer num = this.tintColor;
        // A null tint hashes to 0. Otherwise the Integer's hash is used, which equals the color
        // value itself.
        if (num == null) {
            return 0;
        }
        return num.hashCode();
    }

    @Override
    public final String toString() {
        // The printed label is Default, so the no-argument instance prints
        // Default(tintColor=null).
        StringBuilder sb = StringBuilders.newBuilder("Default(tintColor=");
        sb.append(this.tintColor);
        sb.append(')');
        return sb.toString();
    }
}
