/*
 * Style record of public view attributes that can be built empty, with the field defaults, or
 * copied from a DrawableConfig. The copy constructor takes every value from the config, including
 * the inherited key, tag, mode, scale and layers.
 */
package com.belrorix.camerakit.internal;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import java.util.ArrayList;

public final class LayoutStyle extends StyleBase {
    public int position = -1;
    public Drawable drawable = null;
    public int color = -1;
    public Drawable background = null;
    public Uri imageUri = null;
    public int strokeColor = -3355444;
    public float[] radii = null;
    public int duration = 300;
    public boolean enabled = false;
    public ArrayList items;
    public boolean clickable;
    public boolean visible;
    public boolean animated;
    public boolean rounded;
    public boolean hidden;

    public LayoutStyle() {
    }

    public LayoutStyle(DrawableConfig drawableConfig) {
        super(drawableConfig);
        // Restates the field defaults; each is then overwritten from drawableConfig further down.
        this.drawable = null;
        this.color = -1;
        this.background = null;
        this.imageUri = null;
        this.strokeColor = -3355444;
        this.radii = null;
        this.duration = 300;
        this.enabled = false;
        this.key = drawableConfig.key;
        this.tag = drawableConfig.tag;
        this.mode = drawableConfig.mode;
        this.scale = drawableConfig.scale;
        // Both lists are copied into new ArrayLists, so later changes to the config's lists do not
        // reach this style; a null list stays null.
        this.layers = drawableConfig.layers == null ? null : new ArrayList<>(drawableConfig.layers);
        this.items = drawableConfig.items != null ? new ArrayList<>(drawableConfig.items) : null;
        this.position = drawableConfig.position;
        this.drawable = drawableConfig.drawable;
        this.color = drawableConfig.color;
        this.background = drawableConfig.background;
        this.imageUri = drawableConfig.imageUri;
        this.clickable = drawableConfig.clickable;
        this.visible = drawableConfig.visible;
        // The radii array is assigned by reference, so the style and the config share one array.
        this.radii = drawableConfig.radii;
        this.animated = drawableConfig.animated;
        this.rounded = drawableConfig.rounded;
        this.duration = drawableConfig.duration;
        this.hidden = drawableConfig.hidden;
        this.strokeColor = drawableConfig.strokeColor;
        this.enabled = drawableConfig.enabled;
    }
}
