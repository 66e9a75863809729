/*
 * Grid view that accepts only a MagicAdapter and wraps it before handing it to the base GridView.
 * It keeps that adapter's data-source observer registered only while the view is attached to a
 * window. When a non-null adapter is set, the grid pushes its stored scroll, selection,
 * checked-item and choice-mode values into it and restores any instance state saved on it earlier.
 * A header view is measured and laid out over the first rows, either pinned at the top or pushed
 * up by the first visible row depending on the adapter's header state, and is drawn after the
 * children.
 */
package com.peldador.android.magicui.lists;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.GridView;
import android.widget.ListAdapter;

import androidx.core.view.ViewCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.peldador.android.magicui.lists.adapters.MagicAdapter;
import com.peldador.android.magicui.lists.adapters.MagicDataSource;

public class MagicGridView extends GridView implements MagicDataView {


    // reference to the non-wrapped adapter
    MagicAdapter adapter;

    // the wrapper adapter for this grid view
    MagicListViewAdapterWrapper wrapperAdapter;
    private int headerHeight;
    private int headerWidth;
    private View headerView;
    private boolean headerVisible;
    private int checkedPosition;
    private int selectedPosition;
    private int scrollOffset;
    private int scrollPosition;
    private int choiceMode;

    @Override
    public void setAdapter(ListAdapter adapter) {
        // Blocks the base entry point so every adapter goes through setMagicAdapter, which wraps
        // it and wires the observer; that method passes the wrapper to the superclass directly.
        throw new RuntimeException("Invalid use case. Please use setMagicAdapter(MagicAdapter) instead.");
    }

    /**
     * The steps run in order: the wrapper goes to the base grid, the observer moves from the old
     * adapter to the new one, and then the new adapter receives the view's stored positions and
     * saved state.
     */
    @Override
    public void setMagicAdapter(MagicAdapter adapter) {

        if (adapter == null) {
            wrapperAdapter = null;
        } else {
            wrapperAdapter = new MagicListViewAdapterWrapper(adapter);
        }

        super.setAdapter(wrapperAdapter);

        // detach the observer from the previous adapter
        if (this.adapter != null) {
            // The observer is registered only while the view is attached, so it is removed here
            // only in that case; once detached, onDetachedFromWindow has already removed it.
            if (ViewCompat.isAttachedToWindow(this)) {
                this.adapter.removeObserver(dataSourceObserver);
            }
        }

        // reference the new adapter
        this.adapter = adapter;

        // the adapter handles this view's scroll events
        setOnScrollListener(this.adapter);

        // With a null adapter the grid gets a null scroll listener and no observer.
        if (this.adapter != null) {
            this.adapter.setScrollPosition(scrollPosition);
            this.adapter.setScrollOffset(scrollOffset);
            this.adapter.setSelectedPosition(selectedPosition);
            this.adapter.setCheckedPosition(checkedPosition);
            this.adapter.setChoiceMode(choiceMode);

            // Saved state is consumed once: after it is restored, the adapter's copy is cleared so
            // setting the same adapter again does not rewind the grid a second time.
            Parcelable statePoper = this.adapter.getSavedState();
            if (statePoper != null) {
                onRestoreInstanceState(statePoper);
                this.adapter.setSavedState(null);
            }

            // Adding only when attached prevents a second registration, because onAttachedToWindow
            // adds the observer for the current adapter.
            if (ViewCompat.isAttachedToWindow(this)) {
                this.adapter.addObserver(dataSourceObserver);
            }
        }
    }

    @Override

    public int getNumberOfColumns() {
        return getNumColumns();
    }

    @Override
    public void setNumberOfColumnsIfPossible(int numberOfColumns) {
        setNumColumns(numberOfColumns);
    }

    @Override
    public MagicAdapter getWrappedAdapter() {
        return adapter;
    }

    @Override
    public void setOnScrollListener(OnScrollListener l) {
        // The listener is kept in a field as well as handed to the base class.
        this.scrollListener = l;
        super.setOnScrollListener(l);
    }

    /**
     * One observer instance per grid, so every add and remove call across adapters refers to the
     * same object.
     */
    private MagicDataSource.DataSourceObserver dataSourceObserver = new MagicGridView$1(this);


    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (adapter != null) {
            adapter.addObserver(dataSourceObserver);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (adapter != null) {
            adapter.removeObserver(dataSourceObserver);
        }
    }


    @Override
    public Parcelable onSaveInstanceState() {
        // The state is returned unchanged and also stored on the adapter, where setMagicAdapter
        // picks it up and restores it when the adapter is set again.
        Parcelable state = super.onSaveInstanceState();
        if (adapter != null) {
            adapter.setSavedState(state);
        }
        return state;
    }


    /**
     * Optional enclosing pull-to-refresh layout driven by the data-source observer; while it is
     * null, refresh events change nothing.
     */
    SwipeRefreshLayout swipeRefreshLayout;

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        if (headerView != null) {
            // The header is measured with the grid's own specs after the base pass, and its size
            // is cached for onLayout.
            measureChild(headerView, widthMeasureSpec, heightMeasureSpec);
            headerWidth = headerView.getMeasuredWidth();
            headerHeight = headerView.getMeasuredHeight();
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        if (headerView != null) {
            // Default placement at the top, before the header state may move or hide it.
            headerView.layout(0, 0, headerWidth, headerHeight);

            int position = getFirstVisiblePosition();

            if (headerView != null) {
                // header state: 0 hidden, 1 fixed at the top, 2 pushed up by the first row
                int state = adapter.getHeaderState(position);
                if (state == 0) {
                    headerVisible = false;
                } else if (state == 2) {

                    // State 2: the header slides up with the bottom of the first visible child.
                    // Example: header height 60 and first child bottom 40 give top = 40 - 60 =
                    // -20, so 20 pixels of the header are off screen; once the bottom reaches 60
                    // or more, top is 0.
                    View currentFirstView = getChildAt(0);
                    if (currentFirstView != null) {

                        int currentViewBottom = currentFirstView.getBottom();

                        int top;
                        if (currentViewBottom < headerView.getHeight()) {
                            top = currentViewBottom - headerView.getHeight();
                        } else {
                            top = 0;
                        }
                        // The header is laid out again only when its top actually changes.
                        if (headerView.getTop() != top) {
                            headerView.layout(0, top, headerWidth, headerHeight + top);
                        }
                        headerVisible = true;
                    }
                } else if (state == 1) {
                    // State 1 pins the header at the top, undoing any earlier push-up offset.
                    if (headerView.getTop() != 0) {
                        headerView.layout(0, 0, headerWidth, headerHeight);
                    }
                    headerVisible = true;
                }
            }
        }
    }


    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);

        // headerVisible comes from the last onLayout pass; drawing after super.dispatchDraw puts
        // the header over the grid rows.
        if (headerVisible) {
            if (headerView.getVisibility() == View.VISIBLE) {
                drawChild(canvas, headerView, getDrawingTime());
            }
        }
    }

    // protected for subclasses
    protected MagicGridView() {
        super(null);
    }

    public MagicGridView(Context context) {
        super(context);
    }

    public MagicGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public class WrapperFactory {
    }

    private AbsListView.OnScrollListener scrollListener;
}
