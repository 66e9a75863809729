package com.belrorix.camerakit.internal;

public final class jw0 extends lw0 {
    public final ux6 b;

    @Override
    public final Object a(Object obj) {
        ux6 rect = (ux6) obj;
        wk4.c(rect, "value");
        if (wk4.a(this.b, rect)) {
            return this;
        }
        return new jw0(rect);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof jw0)) {
            return false;
        }
        jw0 other = (jw0) obj;
        if (!wk4.a(this.b, other.b)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.b.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Capture(windowRect=");
        sb.append(this.b);
        sb.append(')');
        return sb.toString();
    }

    public jw0(ux6 windowRect) {
        super(0);
        wk4.c(windowRect, "windowRect");
        this.b = windowRect;
    }

    @Override // com.belrorix.camerakit.internal.lw0
    public final ux6 a() {
        return this.b;
    }
}
