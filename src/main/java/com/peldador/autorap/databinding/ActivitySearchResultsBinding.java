/*
 * Declares the view fields and the view-model slot for the search results screen's binding, and
 * leaves setViewModel to a subclass. The constructor stores each view it is given in a public
 * final field. getViewModel returns mViewModel, which stays null until a view model is stored.
 */
package com.peldador.autorap.databinding;

import androidx.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.peldador.autorap.songbook.search.SearchResultsViewModel;

public abstract class ActivitySearchResultsBinding extends ViewDataBinding {
  public final RecyclerView resultsRecyclerView;

  public final EditText searchEditText;

  public final Group emptyGroup;

  public final ImageButton clearButton;

  public final ImageButton backButton;

  public final ImageView searchIcon;

  public final ImageView closeIcon;

  public final TabLayout tabLayout;

  public final TextView titleText;

  public final View dividerView;

  public final View shadowView;

  public final View overlayView;

  public final TextView subtitleText;

  public final ViewPager2 viewPager;

  @Bindable
  protected SearchResultsViewModel mViewModel;

  /**
   * The parameter order differs from the field order (subtitleText and overlayView are placed
   * elsewhere). Fields are assigned by name, so callers must follow this parameter order.
   */
  protected ActivitySearchResultsBinding(Object _bindingComponent, View _root,
      RecyclerView resultsRecyclerView, EditText searchEditText, Group emptyGroup,
      ImageButton clearButton, ImageButton backButton, ImageView searchIcon, ImageView closeIcon,
      TabLayout tabLayout, TextView titleText, TextView subtitleText, View dividerView,
      View shadowView, ViewPager2 viewPager, View overlayView) {
    // Reserves one observable slot for registrations made by the concrete binding.
    super(_bindingComponent, _root, 1);
    this.resultsRecyclerView = resultsRecyclerView;
    this.searchEditText = searchEditText;
    this.emptyGroup = emptyGroup;
    this.clearButton = clearButton;
    this.backButton = backButton;
    this.searchIcon = searchIcon;
    this.closeIcon = closeIcon;
    this.tabLayout = tabLayout;
    this.titleText = titleText;
    this.dividerView = dividerView;
    this.shadowView = shadowView;
    this.overlayView = overlayView;
    this.subtitleText = subtitleText;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(SearchResultsViewModel viewModel);

  @Nullable
  public SearchResultsViewModel getViewModel() {
    // May be null before a view model is set.
    return mViewModel;
  }
}
