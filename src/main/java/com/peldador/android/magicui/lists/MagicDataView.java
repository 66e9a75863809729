/*
 * Contract for views that show a MagicAdapter, report their column count and may accept a
 * requested count.
 */
package com.peldador.android.magicui.lists;

import com.peldador.android.magicui.lists.adapters.MagicAdapter;

public interface MagicDataView {
    public int getNumberOfColumns();
    public void setMagicAdapter(MagicAdapter adapter);
    public void setNumberOfColumnsIfPossible(int numberOfColumns);

    public MagicAdapter getWrappedAdapter();

}
