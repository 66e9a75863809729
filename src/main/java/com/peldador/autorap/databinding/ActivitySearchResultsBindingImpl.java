/*
 * Binds a search-results screen to a SearchResultsViewModel by keeping the view model, one
 * LiveData it exposes and the listeners in sync through a bit mask of dirty flags. Setters and the
 * LiveData observer mark flags and request a rebind, and executeBindings later reads those flags
 * and pushes values into the views. The search context value switches IME action and visibility
 * between the results list and a group view. Text edits and button clicks come back through
 * numbered callbacks that forward to the view model when it is non-null.
 */
package com.peldador.autorap.databinding;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.peldador.autorap.R;
import com.peldador.autorap.generated.callback.AfterTextChanged;
import com.peldador.autorap.generated.callback.OnClickListener;
import com.peldador.autorap.generated.callback.OnTextChanged;
import com.peldador.autorap.songbook.search.SearchContext;
import com.peldador.autorap.songbook.search.SearchResultsViewModel;

/**
 * Implementing the three callback listener interfaces lets the shared callback objects call back
 * into this class, and the sourceId argument tells the click handler which button fired.
 */
public class ActivitySearchResultsBindingImpl extends ActivitySearchResultsBinding implements OnTextChanged.Listener, OnClickListener.Listener, AfterTextChanged.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to a slot in the 16-entry bindings array. Slots 6 to 15 are filled by id,
     * while slots 0 to 5 are the tagged views that the constructor reads.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewTabs, 6);
        sViewsWithIds.put(R.id.viewAutocomplete, 7);
        sViewsWithIds.put(R.id.imageViewSearch, 8);
        sViewsWithIds.put(2131362740, 9);
        sViewsWithIds.put(2131363091, 10);
        sViewsWithIds.put(R.id.viewEmptyState, 11);
        sViewsWithIds.put(R.id.imageViewExplore, 12);
        sViewsWithIds.put(R.id.textViewNoResults, 13);
        sViewsWithIds.put(R.id.textViewNoResultsDesc, 14);
        sViewsWithIds.put(2131362214, 15);
    }
    /**
     * Bit 0x1 means the context LiveData changed, 0x2 means the view model was replaced and 0x4
     * means a full rebind that also attaches listeners. Starting at -1 sets every bit until
     * invalidateAll overwrites it.
     */
    private long mDirtyFlags = -1L;
    // views
    private final ConstraintLayout mboundView0;
    private final Group mboundView5;
    // callbacks
    private final TextViewBindingAdapter.OnTextChanged mCallback3;
    private final View.OnClickListener mCallback6;
    private final TextViewBindingAdapter.AfterTextChanged mCallback4;
    private final View.OnClickListener mCallback5;

    public ActivitySearchResultsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and fills 16 slots, so the private constructor
        // can cast them by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivitySearchResultsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[4], (EditText) bindings[2], (Group) bindings[15],
                (ImageButton) bindings[1], (ImageButton) bindings[3], (ImageView) bindings[12],
                (ImageView) bindings[8], (TabLayout) bindings[9], (TextView) bindings[13],
                (TextView) bindings[14], (View) bindings[7], (View) bindings[11], (ViewPager2) bindings[10],
                (View) bindings[6]);
        // Tags were only needed to find these views during mapping, so they are cleared here.
        this.resultsRecyclerView.setTag(null);
        this.searchEditText.setTag(null);
        this.clearButton.setTag(null);
        this.backButton.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (Group) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new OnTextChanged(this);
        // The numbers given to each callback become the sourceId that the _internalCallback
        // methods switch on.
        mCallback6 = new OnClickListener(this, 4);
        mCallback4 = new AfterTextChanged(this, 2);
        mCallback5 = new OnClickListener(this, 1);
        // Forcing a first full pass ensures listeners and initial values are applied even if no
        // view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 rather than OR-ing is enough because each branch in
                // executeBindings tests a mask that includes 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
            setViewModel((SearchResultsViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(SearchResultsViewModel ViewModel) {
        // The field is written before the flag is set, so a rebind triggered by the flag always
        // sees the new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Variable id 12 lets observers of this binding's properties react to the view model swap.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContextState(fieldId);
        }
        return false;
    }
    /**
     * Only change notifications with field id 0 mark the context as dirty, and any other field id
     * is ignored and reported as no change.
     */
    private boolean onChangeViewModelContextState(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means changes that arrive during
            // binding set fresh bits and are handled on the next pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchContext viewModelContextStateGetValue = null;
        java.lang.String viewModelSearchTerm = null;
        int viewModelContextStateGetValueEnumProfileImeOptions = 0;
        int viewModelContextStateGetValueEnumGlobalVISIBLEGONE = 0;
        SearchResultsViewModel viewModel = mViewModel;
        int viewModelContextStateGetValueEnumProfileVISIBLEGONE = 0;
        MutableLiveData<SearchContext> viewModelContextState = null;
        boolean viewModelContextStateGetValueEnumGlobal = false;
        boolean viewModelContextStateGetValueEnumProfile = false;

        // Any of the three bits re-reads the context. Passing a null LiveData to
        // updateLiveDataRegistration at slot 0 drops the old observer, so a replaced view model no
        // longer triggers rebinds.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.contextState
                    viewModelContextState = viewModel.getSearchContextState();
                }
                // Registering under local id 0 is what routes this LiveData's changes to case 0 of
                // onFieldChange.
                updateLiveDataRegistration(0, viewModelContextState);


                if (viewModelContextState != null) {
                    // read viewModel.contextState.getValue()
                    viewModelContextStateGetValue = viewModelContextState.getValue();
                }


                // viewModel.contextState.getValue() == EnumProfile
                viewModelContextStateGetValueEnumProfile = (viewModelContextStateGetValue) == (SearchContext.PROFILE);
                // viewModel.contextState.getValue() == EnumGlobal
                viewModelContextStateGetValueEnumGlobal = (viewModelContextStateGetValue) == (SearchContext.GLOBAL);
            if((dirtyFlags & 0x7L) != 0) {
                if((dirtyFlags & 0x7L) != 0) {
                        if(viewModelContextStateGetValueEnumProfile) {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x80L;
                        }
                }
                if((dirtyFlags & 0x7L) != 0) {
                        if(viewModelContextStateGetValueEnumGlobal) {
                                dirtyFlags |= 0x10L;
                        }
                        else {
                                dirtyFlags |= 0x8L;
                        }
                }

                // read viewModelContextStateGetValueEnumProfile ? IME_ACTION_SEARCH : IME_ACTION_NONE
                viewModelContextStateGetValueEnumProfileImeOptions = ((viewModelContextStateGetValueEnumProfile) ? (EditorInfo.IME_ACTION_SEARCH) : (EditorInfo.IME_ACTION_NONE));
                // read viewModelContextStateGetValueEnumProfile ? VISIBLE : GONE
                viewModelContextStateGetValueEnumProfileVISIBLEGONE = ((viewModelContextStateGetValueEnumProfile) ? (View.VISIBLE) : (View.GONE));
                // read viewModelContextStateGetValueEnumGlobal ? VISIBLE : GONE
                viewModelContextStateGetValueEnumGlobalVISIBLEGONE = ((viewModelContextStateGetValueEnumGlobal) ? (View.VISIBLE) : (View.GONE));
            }
        }

        // For example, PROFILE gives IME_ACTION_SEARCH, a visible results list and a gone group.
        // GLOBAL gives IME_ACTION_NONE, a gone list and a visible group. A null value fails both
        // comparisons and hides both views.
        if ((dirtyFlags & 0x7L) != 0) {

            // setImeOptions is applied only when the build SDK level reported by getBuildSdkInt is
            // at least 3.
            if(getBuildSdkInt() >= 3) {

                this.searchEditText.setImeOptions(viewModelContextStateGetValueEnumProfileImeOptions);
            }
            this.resultsRecyclerView.setVisibility(viewModelContextStateGetValueEnumProfileVISIBLEGONE);
            this.mboundView5.setVisibility(viewModelContextStateGetValueEnumGlobalVISIBLEGONE);
        }
        // The search term is re-read only when the view model changes or on a full rebind, not
        // when just the context LiveData changes.
        if ((dirtyFlags & 0x6L) != 0) {
            if (viewModel != null) {
                // read viewModel.searchTerm
                viewModelSearchTerm = viewModel.getSearchTerm();
            }
            // A null view model leaves viewModelSearchTerm null, which is still passed to the text
            // adapter.
            TextViewBindingAdapter.setText(this.searchEditText, viewModelSearchTerm);
        }
        // Listeners depend on no view model data, so they are attached only on the full-rebind
        // bit. The callbacks read mViewModel at event time, so a later setViewModel needs no
        // re-attachment.
        if ((dirtyFlags & 0x4L) != 0) {

            // The two null arguments leave the before-text-changed hook and the two-way binding
            // listener unset, so only the on-change and after-change callbacks are installed.
            TextViewBindingAdapter.setTextWatcher(this.searchEditText, null, mCallback3, mCallback4, null);
            this.clearButton.setOnClickListener(mCallback5);
            this.backButton.setOnClickListener(mCallback6);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // viewModel
        SearchResultsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Text events that arrive before a view model is set are dropped silently.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onTextChanged(callbackArg_0);
        }
    }
    /**
     * The click callback reads the current mViewModel, so clicks always act on whichever view
     * model was set last.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // viewModel
        SearchResultsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        boolean viewModelJavaLangObjectNull1 = false;



        // Ids 1 (clearButton) and 4 (backButton) both post the exit event.
        switch(sourceId) {
            case 1: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.postExitEvent();
                }
                break;
            }
            case 4: {

                viewModelJavaLangObjectNull1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull1) {




                    viewModel.postExitEvent();
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackAfterTextChanged(int sourceId , Editable callbackArg_0) {
        // viewModel
        SearchResultsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // The Editable passed here is the live buffer of the edit text rather than a snapshot,
            // and scheduleSearch is called once for each edit after the text changes.
            viewModel.scheduleSearch(callbackArg_0);
        }
    }
}
