package com.peldador.autorap.databinding;

/*
 * Stands in for the class that the Android Gradle Plugin's data-binding compiler generates from
 * the layout res/layout/activity_battle_invite.xml (views and variables as the binding implementation and the callers use them).
 */

public abstract class ActivityBattleInviteBinding extends androidx.databinding.ViewDataBinding {
  @androidx.annotation.NonNull
  public final com.airbnb.lottie.LottieAnimationView battleChallengeProgress;
  @androidx.annotation.NonNull
  public final androidx.recyclerview.widget.RecyclerView battleOpponentList;
  @androidx.annotation.NonNull
  public final android.widget.ImageButton imageButton;
  @androidx.annotation.NonNull
  public final android.widget.Button button;
  @androidx.annotation.NonNull
  public final com.google.android.material.button.MaterialButton materialButton;
  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.Group groupBattleChallenge;
  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.Group groupError;
  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.Group groupSendChallenge;
  @androidx.annotation.NonNull
  public final android.widget.ImageView imageViewCheck;
  @androidx.annotation.NonNull
  public final android.widget.ImageView imageViewError;
  @androidx.annotation.NonNull
  public final android.widget.LinearLayout layoutBattleOpponent;
  @androidx.annotation.NonNull
  public final android.widget.ProgressBar progressBar;
  @androidx.annotation.NonNull
  public final android.widget.HorizontalScrollView scrollViewBattleContainer;
  @androidx.annotation.NonNull
  public final android.widget.TextView textViewCancel;
  @androidx.annotation.NonNull
  public final android.widget.TextView textViewChallenge;
  @androidx.annotation.NonNull
  public final android.widget.TextView textViewTitle;
  @androidx.annotation.NonNull
  public final android.widget.TextView textViewCrew;
  @androidx.annotation.NonNull
  public final android.view.View viewProgressBackground;
  @androidx.annotation.NonNull
  public final android.view.View viewSendChallenge;
  @androidx.annotation.NonNull
  public final android.view.View viewYourCrew;

  @androidx.databinding.Bindable
  protected com.peldador.autorap.battle.BattleInviteViewModel viewModel;

  protected ActivityBattleInviteBinding(Object _bindingComponent, android.view.View _root, com.airbnb.lottie.LottieAnimationView battleChallengeProgress, androidx.recyclerview.widget.RecyclerView battleOpponentList, android.widget.ImageButton imageButton, android.widget.Button button, com.google.android.material.button.MaterialButton materialButton, androidx.constraintlayout.widget.Group groupBattleChallenge, androidx.constraintlayout.widget.Group groupError, androidx.constraintlayout.widget.Group groupSendChallenge, android.widget.ImageView imageViewCheck, android.widget.ImageView imageViewError, android.widget.LinearLayout layoutBattleOpponent, android.widget.ProgressBar progressBar, android.widget.HorizontalScrollView scrollViewBattleContainer, android.widget.TextView textViewCancel, android.widget.TextView textViewChallenge, android.widget.TextView textViewTitle, android.widget.TextView textViewCrew, android.view.View viewProgressBackground, android.view.View viewSendChallenge, android.view.View viewYourCrew) {
    super(_bindingComponent, _root, 0);
    this.battleChallengeProgress = battleChallengeProgress;
    this.battleOpponentList = battleOpponentList;
    this.imageButton = imageButton;
    this.button = button;
    this.materialButton = materialButton;
    this.groupBattleChallenge = groupBattleChallenge;
    this.groupError = groupError;
    this.groupSendChallenge = groupSendChallenge;
    this.imageViewCheck = imageViewCheck;
    this.imageViewError = imageViewError;
    this.layoutBattleOpponent = layoutBattleOpponent;
    this.progressBar = progressBar;
    this.scrollViewBattleContainer = scrollViewBattleContainer;
    this.textViewCancel = textViewCancel;
    this.textViewChallenge = textViewChallenge;
    this.textViewTitle = textViewTitle;
    this.textViewCrew = textViewCrew;
    this.viewProgressBackground = viewProgressBackground;
    this.viewSendChallenge = viewSendChallenge;
    this.viewYourCrew = viewYourCrew;
  }

  public abstract void setViewModel(@androidx.annotation.Nullable com.peldador.autorap.battle.BattleInviteViewModel viewModel);

  @androidx.annotation.Nullable
  public com.peldador.autorap.battle.BattleInviteViewModel getViewModel() {
    return viewModel;
  }
}
