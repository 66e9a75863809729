/*
 * Custom action bar that inflates its own layout into itself when constructed, then passes title
 * text and click listeners on to child views it finds by id.
 */
package com.peldador.autorap.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.peldador.autorap.R

class ActionBarCustomView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        val inflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.action_bar_custom_view, this)
    }

    fun setTitle(text: CharSequence?) {
        findViewById<TextView>(R.id.titleView).text = text
    }

    /**
     * Overridden so the listener goes only to the back button, not to the whole bar.
     */
    override fun setOnClickListener(listener: View.OnClickListener?) {
        findViewById<IconFontView_>(R.id.backButton).setOnClickListener(listener)
    }
}
