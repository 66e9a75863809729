/*
 * Holds a reference to each view of the talk-or-rap chooser and to the one bindable view model. A
 * subclass passes every view to the constructor once. The subclass's setViewModel is the only code
 * that can store the model that getViewModel returns.
 */
package com.peldador.autorap.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.peldador.autorap.ui.AutoResizeTextView;
import com.peldador.autorap.ui.TalkOrRapViewModel;

/**
 * Base for the talk-or-rap chooser layout. The only bindable variable is the view model, whose
 * click handlers the subclass attaches to the talk and rap targets.
 */
public abstract class ActivityTalkOrRapBinding extends ViewDataBinding {
  @NonNull
  public final Group groupTalkOrRapRapMode;

  @NonNull
  public final Group groupTalkOrRapTalkMode;

  @NonNull
  public final Guideline guidelineTalkOrRapMid;

  @NonNull
  public final AutoResizeTextView rapSubtitle;

  @NonNull
  public final AutoResizeTextView rapTitle;

  @NonNull
  public final View rapButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AutoResizeTextView talkSubtitle;

  @NonNull
  public final AutoResizeTextView talkTitle;

  @NonNull
  public final View decoratorMovingLines;

  /**
   * Null until a subclass's setViewModel stores a model, since nothing in this class writes it.
   */
  @Bindable
  protected TalkOrRapViewModel mViewModel;

  /**
   * The four AutoResizeTextView, two Group and two View parameters share types, so a caller that
   * swaps two of them still compiles but binds each field to the wrong view.
   */
  protected ActivityTalkOrRapBinding(Object _bindingComponent, View _root,
      Group groupTalkOrRapRapMode, Group groupTalkOrRapTalkMode, Guideline guidelineTalkOrRapMid,
      AutoResizeTextView rapSubtitle, AutoResizeTextView rapTitle, View rapButton,
      ConstraintLayout rootLayout, AutoResizeTextView talkSubtitle, AutoResizeTextView talkTitle,
      View decoratorMovingLines) {
    // 0 means this layout observes no fields.
    super(_bindingComponent, _root, 0);
    // Each field is final and is set only here, so the views stay fixed for the life of the
    // binding.
    this.groupTalkOrRapRapMode = groupTalkOrRapRapMode;
    this.groupTalkOrRapTalkMode = groupTalkOrRapTalkMode;
    this.guidelineTalkOrRapMid = guidelineTalkOrRapMid;
    this.rapSubtitle = rapSubtitle;
    this.rapTitle = rapTitle;
    this.rapButton = rapButton;
    this.rootLayout = rootLayout;
    this.talkSubtitle = talkSubtitle;
    this.talkTitle = talkTitle;
    this.decoratorMovingLines = decoratorMovingLines;
  }

  public abstract void setViewModel(@Nullable TalkOrRapViewModel viewModel);

  @Nullable
  public TalkOrRapViewModel getViewModel() {
    // Returns null when no model has been set.
    return mViewModel;
  }
}
