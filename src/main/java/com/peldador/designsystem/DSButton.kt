package com.peldador.designsystem

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.widget.TextView
import com.google.android.material.button.MaterialButton

/**
 * A Material Design Button of the design system.
 * Its text is also used as its content description.
 */
class DSButton @JvmOverloads constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = R.attr.materialButtonStyle) :
    MaterialButton(context, attrs, defStyleAttr) {

    /**
     * TextView's constructor calls setText for XML text before init runs, so XML text already
     * fills the content description. Null or empty text leaves any earlier description in place.
     */
    override fun setText(text: CharSequence?, type: BufferType?) {
        super.setText(text, type)
        if ((text?.length ?: 0) > 0) {
            contentDescription = text
        }
    }

    init {
        // Set a fallback content description if neither text nor a content description is set
        if (text.isNullOrEmpty() && contentDescription.isNullOrEmpty()) {
            val arr = context.obtainStyledAttributes(attrs, R.styleable.MaterialButton)

            // Grab the icon's res id and get the corresponding drawable name
            var description = "icon"
            // getResourceId returns 0 when no icon is set, and looking up entry name 0 throws
            // NotFoundException. An icon "ds_ic_mic" gives "mic".
            try {
                description = this.resources
                    .getResourceEntryName(arr.getResourceId(R.styleable.MaterialButton_icon, 0))
                    .replace("ds_ic_", "")
            } catch (e: Resources.NotFoundException) {
                // No icon resource: keep the "icon" fallback
            }

            contentDescription = description

            arr.recycle()
        }
    }

}
