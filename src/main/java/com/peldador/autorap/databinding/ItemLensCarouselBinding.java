/*
 * Exposes the border image, thumbnail image and progress bar of one lens carousel item. It carries
 * no bound variables. The static inflate methods build it from R.layout.item_lens_carousel, and
 * the view fields are filled once by the subclass through the constructor.
 */
package com.peldador.autorap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peldador.autorap.R;

public abstract class ItemLensCarouselBinding extends ViewDataBinding {
  @NonNull
  public final ImageView lensBorder;

  @NonNull
  public final ImageView lensThumbnail;

  @NonNull
  public final ProgressBar lensProgress;

  /**
   * The three views must arrive in border, thumbnail, progress order, because the subclass's casts
   * follow this parameter list.
   */
  protected ItemLensCarouselBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView lensBorder, ImageView lensThumbnail, ProgressBar lensProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lensBorder = lensBorder;
    this.lensThumbnail = lensThumbnail;
    this.lensProgress = lensProgress;
  }

  @NonNull
  public static ItemLensCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; when attachToRoot is false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLensCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast relies on item_lens_carousel being bound to this class.
    return (ItemLensCarouselBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_lens_carousel, root, attachToRoot, bindingComponent);
  }
}
