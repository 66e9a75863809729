/*
 * Value type for an enabled state that carries only withAnimation; equality, hash and text are all
 * based on that flag.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class Enabled extends AbstractIntHolder {
    public final boolean withAnimation;

    @Override
    public final boolean equals(Object p0) {
        if (this != p0) {
            if (!(p0 instanceof Enabled)) {
                return false;
            } else {
                Enabled that = (Enabled)p0;
                if (this.withAnimation != that.withAnimation) {
                    return false;
                } else {
                    return true;
                }
            }
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        int result = this.withAnimation ? 1 : 0;
        // result is already 0 or 1, so the hash is 1 for true and 0 for false.
        return result != 0 ? 1 : result;
    }

    @Override
    public final String toString() {
        // Produces, for example, Enabled(withAnimation=true).
        return ToStringHelper.finish(StringBuilders.newBuilder("Enabled(withAnimation="), this.withAnimation, ')');
    }

    public Enabled(boolean withAnimation) {
        // Passes 0 to the AbstractIntHolder base; equals ignores that value.
        super(0);
        this.withAnimation = withAnimation;
    }
}
