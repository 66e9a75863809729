/*
 * Holds the views and the CommentsViewModel variable of the fragment_comments binding; unlike the
 * generated class, which has static inflate and bind methods, this stub declares neither.
 */
package com.peldador.autorap.databinding;

/*
 * Stands in for the class that the Android Gradle Plugin's data-binding compiler generates from
 * the layout res/layout/fragment_comments.xml (views and variables as the binding implementation and the callers use them).
 */

public abstract class FragmentCommentsBinding extends androidx.databinding.ViewDataBinding {
  @androidx.annotation.NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  @androidx.annotation.NonNull
  public final com.airbnb.lottie.LottieAnimationView emptyStateLottieView;
  @androidx.annotation.NonNull
  public final android.widget.EditText editTextComment;
  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.Group groupCharacterLimit;
  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.Group groupError;
  @androidx.annotation.NonNull
  public final android.widget.ImageButton imageViewSend;
  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutContainer;
  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatTextView textViewCommentCount;
  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatTextView textViewComments;
  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatTextView textViewError;
  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatTextView textViewErrorAction;
  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatTextView textViewMaxLimit;
  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatTextView textViewNoComments;
  @androidx.annotation.NonNull
  public final android.view.View viewCharacterLimit;
  @androidx.annotation.NonNull
  public final android.view.View viewDivider;
  @androidx.annotation.NonNull
  public final android.view.View viewError;
  @androidx.annotation.NonNull
  public final android.view.View viewIndicator;

  @androidx.databinding.Bindable
  protected com.peldador.autorap.feed.comments.CommentsViewModel mViewModel;

  protected FragmentCommentsBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView, com.airbnb.lottie.LottieAnimationView emptyStateLottieView, android.widget.EditText editTextComment, androidx.constraintlayout.widget.Group groupCharacterLimit, androidx.constraintlayout.widget.Group groupError, android.widget.ImageButton imageViewSend, androidx.constraintlayout.widget.ConstraintLayout layoutContainer, androidx.appcompat.widget.AppCompatTextView textViewCommentCount, androidx.appcompat.widget.AppCompatTextView textViewComments, androidx.appcompat.widget.AppCompatTextView textViewError, androidx.appcompat.widget.AppCompatTextView textViewErrorAction, androidx.appcompat.widget.AppCompatTextView textViewMaxLimit, androidx.appcompat.widget.AppCompatTextView textViewNoComments, android.view.View viewCharacterLimit, android.view.View viewDivider, android.view.View viewError, android.view.View viewIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.emptyStateLottieView = emptyStateLottieView;
    this.editTextComment = editTextComment;
    this.groupCharacterLimit = groupCharacterLimit;
    this.groupError = groupError;
    this.imageViewSend = imageViewSend;
    this.layoutContainer = layoutContainer;
    this.textViewCommentCount = textViewCommentCount;
    this.textViewComments = textViewComments;
    this.textViewError = textViewError;
    this.textViewErrorAction = textViewErrorAction;
    this.textViewMaxLimit = textViewMaxLimit;
    this.textViewNoComments = textViewNoComments;
    this.viewCharacterLimit = viewCharacterLimit;
    this.viewDivider = viewDivider;
    this.viewError = viewError;
    this.viewIndicator = viewIndicator;
  }

  public abstract void setViewModel(@androidx.annotation.Nullable com.peldador.autorap.feed.comments.CommentsViewModel viewModel);

  @androidx.annotation.Nullable
  public com.peldador.autorap.feed.comments.CommentsViewModel getViewModel() {
    return mViewModel;
  }
}
