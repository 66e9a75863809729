/*
 * Holds direct references to the views of one profile row: album art and its frame, the play
 * button, song, artist and battle texts, and the love count. Callers read the views from these
 * fields instead of looking them up. The static inflate methods build the row layout and return
 * the concrete binding for it.
 */
package com.peldador.autorap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peldador.autorap.ui.TristatePlayButton;

/**
 * Every view field is final and non-null, so a binding's references are fixed once it is
 * constructed.
 */
public abstract class ProfileRowBinding extends ViewDataBinding {
    // views
  @NonNull
  public final ImageView albumArt;
  @NonNull
  public final RelativeLayout albumArtLayout;
  @NonNull
  public final TextView artistName;
  @NonNull
  public final TextView battleRound;
  @NonNull
  public final TextView battleTimeout;
  @NonNull
  public final RelativeLayout rootLayout;
  @NonNull
  public final RelativeLayout soloLayout;
  @NonNull
  public final TextView songAge;
  @NonNull
  public final TextView songName;
  @NonNull
  public final TextView totalLoves;
  @NonNull
  public final TristatePlayButton tristatePlayButton;

  /**
   * Views are passed in a different order from the field declarations, so a subclass must follow
   * this parameter list. The local field count goes to the base class as the number of observed
   * fields.
   */
  protected ProfileRowBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView albumArt, RelativeLayout albumArtLayout, TextView artistName, TextView battleRound, TextView battleTimeout, RelativeLayout rootLayout, RelativeLayout soloLayout, TextView songAge, TextView songName, TextView totalLoves, TristatePlayButton tristatePlayButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.albumArt = albumArt;
    this.albumArtLayout = albumArtLayout;
    this.artistName = artistName;
    this.battleRound = battleRound;
    this.battleTimeout = battleTimeout;
    this.rootLayout = rootLayout;
    this.soloLayout = soloLayout;
    this.songAge = songAge;
    this.songName = songName;
    this.totalLoves = totalLoves;
    this.tristatePlayButton = tristatePlayButton;
  }

  /**
   * Uses DataBindingUtil's default binding component. With attachToRoot true the inflated row is
   * added to root straight away.
   */
  @NonNull
    public static ProfileRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
   return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
    public static ProfileRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.profile_row and returns the binding for that layout, typed
    // by the type argument.
    return ViewDataBinding.<ProfileRowBinding>inflateInternal(inflater, com.peldador.autorap.R.layout.profile_row, root, attachToRoot, component);
  }
}
