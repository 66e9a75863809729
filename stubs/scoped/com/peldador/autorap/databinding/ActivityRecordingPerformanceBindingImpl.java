package com.peldador.autorap.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.peldador.autorap.R;
import com.peldador.autorap.ui.recording.RecordingPerformanceViewModel;

/*
 * Stands in for the class that the Android Gradle Plugin's data-binding compiler generates from
 * res/layout/activity_recording_performance.xml. Each view of the binding is found by its tag
 * binding_N (N its position in the constructor), the switch through the included custom_switch
 * layout. The layout binds no expressions: the screen sets its views itself.
 */
public class ActivityRecordingPerformanceBindingImpl extends ActivityRecordingPerformanceBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(48);
    sIncludes.setIncludes(0, new String[] {"custom_switch"}, new int[] {28},
        new int[] {R.layout.custom_switch});
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  // 0x1 viewModel, 0x2 invalidateAll
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityRecordingPerformanceBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
  }

  private ActivityRecordingPerformanceBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (android.widget.TextView) bindings[1]
        , (androidx.constraintlayout.widget.Barrier) bindings[2]
        , (androidx.constraintlayout.widget.Barrier) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (com.peldador.autorap.ui.recording.custom_view.RecordingButton) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageButton) bindings[6]
        , (androidx.appcompat.widget.AppCompatImageButton) bindings[7]
        , (androidx.appcompat.widget.AppCompatImageButton) bindings[8]
        , (androidx.appcompat.widget.AppCompatImageButton) bindings[9]
        , (androidx.appcompat.widget.AppCompatImageButton) bindings[10]
        , (androidx.appcompat.widget.AppCompatImageButton) bindings[11]
        , (androidx.appcompat.widget.AppCompatImageButton) bindings[12]
        , (androidx.appcompat.widget.AppCompatImageButton) bindings[13]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[14]
        , (android.widget.EditText) bindings[15]
        , (android.widget.FrameLayout) bindings[16]
        , (android.widget.FrameLayout) bindings[17]
        , (android.widget.ImageView) bindings[18]
        , (android.widget.ImageView) bindings[19]
        , (android.widget.ImageView) bindings[20]
        , (android.widget.ImageView) bindings[21]
        , (android.widget.ImageView) bindings[22]
        , (androidx.constraintlayout.widget.Group) bindings[23]
        , (android.view.View) bindings[24]
        , (androidx.core.widget.NestedScrollView) bindings[25]
        , (android.widget.ProgressBar) bindings[26]
        , (android.widget.ProgressBar) bindings[27]
        , (com.peldador.autorap.databinding.CustomSwitchBinding) bindings[28]
        , (androidx.constraintlayout.widget.Barrier) bindings[29]
        , (android.widget.TextView) bindings[30]
        , (com.airbnb.lottie.LottieAnimationView) bindings[31]
        , (android.widget.TextView) bindings[32]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
        , (androidx.recyclerview.widget.RecyclerView) bindings[34]
        , (android.view.View) bindings[35]
        , (android.widget.TextView) bindings[36]
        , (android.widget.TextView) bindings[37]
        , (android.widget.TextView) bindings[38]
        , (android.widget.TextView) bindings[39]
        , (android.widget.TextView) bindings[40]
        , (android.widget.TextView) bindings[41]
        , (android.widget.TextView) bindings[42]
        , (android.view.View) bindings[43]
        , (android.view.View) bindings[44]
        , (android.view.View) bindings[45]
        , (android.view.View) bindings[46]
        , (android.view.View) bindings[47]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.titleText.setTag(null);
    this.topBarrier.setTag(null);
    this.bottomBarrier.setTag(null);
    this.containerLayout.setTag(null);
    this.recordButton.setTag(null);
    this.backButton.setTag(null);
    this.pauseButton.setTag(null);
    this.restartButton.setTag(null);
    this.settingsButton.setTag(null);
    this.muteButton.setTag(null);
    this.helpButton.setTag(null);
    this.closeButton.setTag(null);
    this.exitButton.setTag(null);
    this.coordinatorLayout.setTag(null);
    this.lyricsEditText.setTag(null);
    this.leftFrame.setTag(null);
    this.rightFrame.setTag(null);
    this.leftIcon.setTag(null);
    this.rightIcon.setTag(null);
    this.topIcon.setTag(null);
    this.bottomIcon.setTag(null);
    this.centerIcon.setTag(null);
    this.controlsGroup.setTag(null);
    this.overlayView.setTag(null);
    this.scrollView.setTag(null);
    this.progressBar.setTag(null);
    this.secondProgressBar.setTag(null);
    this.endBarrier.setTag(null);
    this.subtitleText.setTag(null);
    this.animationView.setTag(null);
    this.statusText.setTag(null);
    this.footerLayout.setTag(null);
    this.recyclerView.setTag(null);
    this.dividerView.setTag(null);
    this.scoreText.setTag(null);
    this.timeText.setTag(null);
    this.levelText.setTag(null);
    this.pitchText.setTag(null);
    this.comboText.setTag(null);
    this.hintText.setTag(null);
    this.feedbackText.setTag(null);
    this.indicatorView.setTag(null);
    this.lineView.setTag(null);
    this.glowView.setTag(null);
    this.shadowView.setTag(null);
    this.dotView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    switchBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return switchBinding.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // 10 is viewModel in the app's binding-variable table (DataBinderMapperImpl.InnerBrLookup)
    if (variableId == 10) {
      setViewModel((RecordingPerformanceViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable RecordingPerformanceViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    switchBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(switchBinding);
  }
}
