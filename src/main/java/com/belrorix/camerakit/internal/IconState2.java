package com.belrorix.camerakit.internal;

/** Base of the icon's display states (NotAnimatedBadgedIcon's sense of IconState; unnamed.IconState is a mapping). */
public abstract class IconState2 {
    public IconState2(int flags) {
    }
}
