/*
 * Holds the edit-profile screen's views and its EditProfileViewModel for data binding. A subclass
 * passes the views to the protected constructor and implements setViewModel. Activity code then
 * reaches widgets such as the username and email edit texts, the three visibility groups, the
 * horizontal progress bar and the apply text directly through the public final fields.
 */
package com.peldador.autorap.databinding;

/*
 * Stands in for the class that the Android Gradle Plugin's data-binding compiler generates from
 * the layout res/layout/activity_edit_profile.xml (views and variables as the binding implementation and the callers use them).
 */

public abstract class ActivityEditProfileBinding extends androidx.databinding.ViewDataBinding {
  @androidx.annotation.NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton fab;
  @androidx.annotation.NonNull
  public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinator;
  /**
   * textViewPasswordHint and textViewEmailHint are typed AutoRapEditText, the same widget type as
   * editTextUsername and editTextEmail, so they accept the same calls as the edit fields.
   */
  @androidx.annotation.NonNull
  public final com.peldador.autorap.customviews.AutoRapEditText textViewPasswordHint;
  @androidx.annotation.NonNull
  public final com.peldador.autorap.customviews.AutoRapEditText editTextUsername;
  @androidx.annotation.NonNull
  public final com.peldador.autorap.customviews.AutoRapEditText textViewEmailHint;
  @androidx.annotation.NonNull
  public final com.peldador.autorap.customviews.AutoRapEditText editTextEmail;
  /**
   * Each Group is a ConstraintLayout helper. Setting its visibility applies to every view it
   * references, so one call shows or hides a whole username, password or email section.
   */
  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.Group groupUsername;
  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.Group groupPassword;
  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.Group groupEmail;
  @androidx.annotation.NonNull
  public final android.widget.ImageButton buttonClose;
  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  @androidx.annotation.NonNull
  public final android.widget.ProgressBar progressBarHor;
  @androidx.annotation.NonNull
  public final android.widget.TextView textViewEmail;
  @androidx.annotation.NonNull
  public final android.widget.TextView textViewPassword;
  /**
   * btnApply is a TextView, not a Button; click handling is attached with View.setOnClickListener
   * like any other view.
   */
  @androidx.annotation.NonNull
  public final android.widget.TextView btnApply;
  @androidx.annotation.NonNull
  public final android.widget.TextView textViewMessage;
  @androidx.annotation.NonNull
  public final android.view.View viewSeparatorTitle;

  @androidx.databinding.Bindable
  protected com.peldador.autorap.profile.EditProfileViewModel viewModel;

  /**
   * Arguments are matched by position only. The four AutoRapEditText parameters and the three
   * Group parameters share types, so swapping two of them compiles but wires the wrong view to the
   * field.
   */
  protected ActivityEditProfileBinding(Object _bindingComponent, android.view.View _root, com.google.android.material.floatingactionbutton.FloatingActionButton fab, androidx.coordinatorlayout.widget.CoordinatorLayout coordinator, com.peldador.autorap.customviews.AutoRapEditText textViewPasswordHint, com.peldador.autorap.customviews.AutoRapEditText editTextUsername, com.peldador.autorap.customviews.AutoRapEditText textViewEmailHint, com.peldador.autorap.customviews.AutoRapEditText editTextEmail, androidx.constraintlayout.widget.Group groupUsername, androidx.constraintlayout.widget.Group groupPassword, androidx.constraintlayout.widget.Group groupEmail, android.widget.ImageButton buttonClose, androidx.constraintlayout.widget.ConstraintLayout rootLayout, android.widget.ProgressBar progressBarHor, android.widget.TextView textViewEmail, android.widget.TextView textViewPassword, android.widget.TextView btnApply, android.widget.TextView textViewMessage, android.view.View viewSeparatorTitle) {
    // Two observable slots are reserved, so the subclass's onFieldChange can only receive change
    // callbacks for local field ids 0 and 1.
    super(_bindingComponent, _root, 2);
    this.fab = fab;
    this.coordinator = coordinator;
    this.textViewPasswordHint = textViewPasswordHint;
    this.editTextUsername = editTextUsername;
    this.textViewEmailHint = textViewEmailHint;
    this.editTextEmail = editTextEmail;
    this.groupUsername = groupUsername;
    this.groupPassword = groupPassword;
    this.groupEmail = groupEmail;
    this.buttonClose = buttonClose;
    this.rootLayout = rootLayout;
    this.progressBarHor = progressBarHor;
    this.textViewEmail = textViewEmail;
    this.textViewPassword = textViewPassword;
    this.btnApply = btnApply;
    this.textViewMessage = textViewMessage;
    this.viewSeparatorTitle = viewSeparatorTitle;
  }

  /**
   * Abstract setter paired with the protected viewModel field. getViewModel returns that field as
   * is, so it reports null before any model has been stored.
   */
  public abstract void setViewModel(@androidx.annotation.Nullable com.peldador.autorap.profile.EditProfileViewModel viewModel);

  @androidx.annotation.Nullable
  public com.peldador.autorap.profile.EditProfileViewModel getViewModel() {
    return viewModel;
  }
}
