/*
 * Immutable state holding one window rectangle; a(...) swaps the rectangle, and equality and
 * hashing depend on the rectangle alone.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class BitmojiWindowState extends ResultTransformer3 {
    public final Rectangle windowRect;

    public BitmojiWindowState(Rectangle rectangle) {
        this.windowRect = rectangle;
    }

    @Override
    public final ResultTransformer3 a(Rectangle obj) {
        Rectangle rectangle = obj;
        // Returns this same instance when the new rectangle is equal, so an unchanged rectangle
        // creates no new object; otherwise a new state wraps the argument.
        return !Checks.areEqual(this.windowRect, rectangle) ? new BitmojiWindowState(rectangle) : this;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof BitmojiWindowState) && Checks.areEqual(this.windowRect, ((BitmojiWindowState) obj).windowRect);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Rectangle rectangle = this.windowRect;
        if (rectangle != null) {
            // A null rectangle hashes to 0, which stays consistent with equals comparing only the
            // rectangle.
            return rectangle.hashCode();
        }
        return 0;
    }

    @Override
    public final String toString() {
        return TextUtils2.appendOtherThenString(TextUtils2.newBuilder("ForBitmojiApp(windowRect="), this.windowRect, ")");
    }
}
