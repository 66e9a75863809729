/*
 * Immutable value describing a scroll of a RecyclerView by scrollX and scrollY, compared by the
 * view and both offsets. hashCode uses the same three fields that equals compares.
 */
package com.belrorix.camerakit.internal;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerViewScrollEvent {
    public final RecyclerView view;
    public final int scrollX;
    public final int scrollY;

    public final int getScrollX() {
        return this.scrollX;
    }

    @Override
    public final int hashCode() {
        RecyclerView view = this.view;
        // The view hash, or 0 for null, is multiplied by 31 and combined with scrollX through
        // HashHelper, then scrollY is added.
        int result = (view != null ? view.hashCode() : 0) * 31;
        int combined = HashHelper.combine(this.scrollX, result, 31);
        return this.scrollY + combined;
    }

    @Override
    public final String toString() {
        StringBuilder builder = StringBuilders.newBuilder("RecyclerViewScrollEvent(view=");
        builder.append(this.view).append("");
        builder.append(this.scrollX)
                .append("");
        builder.append(this.scrollY);
        builder.append(")");

        return builder.toString();
    }


    public RecyclerViewScrollEvent(RecyclerView view, int scrollX, int scrollY) {
        Intrinsics2.checkNotNull(view, "view");
        this.view = view;
        this.scrollX = scrollX;
        this.scrollY = scrollY;
    }

    @Override
    public final boolean equals(Object other) {
        // Identity short-circuits to true; otherwise the other object must be a
        // RecyclerViewScrollEvent with an equal view and identical offsets.
        if (this != other) {
            if (other instanceof RecyclerViewScrollEvent) {
                RecyclerViewScrollEvent that = (RecyclerViewScrollEvent) other;
                if (Intrinsics2.areEqual(this.view, that.view) &&
                        this.scrollX == that.scrollX &&
                        this.scrollY == that.scrollY)
                    return true;
            }
            return false;
        }
        return true;
    }
}
