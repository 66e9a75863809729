/*
 * Immutable view settings copied field by field from a LayoutStyle builder after the base config
 * is initialised. The has methods treat -1 as "unset" for position and color and null as "unset"
 * for the drawable and background. Consumers can therefore test these before applying them.
 */
package com.belrorix.camerakit.internal;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import java.util.List;

public final class DrawableConfig extends AbstractCaptureConfig {
    public final int position;
    public final Drawable drawable;
    public final Drawable background;
    public final int color;
    public final boolean hidden;
    public final int strokeColor;
    public final Uri imageUri;
    public final List items;
    public final boolean clickable;
    public final boolean visible;
    /**
     * Only the array reference is stored, so later writes to the builder's radii array show
     * through here; items is held the same way.
     */
    public final float[] radii;
    public final boolean animated;
    public final boolean rounded;
    public final int duration;
    public final boolean enabled;

    public DrawableConfig(LayoutStyle builder) {
        super(builder);
        this.position = builder.position;
        this.drawable = builder.drawable;
        this.background = builder.background;
        this.color = builder.color;
        this.hidden = builder.hidden;
        this.strokeColor = builder.strokeColor;
        this.imageUri = builder.imageUri;
        this.items = builder.items;
        this.clickable = builder.clickable;
        this.visible = builder.visible;
        this.radii = builder.radii;
        this.animated = builder.animated;
        this.rounded = builder.rounded;
        this.duration = builder.duration;
        this.enabled = builder.enabled;
    }

    public final boolean hasBackground() {
        return this.background != null;
    }

    /**
     * Any color equal to -1, including the int value of opaque white, is reported as absent.
     */
    public final boolean hasColor() {
        return this.color != -1;
    }

    public final boolean hasDrawable() {
        return this.drawable != null;
    }

    public final boolean hasPosition() {
        return this.position != -1;
    }

    @Override
    public final String toString() {
        return "";
    }
}
