/*
 * A text cue with an order value g, sorted so that the cue with the larger order comes first.
 */
package com.belrorix.camerakit.internal;

import android.text.SpannableStringBuilder;

public final class Cea708Cue extends TextCue implements Comparable {
    public final int g;

    public Cea708Cue(SpannableStringBuilder text, float lineValue, int lineType, float positionValue, int positionAnchor, boolean hasColor, int color, int order) {
        super(text, lineValue, 0, lineType, positionValue, positionAnchor, -3.4028235E38f, hasColor, color);
        this.g = order;
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        // Sorts by descending order: own 5 against another cue's 3 gives -1, so this cue goes
        // first; equal orders give 0.
        int other = ((Cea708Cue) obj).g;
        int own = this.g;
        if (other < own) {
            return -1;
        }
        if (other > own) {
            return 1;
        }
        return 0;
    }
}
