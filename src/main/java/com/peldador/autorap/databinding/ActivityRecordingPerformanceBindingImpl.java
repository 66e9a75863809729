/*
 * Wires the recording performance screen's views into its base binding and forwards binding work
 * to the included custom_switch layout. mapBindings fills a 48-entry array from view tags and the
 * include table, and the constructor casts each entry into the base constructor in order. The
 * binding tracks only a dirty flag for its view model. executeBindings clears that flag and runs
 * the switch's own pending bindings, while invalidateAll, hasPendingBindings and setLifecycleOwner
 * each pass through to switchBinding as well.
 */
package com.peldador.autorap.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.peldador.autorap.R;
import com.peldador.autorap.ui.recording.RecordingPerformanceViewModel;
import com.peldador.autorap.ui.recording.custom_view.RecordingButton;

/**
 * Maps the tagged views of activity_recording_performance (binding_1 to binding_47, and the
 * included custom_switch at slot 28) onto the base class's fields and holds the view model.
 */
public class ActivityRecordingPerformanceBindingImpl extends ActivityRecordingPerformanceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include table is sized to the 48 binding slots. Entry 0 says the root view holds one
        // include, custom_switch, whose binding object is stored at slot 28.
        sIncludes = new ViewDataBinding.IncludedLayouts(48);
        sIncludes.setIncludes(0,
            new String[] {"custom_switch"},
            new int[] {28},
            new int[] {R.layout.custom_switch});
        // With no id table, mapBindings finds the views only through their tags and the include
        // entry.
        sViewsWithIds = null;
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityRecordingPerformanceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 48 slots: index 0 is the root ConstraintLayout, and 1 to 47 are the views passed to the
        // base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    private ActivityRecordingPerformanceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts are positional and must match the base constructor's parameter order. bindings[28]
        // is the include's own CustomSwitchBinding object, not a View.
        super(bindingComponent, root
            , (TextView) bindings[1]
            , (Barrier) bindings[2]
            , (Barrier) bindings[3]
            , (ConstraintLayout) bindings[4]
            , (RecordingButton) bindings[5]
            , (AppCompatImageButton) bindings[6]
            , (AppCompatImageButton) bindings[7]
            , (AppCompatImageButton) bindings[8]
            , (AppCompatImageButton) bindings[9]
            , (AppCompatImageButton) bindings[10]
            , (AppCompatImageButton) bindings[11]
            , (AppCompatImageButton) bindings[12]
            , (AppCompatImageButton) bindings[13]
            , (CoordinatorLayout) bindings[14]
            , (EditText) bindings[15]
            , (FrameLayout) bindings[16]
            , (FrameLayout) bindings[17]
            , (ImageView) bindings[18]
            , (ImageView) bindings[19]
            , (ImageView) bindings[20]
            , (ImageView) bindings[21]
            , (ImageView) bindings[22]
            , (Group) bindings[23]
            , (View) bindings[24]
            , (NestedScrollView) bindings[25]
            , (ProgressBar) bindings[26]
            , (ProgressBar) bindings[27]
            , (CustomSwitchBinding) bindings[28]
            , (Barrier) bindings[29]
            , (TextView) bindings[30]
            , (LottieAnimationView) bindings[31]
            , (TextView) bindings[32]
            , (ConstraintLayout) bindings[33]
            , (RecyclerView) bindings[34]
            , (View) bindings[35]
            , (TextView) bindings[36]
            , (TextView) bindings[37]
            , (TextView) bindings[38]
            , (TextView) bindings[39]
            , (TextView) bindings[40]
            , (TextView) bindings[41]
            , (TextView) bindings[42]
            , (View) bindings[43]
            , (View) bindings[44]
            , (View) bindings[45]
            , (View) bindings[46]
            , (View) bindings[47]
            );
        // The root is kept in mboundView0 and its tag cleared. setRootTag then registers this
        // binding on the root, and invalidateAll schedules the first pass.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit and 0x1 the view model bit; assigning replaces any
                // earlier value. The included switch is invalidated too, so its views rebind on
                // the same cycle.
                mDirtyFlags = 0x2L;
        }
        switchBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included switch counts as pending here, so a change in the switch
        // alone still makes this return true.
        return switchBinding.hasPendingBindings();
    }

    @Override
    public void setViewModel(@Nullable RecordingPerformanceViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Sets 0x1. executeBindings does the same work whatever bits are set, so this flag
            // only affects hasPendingBindings until the next pass.
            mDirtyFlags |= 0x1L;
        }
        // 12 is the id of the viewModel variable
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 12 is accepted; any other id returns false and leaves the binding unchanged.
        boolean variableSet = true;
        if (12 == variableId) {
            setViewModel((RecordingPerformanceViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so any LiveData it observes follows this
        // screen's lifecycle.
        switchBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding registers no observables of its own, so a field change never requests a
        // rebind from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being read because this pass does the same work
            // whatever changed.
            mDirtyFlags = 0;
        }
        // The views are driven by the activity and its observers; only the included switch has
        // bindings of its own to run.
        executeBindingsOn(switchBinding);
    }
    /**
     * The initial all-ones value never reaches a pass: the constructor's invalidateAll call
     * replaces it with 0x2 first.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
