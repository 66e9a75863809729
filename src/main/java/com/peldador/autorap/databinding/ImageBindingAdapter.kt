/*
 * Data-binding adapters for ImageView. One loads a URL through ImageUtils with an optional
 * placeholder, circular flag and border color. The other sets a drawable resource through
 * AppCompatResources.
 */
package com.peldador.autorap.databinding

import android.graphics.Color
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.peldador.android.utils.ImageUtils
import com.peldador.autorap.R

/**
 * With requireAll = false, any of the attributes may be missing and arrives as null.
 */
@BindingAdapter(value = ["imageUrl", "placeholderDrawableId", "circular", "borderColorId"], requireAll = false)
fun ImageView.bindImageUrl(url: String?,
                           @DrawableRes placeholderDrawableId: Int?,
                           circular: Boolean?,
                           @ColorRes borderColorId: Int?) {
    // A null or empty URL leaves the current image untouched. Missing values default to the
    // profile_icon placeholder, not circular, and a transparent border.
    if (!url.isNullOrEmpty()) {
        val borderColor = borderColorId?.let { ContextCompat.getColor(context, it) } ?: Color.TRANSPARENT
        ImageUtils.loadImage(url,
                this,
                placeholderDrawableId ?: R.drawable.profile_icon,
                circular ?: false,
                borderColor)
    }
}

@BindingAdapter("srcVectorLoad")
fun ImageView.loadSrcVectorBinding(@DrawableRes srcId: Int) {
    // AppCompatResources can inflate vector drawables on older API levels too.
    setImageDrawable(AppCompatResources.getDrawable(context, srcId))
}
