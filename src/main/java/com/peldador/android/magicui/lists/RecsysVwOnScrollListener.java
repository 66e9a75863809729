/*
 * Abstract base that only declares AbsListView's scroll listener interface, leaving both callbacks
 * to subclasses.
 */
package com.peldador.android.magicui.lists;

import android.widget.AbsListView;

public abstract class RecsysVwOnScrollListener implements AbsListView.OnScrollListener { 


}
