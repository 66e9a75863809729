/*
 * Exposes the search screen's views and its SearchViewModel. A subclass resolves twenty-five
 * views, passes them to the protected constructor in a fixed order and implements setViewModel.
 * Activity code reads the public final fields and getViewModel. The fields cover the search box,
 * autocomplete, recent-search, trending and empty-state areas, plus a loading Group and a
 * ProgressBar.
 */
package com.peldador.autorap.databinding;

/*
 * Stands in for the class that the Android Gradle Plugin's data-binding compiler generates from
 * the layout res/layout/activity_search.xml (views and variables as the binding implementation and the callers use them).
 */

public abstract class ActivitySearchBinding extends androidx.databinding.ViewDataBinding {
  /**
   * autoCompleteList and recyclerViewAutocomplete are distinct fields filled from distinct
   * constructor arguments. Setting an adapter or visibility on one does not touch the other.
   */
  @androidx.annotation.NonNull
  public final androidx.recyclerview.widget.RecyclerView autoCompleteList;
  @androidx.annotation.NonNull
  public final android.widget.EditText searchEditText;
  /**
   * loadingGroup and groupRecentSearch are ConstraintLayout Groups. Their visibility applies to
   * every view they reference, so one call shows or hides a whole section.
   */
  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.Group loadingGroup;
  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.Group groupRecentSearch;
  @androidx.annotation.NonNull
  public final android.widget.ImageButton backButton;
  @androidx.annotation.NonNull
  public final android.widget.ImageView imageViewExplore;
  @androidx.annotation.NonNull
  public final android.widget.ImageView expandIcon;
  @androidx.annotation.NonNull
  public final android.widget.ImageView imageViewSearch;
  @androidx.annotation.NonNull
  public final android.widget.ProgressBar progressBar;
  @androidx.annotation.NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerViewAutocomplete;
  @androidx.annotation.NonNull
  public final android.widget.ScrollView scrollView;
  /**
   * clearButton and expandButton are TextViews, not Buttons; clicks on them are attached with
   * setOnClickListener like on any View.
   */
  @androidx.annotation.NonNull
  public final android.widget.TextView clearButton;
  @androidx.annotation.NonNull
  public final android.widget.TextView textViewEmptyState;
  @androidx.annotation.NonNull
  public final android.widget.TextView textViewNoResults;
  @androidx.annotation.NonNull
  public final android.widget.TextView textViewNoResultsDesc;
  @androidx.annotation.NonNull
  public final android.widget.TextView textViewNoTrendingResults;
  @androidx.annotation.NonNull
  public final android.widget.TextView textViewRecent;
  @androidx.annotation.NonNull
  public final android.widget.TextView expandButton;
  @androidx.annotation.NonNull
  public final android.widget.TextView textViewTrending;
  /**
   * recyclerViewTrending is the third RecyclerView here and needs its own adapter and layout
   * manager, separate from the two autocomplete lists.
   */
  @androidx.annotation.NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerViewTrending;
  @androidx.annotation.NonNull
  public final android.view.View viewAutocomplete;
  @androidx.annotation.NonNull
  public final android.view.View viewEmptyState;
  @androidx.annotation.NonNull
  public final android.view.View viewRecentSearch;
  @androidx.annotation.NonNull
  public final android.view.View viewSearch;
  @androidx.annotation.NonNull
  public final android.view.View viewTrending;

  /**
   * Protected so the subclass can assign it directly. getViewModel returns null until that
   * subclass stores a model here.
   */
  @androidx.databinding.Bindable
  protected com.peldador.autorap.songbook.search.SearchViewModel mViewModel;

  /**
   * Twenty-five views arrive by position, and many share a type: three RecyclerViews, eight
   * TextViews, three ImageViews and five plain Views. A reordered argument compiles and binds the
   * wrong view.
   */
  protected ActivitySearchBinding(Object _bindingComponent, android.view.View _root, androidx.recyclerview.widget.RecyclerView autoCompleteList, android.widget.EditText searchEditText, androidx.constraintlayout.widget.Group loadingGroup, androidx.constraintlayout.widget.Group groupRecentSearch, android.widget.ImageButton backButton, android.widget.ImageView imageViewExplore, android.widget.ImageView expandIcon, android.widget.ImageView imageViewSearch, android.widget.ProgressBar progressBar, androidx.recyclerview.widget.RecyclerView recyclerViewAutocomplete, android.widget.ScrollView scrollView, android.widget.TextView clearButton, android.widget.TextView textViewEmptyState, android.widget.TextView textViewNoResults, android.widget.TextView textViewNoResultsDesc, android.widget.TextView textViewNoTrendingResults, android.widget.TextView textViewRecent, android.widget.TextView expandButton, android.widget.TextView textViewTrending, androidx.recyclerview.widget.RecyclerView recyclerViewTrending, android.view.View viewAutocomplete, android.view.View viewEmptyState, android.view.View viewRecentSearch, android.view.View viewSearch, android.view.View viewTrending) {
    // Five observable slots: the Impl registers loading, expand state, clear button, recent searches
    // and the query text in slots 0 to 4.
    super(_bindingComponent, _root, 5);
    this.autoCompleteList = autoCompleteList;
    this.searchEditText = searchEditText;
    this.loadingGroup = loadingGroup;
    this.groupRecentSearch = groupRecentSearch;
    this.backButton = backButton;
    this.imageViewExplore = imageViewExplore;
    this.expandIcon = expandIcon;
    this.imageViewSearch = imageViewSearch;
    this.progressBar = progressBar;
    this.recyclerViewAutocomplete = recyclerViewAutocomplete;
    this.scrollView = scrollView;
    this.clearButton = clearButton;
    this.textViewEmptyState = textViewEmptyState;
    this.textViewNoResults = textViewNoResults;
    this.textViewNoResultsDesc = textViewNoResultsDesc;
    this.textViewNoTrendingResults = textViewNoTrendingResults;
    this.textViewRecent = textViewRecent;
    this.expandButton = expandButton;
    this.textViewTrending = textViewTrending;
    this.recyclerViewTrending = recyclerViewTrending;
    this.viewAutocomplete = viewAutocomplete;
    this.viewEmptyState = viewEmptyState;
    this.viewRecentSearch = viewRecentSearch;
    this.viewSearch = viewSearch;
    this.viewTrending = viewTrending;
  }

  /**
   * Abstract; the subclass decides how the model is stored, which observables it registers in the
   * five slots and when the views rebind.
   */
  public abstract void setViewModel(@androidx.annotation.Nullable com.peldador.autorap.songbook.search.SearchViewModel viewModel);

  /**
   * Returns the protected field as is, with no lookup or copy, so callers see the same instance
   * the subclass stored.
   */
  @androidx.annotation.Nullable
  public com.peldador.autorap.songbook.search.SearchViewModel getViewModel() {
    return mViewModel;
  }
}
