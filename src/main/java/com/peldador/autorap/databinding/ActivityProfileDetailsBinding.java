/*
 * Base binding whose protected constructor takes the root, an observable slot count and eight
 * views in a fixed order. It stores each view in a public final field and leaves setViewModel
 * abstract. ActivityProfileDetailsBindingImpl passes 3 for the slot count and implements the
 * setter.
 */
package com.peldador.autorap.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.peldador.android.ui.roundedimageview.RoundedImageView;
import com.peldador.autorap.profile.ProfileDetailsViewModel;

/*
 * Stands in for the class that the Android Gradle Plugin's data-binding compiler generates from
 * res/layout/activity_profile_details.xml: the profile details screen, bound to
 * ProfileDetailsViewModel (name, handle, VIP badge, and the taps it posts as events).
 */
public abstract class ActivityProfileDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backButton;
  @NonNull
  public final RoundedImageView imageViewProfile;
  @NonNull
  public final ImageView imageViewVip;
  @NonNull
  public final TextView profileHandle;
  @NonNull
  public final TextView textViewEmail;
  @NonNull
  public final TextView textViewName;
  @NonNull
  public final TextView textViewPassword;
  @NonNull
  public final TextView textViewUserName;

  /**
   * Read by the Impl's click listeners at tap time, so replacing the model redirects taps without
   * reattaching any listener.
   */
  @Bindable
  protected ProfileDetailsViewModel mViewModel;

  /**
   * Unlike the other bindings here, the slot count is a parameter. It must cover every slot the
   * subclass registers; for the Impl those are LiveData slots 0 to 2.
   */
  protected ActivityProfileDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backButton, RoundedImageView imageViewProfile, ImageView imageViewVip,
      TextView profileHandle, TextView textViewEmail, TextView textViewName,
      TextView textViewPassword, TextView textViewUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.imageViewProfile = imageViewProfile;
    this.imageViewVip = imageViewVip;
    this.profileHandle = profileHandle;
    this.textViewEmail = textViewEmail;
    this.textViewName = textViewName;
    this.textViewPassword = textViewPassword;
    this.textViewUserName = textViewUserName;
  }

  public abstract void setViewModel(@Nullable ProfileDetailsViewModel viewModel);

  @Nullable
  public ProfileDetailsViewModel getViewModel() {
    return mViewModel;
  }
}
