/*
 * Inflates a single-image thumbnail layout into this frame and sets its bitmap, caching child
 * lookups by id.
 */
package com.peldador.autorap.customviews

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import com.peldador.autorap.R

class ThumbnailView @JvmOverloads constructor(context: Context, attr: AttributeSet? = null) : FrameLayout(context, attr) {
    var viewCache =  mutableMapOf<Int, View>()
    init {
        LayoutInflater.from(context).inflate(R.layout.thumbnail_image, this)
    }

    fun setImageBitmap(bitmap: Bitmap) {
        (findCachedView(R.id.thumbnailImageView) as AppCompatImageView).setImageBitmap(bitmap)
    }

    /**
     * Returns the cached view for the id, otherwise looks it up and stores it. A failed lookup is
     * not cached, and the cast in setImageBitmap throws if the id is absent.
     */
    fun findCachedView(id : Int): View? {
        return viewCache.get(id)
            ?: findViewById<View>(id)?.also { view ->
                viewCache.put(id, view)
            }
    }
}
