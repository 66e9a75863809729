/*
 * Finds the visible child of a LinearLayoutManager whose center lies nearest a fixed pixel
 * coordinate along the scroll axis. It scans visible positions from first to last and stops as
 * soon as the distances start to grow.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

public final class CenterViewFinder
{
    /**
     * Pixel coordinate along the layout's axis (x when horizontal, y when vertical) that each view
     * center is measured against.
     */
    public final int centerPosition;

    public CenterViewFinder(int centerPosition)
    {
        this.centerPosition = centerPosition;
    }

    public final View findCenterView(LinearLayoutManager layoutManager)
    {
        View result = null;
        boolean searching = true;
        int resultDistance = 0;
        int first = layoutManager.findFirstVisibleItemPosition();
        for(int index = first; index <= layoutManager.findLastVisibleItemPosition() && searching; ++index)
        {
            View view = layoutManager.findViewByPosition(index);
            // A missing view ends the scan early and keeps whatever was chosen so far, or null if
            // nothing was.
            if(view == null)
                break;

            int start;
            int end;
            if(layoutManager.getOrientation() == LinearLayoutManager.HORIZONTAL)
            {
                start = view.getLeft();
                end = view.getRight();
            }
            else
            {
                start = view.getTop();
                end = view.getBottom();
            }
            double viewCenter = ((double) (start + end)) / 2;
            // Math.rint rounds half to even, so a center of 150.5 counts as 150.
            int viewDistance = (int) Math.abs(centerPosition - Math.rint(viewCenter));
            // The first visible item is always accepted to seed resultDistance. After that a view
            // wins while its distance doesn't grow, and the first larger distance ends the scan.
            // Example: with centerPosition 500 and centers 100, 300, 500 and 700, the distances
            // are 400, 200, 0 and 200, so the scan stops at the fourth view and returns the third.
            if(viewDistance <= resultDistance || (index == layoutManager.findFirstVisibleItemPosition()))
            {
                result = view;
                resultDistance = viewDistance;
            }
            else
                searching = false;
        }
        return result;
    }
}
