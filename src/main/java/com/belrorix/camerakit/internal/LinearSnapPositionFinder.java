/*
 * Picks the visible child of a LinearLayoutManager whose center, along the layout's orientation,
 * lies nearest to targetCenter.
 */
package com.belrorix.camerakit.internal;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

public final class LinearSnapPositionFinder {

    public final int targetCenter;

    public LinearSnapPositionFinder(int targetCenter) {
        this.targetCenter = targetCenter;
    }

    /**
     * Walks visible positions from the first and stops at the first view farther than the best so
     * far, so ties go to the later view. With target 500 and centers 100, 400, 700, the distances
     * 400, 100, 200 return the view at 400. With no visible view it returns null.
     */
    public final View findSnapView(LinearLayoutManager layoutManager) {
        View nearestView = null;
        int minDistance = 0;
        int position = layoutManager.findFirstVisibleItemPosition();
        boolean minDistanceFound = true;
        while (position <= layoutManager.findLastVisibleItemPosition() && minDistanceFound) {
            View view = layoutManager.findViewByPosition(position);
            if (view == null) {
                break;
            }
            double viewCenter;
            if (layoutManager.getOrientation() == LinearLayoutManager.HORIZONTAL) {
                viewCenter = (view.getLeft() + view.getRight()) / 2d;
            } else {
                viewCenter = (view.getTop() + view.getBottom()) / 2d;
            }
            // Math.rint rounds half to even, so a center of 250.5 counts as 250.
            int distance = (int) Math.abs(targetCenter - Math.rint(viewCenter));
            minDistanceFound = ((distance <= minDistance) || (position == layoutManager.findFirstVisibleItemPosition()));
            if (minDistanceFound) {
                nearestView = view;
                minDistance = distance;
                position++;
            }
        }
        return nearestView;
    }
}
