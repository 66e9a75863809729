/*
 * Presents a MagicAdapter's items as ViewPager pages, adding one extra trailing page while the
 * adapter reports more data. Which view a page gets depends on the data source state, so loading,
 * failure and empty screens replace pages until data exists. Each live view is mapped to its
 * position, and page views are tagged so they can be told apart from status views. When data
 * changes, surviving page views are re-tagged and views past the end are destroyed. Page views may
 * be returned to an optional recycled view pool.
 */
package com.peldador.android.magicui.lists;

import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.peldador.android.magicui.lists.adapters.MagicAdapter;
import com.peldador.android.magicui.lists.adapters.MagicDataSource;
import com.peldador.android.magicui.lists.adapters.RecycledViewPool;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * PagerAdapter that manages a MagicAdapter. Extra 'page' is added that shows loading or message view
 */

class MagicViewPagerAdapterWrapper extends PagerAdapter
{
    /**
     * Supplies item counts, the data state and every view.
     */
    MagicAdapter adapter;
    /**
     * Keys are the views currently added to the container; notifyDataSetChanged walks this map to
     * re-tag or destroy them. Weak keys let discarded views drop out.
     */
    protected WeakHashMap<View,Integer> pagePositions = new WeakHashMap<>();
    /**
     * Optional; while null, createPageView always gets a null recycled view and destroyed pages
     * are simply dropped.
     */
    protected RecycledViewPool recycledViewPool = null;
    private Parcelable savedState;


    public MagicViewPagerAdapterWrapper(MagicAdapter adapter)
    {
        this.adapter = adapter;
        // Any data source change re-runs notifyDataSetChanged so the pager re-reads the count.
        adapter.registerDataSourceObserver(new MagicDataSource.DataSourceObserverObject() {
            @Override
            public void onDataChanged(MagicDataSource dataSource) {
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public final int getCount()
    {
        // Example: 10 items with hasMore true gives 11 pages, and position 10 becomes the loading
        // page.
        return adapter.getItemCount() + (adapter.hasMore() ? 1 : 0);
    }

    @Override
    public final boolean isViewFromObject(View view, Object obj)
    {
        // instantiateItem returns the view itself as the page key.
        return view == obj;
    }

    final public void setRecycledViewPool(RecycledViewPool recycledViewPool)
    {
        this.recycledViewPool = recycledViewPool;
    }

    @Override
    public final Object instantiateItem(ViewGroup collection, int position)
    {
        View view = null;
        // Outside HAS_DATA the state alone picks the view, so every position gets the same status
        // screen.
        MagicDataSource.DataState state = adapter.getDataSource().getDataState();
        switch (state)
        {
            case NONE:
                throw new RuntimeException("DataState was NONE");

            case LOADING_FIRST_PAGE:
                view = adapter.createLoadingFirstPageView(collection);
                break;

            case LOADING_FIRST_PAGE_FAILED:
                view = adapter.createLoadFailedView(collection) ;
                break;

            case FIRST_PAGE_EMPTY:
                view = adapter.createEmptyView(collection);
                break;

            case HAS_DATA:
                // With 10 items, position 10 is the extra page; its "loading" tag fails isPage, so
                // destroyItem never recycles it.
                if (position >= adapter.getItemCount())  // Additional item 'more'
                {
                    view = adapter.createLoadingView(collection);
                    view.setTag("loading");
                    break;
                }
                // Positions within the loaded items fall through and show a page view
            default:
            {
                View recycledView = recycledViewPool != null ? recycledViewPool.getRecycledView() : null;
                view = adapter.createPageView(recycledView, position);
                if (view != null)
                {
                    // The tag marks this view as a recyclable page.
                    setPageTag(view, position);
                }
                break;
            }
        }

        if (view != null)
        {
            collection.addView(view);
            // Recorded so notifyDataSetChanged can revisit this view later.
            pagePositions.put(view, position);
        }
        return view;
    }


    @Override
    public final void destroyItem(ViewGroup container, int position, Object object)
    {
        // instantiateItem returns null when createPageView does, so no view was added.
        if (object == null)
          return;
        View view = (View)object;

        container.removeView(view);
        pagePositions.remove(view);

        // Only page views still inside the data range go back to the pool.
        if (position < adapter.getItemCount() && isPage(view)) { ///it was not a loading / empty / error state screen
            if (recycledViewPool != null)
              recycledViewPool.putRecycledView(view);
        }
    }

    @Override
    final public void notifyDataSetChanged()
    {
        boolean repeat;
        do {

            super.notifyDataSetChanged();

            repeat = false;
            // Removals are gathered first because destroyItem removes entries from pagePositions,
            // which must not change while it is being iterated.
            List<Map.Entry> recycleViews = new ArrayList<>();

            // All set data, also set tag
            for (Map.Entry<View,Integer> entry : pagePositions.entrySet())
            {
                // Example: items drop from 10 to 7 with hasMore false, so views at 7 and above are
                // destroyed and views 0 to 6 are re-tagged.
                if (entry.getValue() < adapter.getItemCount())
                {
                    if (isPage(entry.getKey()))
                        setPageTag(entry.getKey(), entry.getValue());
                }
                else if (!adapter.hasMore())
                {
                    recycleViews.add(entry);
                }
            }

            // Views past the end of the data are no longer needed and get removed
            for (Map.Entry viewData : recycleViews)
            {
                View nextView = (View) viewData.getKey();
                int index = (Integer)viewData.getValue();
                ViewGroup nextViewParent = (ViewGroup)nextView.getParent();
                this.destroyItem(nextViewParent, index, nextView);
                // Another pass follows after any removal, ending once a pass destroys nothing.
                repeat = true;
            }

        } while (repeat);
    }

    private static String tagForPage(int position)
    {
        // Position 3 gives "page3".
        return "page" + String.valueOf(position);
    }
    // Only views made by createPageView carry a page tag; loading, empty and error views do not.
    private static boolean isPage(View view)
    {
        // A null tag becomes "null", so untagged views do not count as pages.
        return String.valueOf(view.getTag()).startsWith("page");
    }
    private static void setPageTag(View view, int position)
    {
        view.setTag(tagForPage(position));
    }
    
    // State loading/saving.
    final public void setSavedState(Parcelable savedState)
    {
        // Only stored and returned here.
        this.savedState = savedState;
    }

    final public Parcelable getSavedState()
    {
        return savedState;
    }
}
