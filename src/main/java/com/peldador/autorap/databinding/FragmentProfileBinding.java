/*
 * Holds final references to the views of the profile screen and one bindable ProfileViewModel, for
 * a subclass to fill in. The subclass hands every view and its count of observed local fields to
 * the constructor. The constructor passes that count on to ViewDataBinding and stores each view
 * once. Setting the model goes through the subclass's setViewModel, and getViewModel reads back
 * whatever that stored.
 */
package com.peldador.autorap.databinding;

/*
 * Stands in for the class that the Android Gradle Plugin's data-binding compiler generates from
 * the layout res/layout/fragment_profile.xml (views and variables as the binding implementation and the callers use them).
 */

public abstract class FragmentProfileBinding extends androidx.databinding.ViewDataBinding {
  @androidx.annotation.NonNull
  public final com.google.android.material.appbar.AppBarLayout appBar;
  @androidx.annotation.NonNull
  public final com.google.android.material.tabs.TabLayout tabs;
  /**
   * A ConstraintLayout Group sets the visibility of all the views it references together, so
   * showing or hiding one of these two groups changes several views at once.
   */
  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.Group groupFollowing;
  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.Group groupOwnProfile;
  @androidx.annotation.NonNull
  public final android.widget.ImageView imageViewBack;
  @androidx.annotation.NonNull
  public final android.widget.ImageView imageViewEditProfile;
  @androidx.annotation.NonNull
  public final android.widget.ImageView imageViewFollow;
  @androidx.annotation.NonNull
  public final android.widget.ImageView imageViewProfileCover;
  @androidx.annotation.NonNull
  public final com.peldador.android.ui.roundedimageview.RoundedImageView imageViewProfile;
  @androidx.annotation.NonNull
  public final android.widget.ImageView imageViewShadow;
  @androidx.annotation.NonNull
  public final android.widget.ImageView imageViewMenu;
  @androidx.annotation.NonNull
  public final android.widget.ImageView imageViewVerified;
  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout topAppend;
  @androidx.annotation.NonNull
  public final android.widget.TextView textViewDescription;
  @androidx.annotation.NonNull
  public final android.widget.TextView textViewFollow;
  @androidx.annotation.NonNull
  public final android.widget.TextView textViewProfileName;
  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;
  @androidx.annotation.NonNull
  public final com.google.android.material.appbar.CollapsingToolbarLayout toolbarLayout;
  @androidx.annotation.NonNull
  public final android.view.View viewEditProfile;
  @androidx.annotation.NonNull
  public final android.view.View viewEdit;
  @androidx.annotation.NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager;
  @androidx.annotation.NonNull
  public final android.view.View viewUnFollow;

  /**
   * Null until the subclass's setViewModel stores a model, since no code in this class assigns it.
   */
  @androidx.databinding.Bindable
  protected com.peldador.autorap.profile.ProfileViewModel mViewModel;

  /**
   * Seven ImageView, three TextView, three View and two Group parameters share types, so the call
   * must follow this exact order; swapping two of them compiles but binds each field to the other
   * view.
   */
  protected FragmentProfileBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount, com.google.android.material.appbar.AppBarLayout appBar, com.google.android.material.tabs.TabLayout tabs, androidx.constraintlayout.widget.Group groupFollowing, androidx.constraintlayout.widget.Group groupOwnProfile, android.widget.ImageView imageViewBack, android.widget.ImageView imageViewEditProfile, android.widget.ImageView imageViewFollow, android.widget.ImageView imageViewProfileCover, com.peldador.android.ui.roundedimageview.RoundedImageView imageViewProfile, android.widget.ImageView imageViewShadow, android.widget.ImageView imageViewMenu, android.widget.ImageView imageViewVerified, androidx.constraintlayout.widget.ConstraintLayout topAppend, android.widget.TextView textViewDescription, android.widget.TextView textViewFollow, android.widget.TextView textViewProfileName, androidx.appcompat.widget.Toolbar toolbar, com.google.android.material.appbar.CollapsingToolbarLayout toolbarLayout, android.view.View viewEditProfile, android.view.View viewEdit, androidx.viewpager2.widget.ViewPager2 viewPager, android.view.View viewUnFollow) {
    // _localFieldCount is how many observable fields the subclass's layout tracks; it goes
    // straight to ViewDataBinding and this class keeps no copy of it.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment copies one argument into its final field, and the fields are never
    // reassigned, so the views stay fixed for the life of the binding.
    this.appBar = appBar;
    this.tabs = tabs;
    this.groupFollowing = groupFollowing;
    this.groupOwnProfile = groupOwnProfile;
    this.imageViewBack = imageViewBack;
    this.imageViewEditProfile = imageViewEditProfile;
    this.imageViewFollow = imageViewFollow;
    this.imageViewProfileCover = imageViewProfileCover;
    this.imageViewProfile = imageViewProfile;
    this.imageViewShadow = imageViewShadow;
    this.imageViewMenu = imageViewMenu;
    this.imageViewVerified = imageViewVerified;
    this.topAppend = topAppend;
    this.textViewDescription = textViewDescription;
    this.textViewFollow = textViewFollow;
    this.textViewProfileName = textViewProfileName;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.viewEditProfile = viewEditProfile;
    this.viewEdit = viewEdit;
    this.viewPager = viewPager;
    this.viewUnFollow = viewUnFollow;
  }

  /**
   * Abstract, so the subclass decides how the model is stored and applied to the views;
   * getViewModel only reflects what the subclass puts in mViewModel.
   */
  public abstract void setViewModel(@androidx.annotation.Nullable com.peldador.autorap.profile.ProfileViewModel viewModel);

  @androidx.annotation.Nullable
  public com.peldador.autorap.profile.ProfileViewModel getViewModel() {
    // Returns null when no model has been stored.
    return mViewModel;
  }
}
