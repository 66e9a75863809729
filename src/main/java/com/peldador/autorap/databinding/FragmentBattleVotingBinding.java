/*
 * Declares the binding for the battle voting screen. It holds the layout's views, including nested
 * bindings for the two profile images and for the progress view, plus the bindable VoteViewModel
 * that a subclass pushes into them. The static inflate methods build it from
 * R.layout.fragment_battle_voting, and the three-argument form uses the default binding component.
 */
package com.peldador.autorap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peldador.autorap.R;
import com.peldador.autorap.feed.voting.VoteViewModel;

public abstract class FragmentBattleVotingBinding extends ViewDataBinding {
  @NonNull
  public final View viewSpacer;

  @NonNull
  public final Button buttonVoteLeft;

  @NonNull
  public final ConstraintLayout layoutVoting;

  @NonNull
  public final ImageView imageFlag;

  @NonNull
  public final ImageView imageBadge;

  @NonNull
  public final Button buttonVoteRight;

  @NonNull
  public final ProfileImageVotingBinding profileLeft;

  @NonNull
  public final ProfileImageVotingBinding profileRight;

  @NonNull
  public final ViewProgressBinding progress;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textSubtitle;

  /**
   * getViewModel returns this field, and setViewModel in the subclass assigns it, so it stays null
   * until a model is set.
   */
  @Bindable
  protected VoteViewModel mViewModel;

  /**
   * _localFieldCount goes straight to the base class. The subclass passes 8, one for each local
   * field id its onFieldChange dispatches.
   */
  protected FragmentBattleVotingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View viewSpacer, Button buttonVoteLeft, ConstraintLayout layoutVoting, ImageView imageFlag,
      ImageView imageBadge, Button buttonVoteRight, ProfileImageVotingBinding profileLeft,
      ProfileImageVotingBinding profileRight, ViewProgressBinding progress, TextView textTitle,
      TextView textSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewSpacer = viewSpacer;
    this.buttonVoteLeft = buttonVoteLeft;
    this.layoutVoting = layoutVoting;
    this.imageFlag = imageFlag;
    this.imageBadge = imageBadge;
    this.buttonVoteRight = buttonVoteRight;
    this.profileLeft = profileLeft;
    this.profileRight = profileRight;
    this.progress = progress;
    this.textTitle = textTitle;
    this.textSubtitle = textSubtitle;
  }

  public abstract void setViewModel(@Nullable VoteViewModel viewModel);

  @Nullable
  public VoteViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBattleVotingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBattleVotingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Casts the ViewDataBinding that inflateInternal creates for the fragment_battle_voting
    // layout.
    return (FragmentBattleVotingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_battle_voting, root, attachToRoot, component);
  }
}
