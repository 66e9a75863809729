/*
 * Holds the views of the comments_single_item binding; this stub has only the three-argument
 * inflate and no bind, while the generated class also has inflate without a parent and bind
 * overloads.
 */
package com.peldador.autorap.databinding;

/*
 * Stands in for the class that the Android Gradle Plugin's data-binding compiler generates from
 * the layout res/layout/comments_single_item.xml (views and variables as the binding implementation and the callers use them).
 */

public abstract class CommentsSingleItemBinding extends androidx.databinding.ViewDataBinding {
  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.Group groupError;
  @androidx.annotation.NonNull
  public final com.peldador.android.ui.roundedimageview.RoundedImageView imageViewProfile;
  @androidx.annotation.NonNull
  public final android.widget.ImageView imageViewRefresh;
  @androidx.annotation.NonNull
  public final android.widget.TextView textViewComment;
  @androidx.annotation.NonNull
  public final android.widget.TextView textViewDuration;
  @androidx.annotation.NonNull
  public final android.widget.TextView textViewError;
  @androidx.annotation.NonNull
  public final android.widget.TextView textViewLike;
  @androidx.annotation.NonNull
  public final android.widget.TextView textViewUserName;
  @androidx.annotation.NonNull
  public final android.view.View viewRefresh;

  protected CommentsSingleItemBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount, androidx.constraintlayout.widget.Group groupError, com.peldador.android.ui.roundedimageview.RoundedImageView imageViewProfile, android.widget.ImageView imageViewRefresh, android.widget.TextView textViewComment, android.widget.TextView textViewDuration, android.widget.TextView textViewError, android.widget.TextView textViewLike, android.widget.TextView textViewUserName, android.view.View viewRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupError = groupError;
    this.imageViewProfile = imageViewProfile;
    this.imageViewRefresh = imageViewRefresh;
    this.textViewComment = textViewComment;
    this.textViewDuration = textViewDuration;
    this.textViewError = textViewError;
    this.textViewLike = textViewLike;
    this.textViewUserName = textViewUserName;
    this.viewRefresh = viewRefresh;
  }

  @androidx.annotation.NonNull
  public static CommentsSingleItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.ViewDataBinding.<CommentsSingleItemBinding>inflateInternal(inflater, com.peldador.autorap.R.layout.comments_single_item, root, attachToRoot, null);
  }
}
