/*
 * Binds a talk-or-rap choice screen to a TalkOrRapViewModel. It maps the layout's views into
 * numbered slots, attaches click-once handlers to the rap button and the moving-lines decorator,
 * and sends their clicks to the view model's selectRap or selectTalk. A dirty-flag long, guarded
 * by synchronized(this), records pending work: bit 0x2 marks a full invalidation and bit 0x1 a new
 * view model. executeBindings reads and clears those flags, then applies only the work they call
 * for.
 */
package com.peldador.autorap.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.peldador.autorap.R;
import com.peldador.autorap.generated.callback.OnClickListener;
import com.peldador.autorap.ui.AutoResizeTextView;
import com.peldador.autorap.ui.TalkOrRapViewModel;

public class ActivityTalkOrRapBindingImpl extends ActivityTalkOrRapBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array; slots 3 to 9 come from
        // here, while slots 0, 1 and 2 are not listed.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.talkTitle, 3);
        sViewsWithIds.put(R.id.talkSubtitle, 4);
        sViewsWithIds.put(R.id.groupTalkOrRapTalkMode, 5);
        sViewsWithIds.put(R.id.rapTitle, 6);
        sViewsWithIds.put(R.id.rapSubtitle, 7);
        sViewsWithIds.put(R.id.groupTalkOrRapRapMode, 8);
        sViewsWithIds.put(R.id.guidelineTalkOrRapMid, 9);
    }
    // listeners
    private final View.OnClickListener rapClickListener;
    private final View.OnClickListener talkClickListener;

    private long mDirtyFlags = -1L;
    public ActivityTalkOrRapBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 10 is the size of the bindings array, matching slots 0 to 9 cast in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityTalkOrRapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (Group) bindings[8]
            , (Group) bindings[5]
            , (Guideline) bindings[9]
            , (AutoResizeTextView) bindings[7]
            , (AutoResizeTextView) bindings[6]
            , (View) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (AutoResizeTextView) bindings[4]
            , (AutoResizeTextView) bindings[3]
            , (View) bindings[1]
            );
        // The tags are reset only on the three views whose slots (0, 1, 2) have no entry in
        // sViewsWithIds.
        this.rapButton.setTag(null);
        this.rootLayout.setTag(null);
        this.decoratorMovingLines.setTag(null);
        setRootTag(root);
        // listeners
        rapClickListener = new OnClickListener(this, 2);
        talkClickListener = new OnClickListener(this, 1);
        // Sets the 0x2 flag so the first executeBindings installs both click listeners.
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops a pending 0x1, which executeBindings never
                // reads anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x1 set by setViewModel alone.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setViewModel(TalkOrRapViewModel ViewModel) {
        mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 11 is the same variable id that setVariable matches.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and zeroing under the lock lets a flag set during this pass survive for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only 0x2 is acted on; a view-model change binds nothing here because the click handlers
        // read mViewModel at click time.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewBindingAdapterKt.setOnClickOnce(this.rapButton, rapClickListener);
            // The decorator view, not a dedicated button, carries the talk click handler.
            ViewBindingAdapterKt.setOnClickOnce(this.decoratorMovingLines, talkClickListener);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel
                TalkOrRapViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.selectRap();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                TalkOrRapViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.selectTalk();
                }
                break;
            }
        }
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 11 is the id setViewModel notifies
        if (11 == variableId) {
            // A value that is not a TalkOrRapViewModel makes this cast throw; other ids return
            // false.
            setViewModel((TalkOrRapViewModel) variable);
            return true;
        }
        return false;
    }
}
