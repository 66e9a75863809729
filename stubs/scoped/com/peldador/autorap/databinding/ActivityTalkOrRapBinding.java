package com.peldador.autorap.databinding;

/*
 * Stands in for the class that the Android Gradle Plugin's data-binding compiler generates from
 * the layout res/layout/activity_talk_or_rap.xml (views and variables as the binding implementation and the callers use them).
 */

public abstract class ActivityTalkOrRapBinding extends androidx.databinding.ViewDataBinding {
  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.Group groupTalkOrRapRapMode;
  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.Group groupTalkOrRapTalkMode;
  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.Guideline guidelineTalkOrRapMid;
  @androidx.annotation.NonNull
  public final com.peldador.autorap.ui.AutoResizeTextView rapSubtitle;
  @androidx.annotation.NonNull
  public final com.peldador.autorap.ui.AutoResizeTextView rapTitle;
  @androidx.annotation.NonNull
  public final android.view.View rapButton;
  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  @androidx.annotation.NonNull
  public final com.peldador.autorap.ui.AutoResizeTextView talkSubtitle;
  @androidx.annotation.NonNull
  public final com.peldador.autorap.ui.AutoResizeTextView talkTitle;
  @androidx.annotation.NonNull
  public final android.view.View decoratorMovingLines;

  @androidx.databinding.Bindable
  protected com.peldador.autorap.ui.TalkOrRapViewModel mViewModel;

  protected ActivityTalkOrRapBinding(Object _bindingComponent, android.view.View _root, androidx.constraintlayout.widget.Group groupTalkOrRapRapMode, androidx.constraintlayout.widget.Group groupTalkOrRapTalkMode, androidx.constraintlayout.widget.Guideline guidelineTalkOrRapMid, com.peldador.autorap.ui.AutoResizeTextView rapSubtitle, com.peldador.autorap.ui.AutoResizeTextView rapTitle, android.view.View rapButton, androidx.constraintlayout.widget.ConstraintLayout rootLayout, com.peldador.autorap.ui.AutoResizeTextView talkSubtitle, com.peldador.autorap.ui.AutoResizeTextView talkTitle, android.view.View decoratorMovingLines) {
    super(_bindingComponent, _root, 0);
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

  public abstract void setViewModel(@androidx.annotation.Nullable com.peldador.autorap.ui.TalkOrRapViewModel viewModel);

  @androidx.annotation.Nullable
  public com.peldador.autorap.ui.TalkOrRapViewModel getViewModel() {
    return mViewModel;
  }
}
