/*
 * Holds the views and the SettingsViewModel variable of the activity_profile_settings binding;
 * unlike the generated class, which has static inflate and bind methods, this stub declares
 * neither.
 */
package com.peldador.autorap.databinding;

/*
 * Stands in for the class that the Android Gradle Plugin's data-binding compiler generates from
 * the layout res/layout/activity_profile_settings.xml (views and variables as the binding implementation and the callers use them).
 */

public abstract class ActivityProfileSettingsBinding extends androidx.databinding.ViewDataBinding {
  @androidx.annotation.NonNull
  public final android.widget.ImageButton backButton;
  @androidx.annotation.NonNull
  public final android.widget.ImageView imageViewEditProfile;
  @androidx.annotation.NonNull
  public final android.widget.ImageView imageViewFindPeople;
  @androidx.annotation.NonNull
  public final android.widget.ImageView imageViewHelp;
  @androidx.annotation.NonNull
  public final android.widget.ImageView imageViewPatents;
  @androidx.annotation.NonNull
  public final android.widget.ImageView imageViewPrivacy;
  @androidx.annotation.NonNull
  public final android.widget.ImageView imageViewTerms;
  @androidx.annotation.NonNull
  public final android.widget.TextView editProfileButton;
  @androidx.annotation.NonNull
  public final android.widget.TextView findPeopleButton;
  @androidx.annotation.NonNull
  public final android.widget.TextView helpButton;
  @androidx.annotation.NonNull
  public final android.widget.TextView termsButton;
  @androidx.annotation.NonNull
  public final android.widget.TextView privacyButton;
  @androidx.annotation.NonNull
  public final android.widget.TextView patentsButton;
  @androidx.annotation.NonNull
  public final android.view.View viewSeparator;

  @androidx.databinding.Bindable
  protected com.peldador.autorap.settings.SettingsViewModel mViewModel;

  protected ActivityProfileSettingsBinding(Object _bindingComponent, android.view.View _root, android.widget.ImageButton backButton, android.widget.ImageView imageViewEditProfile, android.widget.ImageView imageViewFindPeople, android.widget.ImageView imageViewHelp, android.widget.ImageView imageViewPatents, android.widget.ImageView imageViewPrivacy, android.widget.ImageView imageViewTerms, android.widget.TextView editProfileButton, android.widget.TextView findPeopleButton, android.widget.TextView helpButton, android.widget.TextView termsButton, android.widget.TextView privacyButton, android.widget.TextView patentsButton, android.view.View viewSeparator) {
    // Passes a fixed local field count of 0, while the generated class takes that count as a
    // constructor argument.
    super(_bindingComponent, _root, 0);
    this.backButton = backButton;
    this.imageViewEditProfile = imageViewEditProfile;
    this.imageViewFindPeople = imageViewFindPeople;
    this.imageViewHelp = imageViewHelp;
    this.imageViewPatents = imageViewPatents;
    this.imageViewPrivacy = imageViewPrivacy;
    this.imageViewTerms = imageViewTerms;
    this.editProfileButton = editProfileButton;
    this.findPeopleButton = findPeopleButton;
    this.helpButton = helpButton;
    this.termsButton = termsButton;
    this.privacyButton = privacyButton;
    this.patentsButton = patentsButton;
    this.viewSeparator = viewSeparator;
  }

  public abstract void setViewModel(@androidx.annotation.Nullable com.peldador.autorap.settings.SettingsViewModel viewModel);

  @androidx.annotation.Nullable
  public com.peldador.autorap.settings.SettingsViewModel getViewModel() {
    return mViewModel;
  }
}
