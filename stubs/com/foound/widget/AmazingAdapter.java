// Stand-in for the sectioned list adapter com.foound.widget.AmazingAdapter, which no registry
// serves; written from its callers. Rows come from getAmazingView; the first row of each section
// is told to show its section header (bindSectionHeader), and AmazingListView asks the adapter to
// draw the header pinned over the top of the list (configurePinnedHeader). Sections come from the
// SectionIndexer methods. The one-letter overloads are the same hooks under the names that
// adapters built against an obfuscated copy of the library override.
package com.foound.widget;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SectionIndexer;

public abstract class AmazingAdapter extends BaseAdapter implements SectionIndexer {

    /** No pinned header is shown. */
    public static final int PINNED_HEADER_GONE = 0;
    /** The pinned header is shown in full. */
    public static final int PINNED_HEADER_VISIBLE = 1;
    /** The pinned header is being pushed up by the next section's first row. */
    public static final int PINNED_HEADER_PUSHED_UP = 2;

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        View view = getAmazingView(position, convertView, parent);
        bindSectionHeader(view, position, isFirstInSection(position));
        return view;
    }

    /** Whether the row at position starts its section, and so shows the section header. */
    private boolean isFirstInSection(int position) {
        int section = getSectionForPosition(position);
        return section >= 0 && getPositionForSection(section) == position;
    }

    /** How the pinned header shows while the row at position is the first one visible. */
    public int getPinnedHeaderState(int position) {
        if (position < 0 || getCount() == 0) {
            return PINNED_HEADER_GONE;
        }
        int section = getSectionForPosition(position);
        if (section < 0) {
            return PINNED_HEADER_GONE;
        }
        int nextSectionPosition = getPositionForSection(section + 1);
        if (nextSectionPosition != getPositionForSection(section) && nextSectionPosition == position + 1) {
            return PINNED_HEADER_PUSHED_UP;
        }
        return PINNED_HEADER_VISIBLE;
    }

    /** The view of one row. */
    public View getAmazingView(int position, View convertView, ViewGroup parent) {
        return a(position, convertView, parent);
    }

    /** Shows or hides the section header inside a row. */
    protected void bindSectionHeader(View view, int position, boolean displaySectionHeader) {
        a(view, position, displaySectionHeader);
    }

    /** Fills the pinned header for the section of position, drawn with alpha (0-255). */
    public void configurePinnedHeader(View header, int position, int alpha) {
        a(header, position, alpha);
    }

    /** Asks for the next page of rows; the adapters here show a single page. */
    protected void onNextPageRequested(int page) {
    }

    /** getAmazingView under its obfuscated name. An adapter overrides one of the two. */
    public View a(int position, View convertView, ViewGroup parent) {
        throw new IllegalStateException(getClass().getName() + " implements no row view");
    }

    /** configurePinnedHeader under its obfuscated name. */
    public void a(View header, int position, int alpha) {
    }

    /** bindSectionHeader under its obfuscated name. */
    protected void a(View view, int position, boolean displaySectionHeader) {
    }
}
