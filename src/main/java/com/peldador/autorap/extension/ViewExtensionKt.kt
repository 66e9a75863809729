package com.peldador.autorap.extension

import android.graphics.PorterDuff
import android.os.Build
import android.view.View
import android.widget.ProgressBar
import androidx.core.graphics.drawable.DrawableCompat

/**
 * Extension function to handle setting the progress tint
 * for pre lollipop (Api level < 21) devices.
 *
 * For devices with api >= lollipop (21) it simply sets
 * the progress tint color.
 */
fun ProgressBar.setProgressTintCompat(color: Int) {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
        // Tinting below Lollipop goes through a DrawableCompat wrapper. Unwrapping it gives back
        // the drawable that the bar uses.
        val drawable = DrawableCompat.wrap(this.progressDrawable)
        DrawableCompat.setTint(drawable, color)
        this.progressDrawable = DrawableCompat.unwrap(drawable)
    } else {
        // SRC_IN keeps the drawable's alpha and replaces its color with the given one.
        this.progressDrawable.setColorFilter(color, PorterDuff.Mode.SRC_IN)
    }
}

fun View.visibleOrGone(visible: Boolean) {
    // GONE frees the view's layout space.
    this.visibility = if (visible) View.VISIBLE else View.GONE
}

fun View.visibleOrInvisible(visible: Boolean) {
    // INVISIBLE hides the view but keeps its layout space.
    this.visibility = if (visible) View.VISIBLE else View.INVISIBLE
}
