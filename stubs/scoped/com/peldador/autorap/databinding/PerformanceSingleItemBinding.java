/*
 * Holds the views of the performance_single_item binding; this stub has only the three-argument
 * inflate and no bind, while the generated class also has inflate without a parent and bind
 * overloads.
 */
package com.peldador.autorap.databinding;

/*
 * Stands in for the class that the Android Gradle Plugin's data-binding compiler generates from
 * the layout res/layout/performance_single_item.xml (views and variables as the binding implementation and the callers use them).
 */

public abstract class PerformanceSingleItemBinding extends androidx.databinding.ViewDataBinding {
  @androidx.annotation.NonNull
  public final androidx.cardview.widget.CardView cardViewCoverArt;
  @androidx.annotation.NonNull
  public final android.widget.ImageView imageViewCover;
  @androidx.annotation.NonNull
  public final com.peldador.android.ui.roundedimageview.RoundedImageView imageViewFirstUser;
  @androidx.annotation.NonNull
  public final com.peldador.android.ui.roundedimageview.RoundedImageView imageViewSecondUser;
  @androidx.annotation.NonNull
  public final android.widget.ImageView imageViewShadow;
  @androidx.annotation.NonNull
  public final android.widget.ImageView imageViewVipFirstUser;
  @androidx.annotation.NonNull
  public final android.widget.ImageView imageViewVipSecondUser;
  @androidx.annotation.NonNull
  public final android.widget.TextView textViewRecordName;
  @androidx.annotation.NonNull
  public final android.widget.TextView textViewFirstUserName;
  @androidx.annotation.NonNull
  public final android.widget.TextView textViewTotalPlay;
  @androidx.annotation.NonNull
  public final android.widget.TextView textViewSecondUserName;
  @androidx.annotation.NonNull
  public final android.widget.TextView textViewBattle;

  protected PerformanceSingleItemBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount, androidx.cardview.widget.CardView cardViewCoverArt, android.widget.ImageView imageViewCover, com.peldador.android.ui.roundedimageview.RoundedImageView imageViewFirstUser, com.peldador.android.ui.roundedimageview.RoundedImageView imageViewSecondUser, android.widget.ImageView imageViewShadow, android.widget.ImageView imageViewVipFirstUser, android.widget.ImageView imageViewVipSecondUser, android.widget.TextView textViewRecordName, android.widget.TextView textViewFirstUserName, android.widget.TextView textViewTotalPlay, android.widget.TextView textViewSecondUserName, android.widget.TextView textViewBattle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewCoverArt = cardViewCoverArt;
    this.imageViewCover = imageViewCover;
    this.imageViewFirstUser = imageViewFirstUser;
    this.imageViewSecondUser = imageViewSecondUser;
    this.imageViewShadow = imageViewShadow;
    this.imageViewVipFirstUser = imageViewVipFirstUser;
    this.imageViewVipSecondUser = imageViewVipSecondUser;
    this.textViewRecordName = textViewRecordName;
    this.textViewFirstUserName = textViewFirstUserName;
    this.textViewTotalPlay = textViewTotalPlay;
    this.textViewSecondUserName = textViewSecondUserName;
    this.textViewBattle = textViewBattle;
  }

  @androidx.annotation.NonNull
  public static PerformanceSingleItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.ViewDataBinding.<PerformanceSingleItemBinding>inflateInternal(inflater, com.peldador.autorap.R.layout.performance_single_item, root, attachToRoot, null);
  }
}
