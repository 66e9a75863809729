/*
 * Immutable visible state that holds a text and a window rectangle, with value equality over both
 * fields.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class VisibleState2 extends BaseIdentifiable {


    @Override
    public final BaseIdentifiable a(Rectangle obj) {
        Rectangle wi =
        obj;

        Rectangle wi1 =
        this.windowRect;

        Boolean b =
        Objects2.areEqual(wi1, wi);

        return b ? this :
            new VisibleState2(this.text, wi);
    }

    public VisibleState2(String k, Rectangle wi) {
        super();

        this.text = k;
        this.windowRect = wi;
    }

    public final String text;
    public final Rectangle windowRect;

    @Override
    public final String toString() {
        StringBuilder s = StringBuilders.newBuilder("Visible(text=");

        s.append(this.text).append(", windowRect=");

        Rectangle wi = this.windowRect;

        return StringBuilders.appendThenString(s, wi, ")");
    }

    @Override
    public final int hashCode() {
        String s = this.text;

        // The hash is 31 times the text hash plus the rectangle hash, with a null field counting
        // as 0; a null text and a null rectangle, for example, hash to 0.
        int hash = (s != null) ? s.hashCode() : 0;

        hash = hash * 31;

        Rectangle wi = this.windowRect;

        return hash + ((wi != null) ? wi.hashCode() : 0);
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference is equal at once; otherwise both the text and the rectangle must
        // match.
        if (this != obj) {
            if (obj instanceof VisibleState2) {
                VisibleState2 h =
                (VisibleState2) obj;

                Boolean areEqual =
                Objects2.areEqual(this.text, h.text);

                if (areEqual && Objects2.areEqual(this.windowRect, h.windowRect)) {
                    return true;
                }
            }

            return false;
        }

        return true;
    }
}
