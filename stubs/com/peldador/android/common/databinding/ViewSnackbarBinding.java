/*
 * Keeps the snackbar layout's seven views in final fields set by a subclass constructor; unlike
 * the generated class, it has no static inflate or bind methods.
 */
package com.peldador.android.common.databinding;

/*
 * Stands in for the class that the Android Gradle Plugin's data-binding compiler generates from
 * the layout res/layout/view_snackbar.xml (views and variables as the binding implementation and the callers use them).
 */

public abstract class ViewSnackbarBinding extends androidx.databinding.ViewDataBinding {
  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.Barrier barrier;
  @androidx.annotation.NonNull
  public final android.widget.TextView btnAction;
  @androidx.annotation.NonNull
  public final android.widget.ImageView imgIcon;
  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  @androidx.annotation.NonNull
  public final android.widget.TextView txtMessage;
  @androidx.annotation.NonNull
  public final android.widget.TextView txtSubtitle;
  @androidx.annotation.NonNull
  public final android.widget.TextView txtTitle;

  protected ViewSnackbarBinding(Object _bindingComponent, android.view.View _root, androidx.constraintlayout.widget.Barrier barrier, android.widget.TextView btnAction, android.widget.ImageView imgIcon, androidx.constraintlayout.widget.ConstraintLayout rootLayout, android.widget.TextView txtMessage, android.widget.TextView txtSubtitle, android.widget.TextView txtTitle) {
    super(_bindingComponent, _root, 0);
    this.barrier = barrier;
    this.btnAction = btnAction;
    this.imgIcon = imgIcon;
    this.rootLayout = rootLayout;
    this.txtMessage = txtMessage;
    this.txtSubtitle = txtSubtitle;
    this.txtTitle = txtTitle;
  }
}
