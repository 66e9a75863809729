/*
 * Lets a list row be tapped but not scrolled. The row under the finger is remembered on press;
 * move events are swallowed, and lifting over another row clears the pressed state and consumes
 * the release so no click results. Setting touchLocked passes every event to ListView unchanged.
 */
package com.peldador.android.magicui.lists;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListView;

public class ScrollOptionalListView extends ListView
{
    /**
     * False by default, which enables the filtering below.
     */
    private boolean touchLocked;
    /**
     * Row under the finger at ACTION_DOWN, compared against the row at ACTION_UP.
     */
    private int pressedPosition;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev)
    {
        if (!touchLocked)
        {
            int action = ev.getActionMasked() & ev.ACTION_MASK;
            if (action == MotionEvent.ACTION_DOWN)
            {
                pressedPosition = pointToPosition((int)ev.getX(), (int)ev.getY());
                return super.dispatchTouchEvent(ev);
            }
            else if (action == MotionEvent.ACTION_MOVE)
            {
                // Consuming moves keeps ListView from ever scrolling.
                return true;
            }
            else if (action == MotionEvent.ACTION_UP)
            {
                // A different row, including an invalid position off the rows, means the finger
                // slid away, so the tap is cancelled.
                if (pointToPosition((int)ev.getX(), (int)ev.getY()) != pressedPosition)
                {
                    this.setPressed(false);
                    invalidate();
                    return true;
                }
                else
                {
                    return super.dispatchTouchEvent(ev);
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    protected ScrollOptionalListView()
    {
        super(null);
    }

    public ScrollOptionalListView(Context context)
    {
        super(context);
    }

    public ScrollOptionalListView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }
}
