/*
 * Declares the cover-image screen's view handles and a slot for its CoverImageViewModel. A
 * subclass passes the views to the protected constructor and implements setViewModel. Callers then
 * read the public final fields and getViewModel.
 */
package com.peldador.autorap.databinding;

/*
 * Stands in for the class that the Android Gradle Plugin's data-binding compiler generates from
 * the layout res/layout/activity_cover_image.xml (views and variables as the binding implementation and the callers use them).
 */

public abstract class ActivityCoverImageBinding extends androidx.databinding.ViewDataBinding {
  @androidx.annotation.NonNull
  public final android.widget.ImageButton btnCoverImageBack;
  @androidx.annotation.NonNull
  public final android.widget.ImageButton btnArtworkPick;
  @androidx.annotation.NonNull
  public final android.widget.ImageButton btnCameraPick;
  @androidx.annotation.NonNull
  public final android.widget.ImageView imageViewCamera;
  @androidx.annotation.NonNull
  public final android.widget.ImageView imageViewPreview;
  @androidx.annotation.NonNull
  public final android.widget.ImageView imageViewUpload;
  @androidx.annotation.NonNull
  public final android.widget.TextView textViewUpload;
  @androidx.annotation.NonNull
  public final android.widget.TextView textViewUseCamera;
  @androidx.annotation.NonNull
  public final android.view.View viewUpload;
  @androidx.annotation.NonNull
  public final android.view.View viewSeparator;
  @androidx.annotation.NonNull
  public final android.view.View viewSeparatorCamera;
  @androidx.annotation.NonNull
  public final android.view.View viewCamera;

  @androidx.databinding.Bindable
  protected com.peldador.autorap.postrecording.CoverImageViewModel viewModel;

  /**
   * Views arrive purely by position, and several parameters share a type: three ImageButtons,
   * three ImageViews and four plain Views. A swapped argument still compiles but binds the wrong
   * view to the field.
   */
  protected ActivityCoverImageBinding(Object _bindingComponent, android.view.View _root, android.widget.ImageButton btnCoverImageBack, android.widget.ImageButton btnArtworkPick, android.widget.ImageButton btnCameraPick, android.widget.ImageView imageViewCamera, android.widget.ImageView imageViewPreview, android.widget.ImageView imageViewUpload, android.widget.TextView textViewUpload, android.widget.TextView textViewUseCamera, android.view.View viewUpload, android.view.View viewSeparator, android.view.View viewSeparatorCamera, android.view.View viewCamera) {
    // The 0 tells ViewDataBinding to reserve no observable slots, so this binding cannot register
    // LiveData or observable fields for change tracking.
    super(_bindingComponent, _root, 0);
    this.btnCoverImageBack = btnCoverImageBack;
    this.btnArtworkPick = btnArtworkPick;
    this.btnCameraPick = btnCameraPick;
    this.imageViewCamera = imageViewCamera;
    this.imageViewPreview = imageViewPreview;
    this.imageViewUpload = imageViewUpload;
    this.textViewUpload = textViewUpload;
    this.textViewUseCamera = textViewUseCamera;
    this.viewUpload = viewUpload;
    this.viewSeparator = viewSeparator;
    this.viewSeparatorCamera = viewSeparatorCamera;
    this.viewCamera = viewCamera;
  }

  /**
   * The subclass decides how a new model is stored and bound. getViewModel only returns the
   * protected field, so it gives null until that subclass writes it.
   */
  public abstract void setViewModel(@androidx.annotation.Nullable com.peldador.autorap.postrecording.CoverImageViewModel viewModel);

  @androidx.annotation.Nullable
  public com.peldador.autorap.postrecording.CoverImageViewModel getViewModel() {
    return viewModel;
  }
}
