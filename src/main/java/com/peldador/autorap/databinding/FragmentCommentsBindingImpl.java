/*
 * Binds the comments screen's views to a CommentsViewModel. It observes three LiveData values
 * (comment count, error state and comment text) and turns them into text, visibility, gravity and
 * icon choices. Observer callbacks and setViewModel only set bits in mDirtyFlags under a lock and
 * then ask for a rebind. executeBindings later reads and clears those bits, recomputes only the
 * sections whose bits are set, and pushes the results into the views. User input flows the other
 * way: edits in the comment box and taps on the send and error-action views go to the view model
 * held in mViewModel, and are dropped while it is null.
 */
package com.peldador.autorap.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Acts as the listener for its own text-change and click callback objects, so every event arrives
 * at one of the two _internalCallback methods, with a source id that tells the views apart.
 */
public class FragmentCommentsBindingImpl extends FragmentCommentsBinding implements com.peldador.autorap.generated.callback.OnTextChanged.Listener, com.peldador.autorap.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 9–16 of the 17-slot bindings array that mapBindings fills; these
        // views get no bound values, only the references passed to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.peldador.autorap.R.id.viewIndicator, 9);
        sViewsWithIds.put(com.peldador.autorap.R.id.textViewComments, 10);
        sViewsWithIds.put(com.peldador.autorap.R.id.recyclerView, 11);
        sViewsWithIds.put(com.peldador.autorap.R.id.viewError, 12);
        sViewsWithIds.put(com.peldador.autorap.R.id.viewCharacterLimit, 13);
        sViewsWithIds.put(com.peldador.autorap.R.id.textViewMaxLimit, 14);
        sViewsWithIds.put(com.peldador.autorap.R.id.viewDivider, 15);
        sViewsWithIds.put(com.peldador.autorap.R.id.emptyStateLottieView, 16);
    }
    /**
     * Built once in the constructor and attached on the first full bind; each reads mViewModel
     * when its event fires, so swapping the view model needs no reattachment.
     */
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public FragmentCommentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the size of the bindings array, one slot for each view index 0–16 used in the
        // casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentCommentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 matches the three observed LiveData slots, ids 0–2, used by
        // updateLiveDataRegistration and onFieldChange; slot 0 of bindings holds the root
        // ConstraintLayout.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.airbnb.lottie.LottieAnimationView) bindings[16]
            , (android.widget.EditText) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (android.widget.ImageButton) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[9]
            );
        // Clears the tags of the views at slots 0–8 before setRootTag runs on the root.
        this.editTextComment.setTag(null);
        this.groupCharacterLimit.setTag(null);
        this.groupError.setTag(null);
        this.imageViewSend.setTag(null);
        this.layoutContainer.setTag(null);
        this.textViewNoComments.setTag(null);
        this.textViewCommentCount.setTag(null);
        this.textViewError.setTag(null);
        this.textViewErrorAction.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback1 = new com.peldador.autorap.generated.callback.OnTextChanged(this);
        // The source ids 3 and 1 are the cases matched in _internalCallbackOnClick: 3 reaches
        // submitComment and 1 reaches retryFailedAction.
        this.mCallback3 = new com.peldador.autorap.generated.callback.OnClickListener(this, 3);
        this.mCallback2 = new com.peldador.autorap.generated.callback.OnClickListener(this, 1);
        // Leaves mDirtyFlags at 0x10, so the first executeBindings both computes every section and
        // attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is part of every mask tested in executeBindings (0x19, 0x1a, 0x1c and
                // 0x10), so this bit alone forces a full recompute; it overwrites rather than ORs
                // because everything is redone anyway.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, meaning a rebind requested by a LiveData change,
            // setViewModel or invalidateAll has not yet been handled by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is the comment count, 1
        // the error state and 2 the comment text; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCommentCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelErrors((androidx.lifecycle.MutableLiveData<com.peldador.autorap.feed.comments.HandleErrors>) object, fieldId);
            case 2 :
                return onChangeViewModelCommentText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCommentCount(androidx.lifecycle.MutableLiveData<Integer> ViewModelCommentCount, int fieldId) {
        // Only fieldId 0 marks the count dirty; true tells the caller a rebind is needed, and
        // false means the change is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrors(androidx.lifecycle.MutableLiveData<com.peldador.autorap.feed.comments.HandleErrors> ViewModelErrors, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 selects the error section of executeBindings.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCommentText(androidx.lifecycle.MutableLiveData<String> ViewModelCommentText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 selects the comment-text section.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 12 is the id of the viewModel variable, the one setViewModel notifies.
        if (12 == variableId) {
            // A value of another type fails this cast with a ClassCastException; null is accepted
            // and clears the view model.
            setViewModel((com.peldador.autorap.feed.comments.CommentsViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable com.peldador.autorap.feed.comments.CommentsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 appears in all three section masks, so a new view model makes
            // executeBindings re-read and re-register all three LiveData values.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the same lock the setters use means a change flagged
            // while bindings run is kept for the next pass rather than lost. The bits are 0x1
            // count, 0x2 errors, 0x4 text, 0x8 view model and 0x10 full invalidation.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.peldador.autorap.feed.comments.CommentsViewModel viewModel = mViewModel;
        java.lang.String commentCountText = null;
        // These defaults reach a view only when its section's mask matches, and in that case the
        // section has already replaced them.
        int textViewNoCommentsVisibility = 0;
        int textViewErrorGravity = 0;
        int groupErrorVisibility = 0;
        int textViewErrorActionVisibility = 0;
        int groupCharacterLimitVisibility = 0;
        int imageViewSendSrc = 0;

        // 0x1f covers every bit, so all lookups are skipped when nothing is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 is the count (0x1), the view model (0x8) or full invalidation (0x10); for
            // example, a count change alone (flags 0x1) runs only this section.
            if ((dirtyFlags & 0x19L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Integer> viewModelCommentCount = null;
                java.lang.Integer viewModelCommentCountGetValue = null;

                if (viewModel != null) {
                    viewModelCommentCount = viewModel.getCommentCount();
                }
                // Re-registering on each pass moves the observer to the current view model's
                // LiveData, or drops it when the view model or its LiveData is null, so slot 0
                // follows what is shown.
                updateLiveDataRegistration(0, viewModelCommentCount);

                if (viewModelCommentCount != null) {
                    viewModelCommentCountGetValue = viewModelCommentCount.getValue();
                }
                // A null LiveData or a null value unboxes to 0, so the count reads as zero and the
                // empty state appears.
                int commentCount = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCommentCountGetValue);
                // The count fills the format argument of the comments_total string, so a count of
                // 5 puts 5 in that text.
                commentCountText = textViewCommentCount.getResources().getString(com.peldador.autorap.R.string.comments_total, commentCount);
                // the empty-state text is only shown while there are no comments
                textViewNoCommentsVisibility = (commentCount == 0) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }

            if ((dirtyFlags & 0x1aL) != 0) {
                androidx.lifecycle.LiveData<com.peldador.autorap.feed.comments.HandleErrors> viewModelErrors = null;
                com.peldador.autorap.feed.comments.HandleErrors viewModelErrorsGetValue = null;
                com.peldador.autorap.feed.comments.CommentsErrorMessages viewModelErrorsGetValueErrorType = null;

                if (viewModel != null) {
                    viewModelErrors = viewModel.getErrorState();
                }
                updateLiveDataRegistration(1, viewModelErrors);

                if (viewModelErrors != null) {
                    viewModelErrorsGetValue = viewModelErrors.getValue();
                }

                if (viewModelErrorsGetValue != null) {
                    viewModelErrorsGetValueErrorType = viewModelErrorsGetValue.getErrorType();
                }
                // A null error type compares false against every constant.
                boolean viewModelErrorsGetValueErrorTypeLIKEFAILED = (viewModelErrorsGetValueErrorType) == (com.peldador.autorap.feed.comments.CommentsErrorMessages.LIKE_FAILED);
                // the retry action is hidden for a failed like and when there is no error
                boolean hideErrorAction = viewModelErrorsGetValueErrorTypeLIKEFAILED
                        || (viewModelErrorsGetValueErrorType) == (com.peldador.autorap.feed.comments.CommentsErrorMessages.NONE);
                // Worked cases: LIKE_FAILED shows the error group centered with no action.
                // DELETE_FAILED or REPORT_FAILED show it vertically centered with the action. NONE
                // hides both the group and the action. A null type hides the group but sets the
                // action itself to VISIBLE.
                boolean showError = viewModelErrorsGetValueErrorTypeLIKEFAILED
                        || (viewModelErrorsGetValueErrorType) == (com.peldador.autorap.feed.comments.CommentsErrorMessages.DELETE_FAILED)
                        || (viewModelErrorsGetValueErrorType) == (com.peldador.autorap.feed.comments.CommentsErrorMessages.REPORT_FAILED);

                textViewErrorGravity = (viewModelErrorsGetValueErrorTypeLIKEFAILED) ? (android.view.Gravity.CENTER) : (android.view.Gravity.CENTER_VERTICAL);
                groupErrorVisibility = (showError) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                textViewErrorActionVisibility = (hideErrorAction) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            }

            if ((dirtyFlags & 0x1cL) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> viewModelCommentText = null;
                java.lang.String viewModelCommentTextGetValue = null;
                int commentLength = 0;

                if (viewModel != null) {
                    viewModelCommentText = viewModel.getCommentText();
                }
                // Slot 2 now tracks the current comment-text LiveData, or nothing when it is
                // absent.
                updateLiveDataRegistration(2, viewModelCommentText);

                if (viewModelCommentText != null) {
                    viewModelCommentTextGetValue = viewModelCommentText.getValue();
                }

                // A null text counts as length 0, giving the inactive icon and a hidden limit
                // group.
                if (viewModelCommentTextGetValue != null) {
                    commentLength = viewModelCommentTextGetValue.length();
                }
                // the character limit hint appears once the comment is 140 characters long
                groupCharacterLimitVisibility = (commentLength == 140) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                // Any nonempty text, such as length 1, switches to the active send icon; at
                // exactly 140 the limit group also shows, while 139 or 141 hide it.
                imageViewSendSrc = (commentLength > 0) ? (com.peldador.autorap.R.drawable.ic_send_active) : (com.peldador.autorap.R.drawable.ic_send);
            }
        }

        // Listeners are attached only on full invalidation, normally the first bind, because they
        // look up mViewModel at event time and need not change with it.
        if ((dirtyFlags & 0x10L) != 0) {
            // Only the on-text-changed hook is set; the before and after hooks and the
            // inverse-binding listener are passed as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextComment, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, this.mCallback1, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            this.imageViewSend.setOnClickListener(this.mCallback3);
            this.textViewErrorAction.setOnClickListener(this.mCallback2);
        }
        // Each apply block uses the same mask as its compute block, so it writes only values
        // computed in this pass.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.groupCharacterLimit.setVisibility(groupCharacterLimitVisibility);
            this.imageViewSend.setImageResource(imageViewSendSrc);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.groupError.setVisibility(groupErrorVisibility);
            this.textViewError.setGravity(textViewErrorGravity);
            this.textViewErrorAction.setVisibility(textViewErrorActionVisibility);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.textViewNoComments.setVisibility(textViewNoCommentsVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewCommentCount, commentCountText);
        }
}
    /**
     * callbackArg_0 is the box's current text and is forwarded to setCommentText; the start,
     * before and count arguments are not used.
     */
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // viewModel
        com.peldador.autorap.feed.comments.CommentsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model the edit is dropped and no text is stored.
        if (viewModelJavaLangObjectNull) {



            viewModel.setCommentText(callbackArg_0);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given when each OnClickListener was built, 3 for send and 1 for the
        // error action; any other id does nothing.
        switch(sourceId) {
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.peldador.autorap.feed.comments.CommentsViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Runs on every tap of the send view; this method makes no check of the text
                    // length first.
                    viewModel.submitComment();
                }
                break;
            }
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.peldador.autorap.feed.comments.CommentsViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Reached from the error-action view, whose visibility the error section sets
                    // from the current error type.
                    viewModel.retryFailedAction();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
