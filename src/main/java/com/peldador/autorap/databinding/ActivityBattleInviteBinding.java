/*
 * Gives the battle invite screen ready references to the views of its layout and to the view model
 * bound to it. A concrete subclass supplies the views through the constructor, which keeps each
 * one in a public final field. This binding also exposes the view model through a getter.
 */
package com.peldador.autorap.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.peldador.autorap.battle.BattleInviteViewModel;

/**
 * The views of the battle invite layout and its bound view model. The implementation passes the
 * views by position, in the constructor's order.
 */
public abstract class ActivityBattleInviteBinding extends ViewDataBinding {
    @Bindable
    protected BattleInviteViewModel viewModel;
    /**
     * Fixed at construction, so callers read these directly instead of finding views by id; each
     * must be the view the subclass passed in the same parameter position.
     */
    public final LottieAnimationView battleChallengeProgress;
    public final RecyclerView battleOpponentList;
    public final ImageButton imageButton;
    public final Button button;
    public final MaterialButton materialButton;
    public final Group groupBattleChallenge;
    public final Group groupError;
    public final Group groupSendChallenge;
    public final ImageView imageViewCheck;
    public final ImageView imageViewError;
    public final LinearLayout layoutBattleOpponent;
    public final ProgressBar progressBar;
    public final HorizontalScrollView scrollViewBattleContainer;
    public final TextView textViewCancel;
    public final TextView textViewChallenge;
    public final TextView textViewTitle;
    public final TextView textViewCrew;
    public final View viewProgressBackground;
    public final View viewSendChallenge;
    public final View viewYourCrew;

    public abstract void setViewModel(BattleInviteViewModel viewModel);

    /**
     * Returns the field as it is, so it yields null until something has assigned the view model;
     * callers should check for null before use.
     */
    public BattleInviteViewModel getViewModel() {
        return viewModel;
    }

    /** The 0 passed up: the layout observes no LiveData field. */
    protected ActivityBattleInviteBinding(Object _bindingComponent, View _root,
            LottieAnimationView battleChallengeProgress, RecyclerView battleOpponentList, ImageButton imageButton,
            Button button, MaterialButton materialButton, Group groupBattleChallenge, Group groupError,
            Group groupSendChallenge, ImageView imageViewCheck, ImageView imageViewError,
            LinearLayout layoutBattleOpponent, ProgressBar progressBar,
            HorizontalScrollView scrollViewBattleContainer, TextView textViewCancel, TextView textViewChallenge,
            TextView textViewTitle, TextView textViewCrew, View viewProgressBackground, View viewSendChallenge,
            View viewYourCrew) {
        // Zero observed fields means the base class keeps no observers for this layout; adding a
        // LiveData expression to the layout means raising this count.
        super(_bindingComponent, _root, 0);
        // Arguments arrive by position. The four TextView, three Group, three View and two
        // ImageView parameters each share a type within their set. Reordering one of them here but
        // not in the subclass, or the reverse, still compiles yet puts, say, the cancel text view
        // into the title field.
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
}
