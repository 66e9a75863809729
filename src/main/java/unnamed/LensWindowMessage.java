/*
 * Immutable message that carries a lens id, a string id and a window rectangle, with equality and
 * hashing over all three fields. a returns a copy with the rectangle replaced, or the same
 * instance when the new rectangle compares equal under Preconditions.areEqual.
 */
package unnamed;

public final class LensWindowMessage extends ActiveState2 {
    public final NonEmptyString lensId;
    public final int stringId;
    public final Rectangle windowRect;

    public LensWindowMessage(NonEmptyString lensId, int stringId, Rectangle windowRect) {
        super();
        this.lensId = lensId;
        this.stringId = stringId;
        this.windowRect = windowRect;
    }

    @Override
    public final ResultTransformer3 a(Rectangle value) {
        Rectangle rect = value;
        LensWindowMessage message;
        // Returning this when the rectangles compare equal avoids allocating a message identical
        // to the current one.
        if (!Preconditions.areEqual(this.windowRect, rect)) {
            message = new LensWindowMessage(this.lensId, this.stringId, rect);
        } else {
            message = this;
        }

        return message;
    }

    @Override
    public final boolean equals(Object other) {
        boolean result;
        if (this != other) {
            if (other instanceof LensWindowMessage) {
                LensWindowMessage message = (LensWindowMessage) other;
                // All three fields must match; any other class, or null, falls through to false.
                if (Preconditions.areEqual(this.lensId, message.lensId) && this.stringId == message.stringId && Preconditions.areEqual(this.windowRect, message.windowRect)) {
                    return true;
                }
            }

            result = false;
        } else {
            result = true;
        }

        return result;
    }

    @Override
    public final int hashCode() {
        // Null fields count as 0; for example, lensId null, stringId 2 and windowRect null give
        // (0*31+2)*31 + 0 = 62.
        int result = ((this.lensId != null ? this.lensId.hashCode() : 0) * 31 + this.stringId) * 31;
        return result + (this.windowRect != null ? this.windowRect.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Builds text of the form Message(lensId=..., stringId=..., windowRect=...).
        StringBuilder builder = TextUtils2.newBuilder("Message(lensId=");
        builder.append(this.lensId);
        builder.append(", stringId=");
        builder.append(this.stringId);
        builder.append(", windowRect=");
        return TextUtils2.appendAndBuild(builder, this.windowRect, ")");
    }
}
