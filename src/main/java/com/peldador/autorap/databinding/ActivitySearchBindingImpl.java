/*
 * Keeps the search screen's views in step with a SearchViewModel, in both directions. Changes to
 * the view model's LiveData and ObservableField values, and calls to setViewModel or
 * invalidateAll, each set a bit in mDirtyFlags and ask for a rebind. executeBindings later clears
 * the bits and writes only the views whose inputs changed. User actions flow the other way: button
 * clicks and text edits reach the view model through numbered callback objects and the inverse
 * text listener. Bit layout: 0x1 loading, 0x2 expand state, 0x4 clear-button visibility, 0x8
 * recent searches, 0x10 search text, 0x20 view model, 0x40 full rebind.
 */
package com.peldador.autorap.databinding;

import android.view.View;

import com.peldador.autorap.R;

/**
 * Implements both callback listener interfaces so the click and text-change callback objects built
 * in the constructor route back here, where the two _internalCallback methods pass each event to
 * the current view model.
 */
public class ActivitySearchBindingImpl extends ActivitySearchBinding  implements com.peldador.autorap.generated.callback.OnClickListener.Listener, com.peldador.autorap.generated.callback.OnTextChanged.Listener {

    /**
     * Stays null, so mapBindings is told there are no included layouts to bind.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each plain view id to its slot in the bindings array. Slots 0 to 8 are absent here
     * because mapBindings fills them from views found by their binding tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 9 to 26 are views that only need a reference in the binding, with no bound values.
        // Every slot stays below the 27 passed to mapBindings.
        sViewsWithIds.put(R.id.viewSearch, 9);
        sViewsWithIds.put(R.id.viewAutocomplete, 10);
        sViewsWithIds.put(R.id.imageViewSearch, 11);
        sViewsWithIds.put(R.id.viewRecentSearch, 12);
        sViewsWithIds.put(R.id.textViewRecent, 13);
        sViewsWithIds.put(2131362220, 14);
        sViewsWithIds.put(R.id.recyclerViewAutocomplete, 15);
        sViewsWithIds.put(R.id.viewTrending, 16);
        sViewsWithIds.put(R.id.textViewTrending, 17);
        sViewsWithIds.put(R.id.recyclerViewTrending, 18);
        sViewsWithIds.put(R.id.textViewNoTrendingResults, 19);
        sViewsWithIds.put(R.id.textViewEmptyState, 20);
        sViewsWithIds.put(2131361871, 21);
        sViewsWithIds.put(R.id.viewEmptyState, 22);
        sViewsWithIds.put(R.id.imageViewExplore, 23);
        sViewsWithIds.put(R.id.textViewNoResults, 24);
        sViewsWithIds.put(R.id.textViewNoResultsDesc, 25);
        sViewsWithIds.put(R.id.progressBar, 26);
    }
    // views
    private final androidx.constraintlayout.widget.Group mboundView2;
    /**
     * Click callbacks carry the source ids switched on in _internalCallbackOnClick: mCallback5 is
     * id 1 (back button), mCallback8 is id 3 (clear button) and mCallback7 is id 4 (expand
     * button).
     */
    private final android.view.View.OnClickListener mCallback7;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback5;
    /**
     * Installed in the search field's TextWatcher beside the inverse listener; its events go to
     * _internalCallbackOnTextChanged.
     */
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback6;

    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener inverseTextListener = new androidx.databinding.InverseBindingListener() {
        // Runs when the user edits searchEditText, through the TextWatcher installed in
        // executeBindings. Setting searchText notifies its observers, which marks bit 0x10 and
        // schedules a rebind that writes the same text back.
        @Override
        public void onChange() {
            // Pushes the edited text back into viewModel.searchText
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchEditText);
            com.peldador.autorap.songbook.search.SearchViewModel viewModel = mViewModel;
            // viewModel.searchText != null
            boolean viewModelSearchTextB = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.searchText
            androidx.databinding.ObservableField<java.lang.String> viewModelSearchText1 = null;

            // If the view model or its searchText field is null, the typed text is dropped;
            // nothing is stored until a view model is bound.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelSearchText1 = viewModel.getSearchText();

                viewModelSearchTextB = (viewModelSearchText1) != (null);
                if (viewModelSearchTextB) {

                    viewModelSearchText1.set(text);
                }
            }
        }
    };
    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces it with 0x40.
     * Every read and write goes through synchronized(this), so a bit set while bindings run is not
     * lost.
     */
    private long mDirtyFlags = -1L;
    /**
     * Collects the views under root into a 27-slot array via mapBindings, then hands the array to
     * the private constructor.
     */
    public ActivitySearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast slot feeds the superclass in argument order, so these indices must agree with
     * sViewsWithIds and with the layout's binding tags, or a view is cast to the wrong field.
     */
    private ActivitySearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.EditText) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (androidx.constraintlayout.widget.Group) bindings[14]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ProgressBar) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.ScrollView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[16]
            );
        // Clears the tags of the views that mapBindings located by tag, so those tag values do not
        // stay on the views.
        this.searchEditText.setTag(null);
        this.loadingGroup.setTag(null);
        this.clearButton.setTag(null);
        this.expandIcon.setTag(null);
        // The root layout and the Group in slot 7 have no superclass field, so they are kept here.
        // The Group's visibility follows the recent searches list.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.Group) bindings[7];
        this.mboundView2.setTag(null);
        this.scrollView.setTag(null);
        this.backButton.setTag(null);
        this.expandButton.setTag(null);
        // Tags the root with this binding, so the binding can be found again from the root view.
        setRootTag(root);
        // listeners
        mCallback7 = new com.peldador.autorap.generated.callback.OnClickListener(this, 4);
        mCallback8 = new com.peldador.autorap.generated.callback.OnClickListener(this, 3);
        mCallback5 = new com.peldador.autorap.generated.callback.OnClickListener(this, 1);
        mCallback6 = new com.peldador.autorap.generated.callback.OnTextChanged(this);
        // Marks a full rebind, so the first executeBindings installs the listeners and fills every
        // view.
        invalidateAll();
    }

    /**
     * Overwrites the flags rather than ORing them. That is enough because 0x40 is included in
     * every mask executeBindings tests, so this one bit refreshes every view.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is still waiting for executeBindings.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 12 is the id of the viewModel variable, the one setViewModel notifies.
        if (12 == variableId) {
            // A value of another type here throws ClassCastException. Any other id returns false,
            // signalling that the variable does not belong to this layout.
            setViewModel((com.peldador.autorap.songbook.search.SearchViewModel) variable);
            return true;
        }
        return false;
    }

    /**
     * Replaces the view model and sets 0x20, which is in every property mask, so the next pass
     * re-reads and re-registers each observed field from the new instance. Listeners are not
     * reinstalled, but the callbacks read mViewModel when an event fires, so they still reach the
     * new instance.
     */
    @Override
    public final void setViewModel(com.peldador.autorap.songbook.search.SearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Notifies this binding's own observers about variable id 12 before scheduling the rebind.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * Called when a registered observable changes. localFieldId is the slot passed to
     * updateLiveDataRegistration or updateRegistration in executeBindings (0 loading, 1 expand
     * state, 2 clear button, 3 recent searches, 4 search text). Returning true requests a rebind;
     * unknown slots return false and change nothing.
     */
    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIsLoading(fieldId);
            case 1 :
                return onChangeExpandState(fieldId);
            case 2 :
                return onChangeClearButtonVisible(fieldId);
            case 3 :
                return onChangeRecentSearches(fieldId);
            case 4 :
                return onChangeQueryText(fieldId);
        }
        return false;
    }
    /**
     * Each onChange handler reacts only to fieldId 0, the whole-value change sent by LiveData and
     * by ObservableField.set, and ORs in its own bit. Any other fieldId is ignored.
     */
    private boolean onChangeIsLoading(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeExpandState(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClearButtonVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecentSearches(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeQueryText(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots the flags and zeroes them inside the lock. A change that arrives while
            // views are being written then sets a fresh bit and triggers another pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            com.peldador.autorap.songbook.search.SearchViewModel viewModel = mViewModel;
            int loadingGroupVisibility = 0;
            int scrollViewVisibility = 0;
            android.widget.TextView.OnEditorActionListener viewModelEditorActionListener = null;
            int expandIconResource = 0;
            java.lang.String expandButtonText = null;
            int clearButtonVisibility = 0;
            int recentSearchesGroupVisibility = 0;
            java.lang.String viewModelQueryText = null;

        // 0x7f covers every input bit. Each inner block tests its own observable's bit together
        // with 0x20 and 0x40. For example, a loading change gives 0x01: 0x01 & 0x61 is non-zero
        // but 0x01 & 0x62 is zero, so only the loading views are recomputed.
        if ((dirtyFlags & 0x7fL) != 0) {

            if ((dirtyFlags & 0x61L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsLoading = null;
                    if (viewModel != null) {
                        viewModelIsLoading = viewModel.getLoadingState();
                    }
                    // Registering under slot 0 points this binding's observer at the current
                    // LiveData and drops any earlier one. A null view model passes null, which
                    // just unregisters.
                    updateLiveDataRegistration(0, viewModelIsLoading);

                    // A null view model, LiveData or value unboxes to false, leaving the loading
                    // group GONE and the scroll view VISIBLE.
                    boolean viewModelIsLoadingGetValue = safeUnbox(viewModelIsLoading != null ? viewModelIsLoading.getValue() : null);
                if ((dirtyFlags & 0x61L) != 0) {
                    if (viewModelIsLoadingGetValue) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                    }
                }
                    // While loading, the scroll view becomes INVISIBLE rather than GONE, so it
                    // keeps its layout space while the loading group shows.
                    loadingGroupVisibility = ((viewModelIsLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    scrollViewVisibility = ((viewModelIsLoadingGetValue) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
            // The editor action listener is not observed, so it is re-read only when the view
            // model changes or on a full rebind.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        viewModelEditorActionListener = viewModel.getEditorActionListener();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                    androidx.lifecycle.MutableLiveData<com.peldador.autorap.songbook.search.RecentSearchExpandState> viewModelExpandState = null;
                    if (viewModel != null) {
                        viewModelExpandState = viewModel.getExpandState();
                    }
                    updateLiveDataRegistration(1, viewModelExpandState);

                    // viewModel.expandState.getValue() == RecentSearchExpandState.SEE_ALL
                    boolean viewModelExpandStateSeeAll = (viewModelExpandState != null ? viewModelExpandState.getValue() : null) == com.peldador.autorap.songbook.search.RecentSearchExpandState.SEE_ALL;
                if ((dirtyFlags & 0x62L) != 0) {
                    if (viewModelExpandStateSeeAll) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                    }
                }
                    // Only SEE_ALL shows the see_less string with an up arrow. Any other state,
                    // including a null value, shows see_all with a down arrow.
                    expandButtonText = this.expandButton.getResources().getString(viewModelExpandStateSeeAll ? R.string.see_less : R.string.see_all);
                    expandIconResource = ((viewModelExpandStateSeeAll) ? (R.drawable.ic_arrow_up) : (R.drawable.ic_arrow_down));
            }
            if ((dirtyFlags & 0x64L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelClearButtonVisible = null;
                    if (viewModel != null) {
                        viewModelClearButtonVisible = viewModel.getClearButtonVisible();
                    }
                    updateLiveDataRegistration(2, viewModelClearButtonVisible);

                    boolean viewModelClearButtonVisibleGetValue = safeUnbox(viewModelClearButtonVisible != null ? viewModelClearButtonVisible.getValue() : null);
                if ((dirtyFlags & 0x64L) != 0) {
                    if (viewModelClearButtonVisibleGetValue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // A null LiveData or value unboxes to false, which hides the clear button with
                    // GONE.
                    clearButtonVisibility = ((viewModelClearButtonVisibleGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x68L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.util.List<com.peldador.android.search.SearchQuery>> viewModelRecentSearches = null;
                    if (viewModel != null) {
                        viewModelRecentSearches = viewModel.getSearchHistoryResults();
                    }
                    updateLiveDataRegistration(3, viewModelRecentSearches);

                    // viewModel.recentSearches.getValue() != null
                    boolean viewModelRecentSearchesGetValueJavaLangObjectNull = (viewModelRecentSearches != null ? viewModelRecentSearches.getValue() : null) != null;
                if ((dirtyFlags & 0x68L) != 0) {
                    if (viewModelRecentSearchesGetValueJavaLangObjectNull) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                    // The group shows whenever the list is non-null, even if it is empty. Only a
                    // null list or a null view model hides it.
                    recentSearchesGroupVisibility = ((viewModelRecentSearchesGetValueJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x70L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelQueryText1 = null;
                    if (viewModel != null) {
                        viewModelQueryText1 = viewModel.getSearchText();
                    }
                    // Uses updateRegistration because searchText is an ObservableField, not
                    // LiveData. Its changes arrive through slot 4 and set 0x10.
                    updateRegistration(4, viewModelQueryText1);

                    if (viewModelQueryText1 != null) {
                        viewModelQueryText = viewModelQueryText1.get();
                    }
            }
        }
        // Views are written only after all values are computed, and each view is touched only when
        // its own mask matched.
        if ((dirtyFlags & 0x60L) != 0) {
            this.searchEditText.setOnEditorActionListener(viewModelEditorActionListener);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // The adapter skips text equal to what the field already shows, which ends the round
            // trip started by the inverse listener without resetting the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchEditText, viewModelQueryText);
        }
        // Listeners are attached only on a full rebind, which happens at construction through
        // invalidateAll.
        if ((dirtyFlags & 0x40L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchEditText, null, mCallback6, null, inverseTextListener);
            this.clearButton.setOnClickListener(mCallback8);
            this.backButton.setOnClickListener(mCallback5);
            this.expandButton.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            this.loadingGroup.setVisibility(loadingGroupVisibility);
            this.scrollView.setVisibility(scrollViewVisibility);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            this.clearButton.setVisibility(clearButtonVisibility);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            this.expandIcon.setImageResource(expandIconResource);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expandButton, expandButtonText);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            this.mboundView2.setVisibility(recentSearchesGroupVisibility);
        }
    }

    /**
     * Dispatches by sourceId: 1 exits, 3 clears and 4 toggles the expand state. A null view model
     * makes every click do nothing, and unknown ids fall through without action.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        com.peldador.autorap.songbook.search.SearchViewModel viewModel = mViewModel;

        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onExitClicked();
                }
                break;
            }
            case 4: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.toggleExpandState();
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClearClicked();
                }
                break;
            }
        }
    }
    /**
     * Ignores sourceId, since mCallback6 is the only text-change callback. It passes along only
     * the new text, drops the three int arguments, and does nothing when no view model is bound.
     */
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        com.peldador.autorap.songbook.search.SearchViewModel viewModel = mViewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onSearchTextChanged(callbackArg_0);
        }
    }
}
