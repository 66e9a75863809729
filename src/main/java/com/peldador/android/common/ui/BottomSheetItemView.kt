/*
 * Builds one row of a bottom sheet from a title, an optional subtitle, an icon, an optional
 * trailing tag drawable and an optional top divider. The constructor reads these from XML
 * attributes, and the chainable setters then let code change them at runtime. Each setter returns
 * the view through apply, so calls can be chained. The divider and the subtitle visibility can be
 * set by both XML and code; the last call wins.
 */
package com.peldador.android.common.ui

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import com.peldador.android.common.R
import com.peldador.android.common.databinding.ViewBottomsheetItemBinding

class BottomSheetItemView : FrameLayout {

    //region VARIABLES
    private val binding: ViewBottomsheetItemBinding
    //endregion

    //region INITS
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        binding = ViewBottomsheetItemBinding.inflate(LayoutInflater.from(context), this)
        // Styled attributes must be recycled, so recycle runs in finally even if a read throws.
        context.obtainStyledAttributes(attrs, R.styleable.BottomSheetItemView, 0, 0).apply {
            try {
                getString(R.styleable.BottomSheetItemView_title)?.let {
                    binding.txtTitle.text = it
                }
                getString(R.styleable.BottomSheetItemView_subtitle)?.let {
                    binding.txtSubtitle.text = it
                } ?: run {
                    // With no subtitle attribute the subtitle is hidden; only setSubtitle with a
                    // non-null id shows it again.
                    binding.txtSubtitle.visibility = View.GONE
                }
                if (getBoolean(R.styleable.BottomSheetItemView_dividerVisibility, false)) {
                    binding.grpTextContent.setBackgroundResource(R.drawable.border_top)
                } else {
                    binding.grpTextContent.background = null
                }
                getDrawable(R.styleable.BottomSheetItemView_icon)?.let {
                    binding.imgIcon.setImageDrawable(it)
                }
                // Set icon tint
                val iconTint = getResourceId(
                    R.styleable.BottomSheetItemView_iconTint,
                    R.color.gray_500
                )
                ImageViewCompat.setImageTintList(
                    binding.imgIcon,
                    ColorStateList.valueOf(ContextCompat.getColor(context, iconTint))
                )
                // Set title tag
                getDrawable(R.styleable.BottomSheetItemView_titleTag)?.let {
                    // The tag sits at the end of the title, drawn at its intrinsic size.
                    binding.txtTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, it, null)
                }
            } finally {
                recycle()
            }
        }
        // The row fills its parent's width and wraps its own height.
        layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        ))
    }
    //endregion

    //region METHODS
    fun setTitle(@StringRes stringRes: Int) = apply {
        binding.txtTitle.text = context.getString(stringRes)
    }

    /**
     * A null id leaves the current subtitle text and visibility unchanged.
     */
    fun setSubtitle(@StringRes stringRes: Int?) = apply {
        stringRes?.let {
            binding.txtSubtitle.text = context.getString(stringRes)
            binding.txtSubtitle.visibility = View.VISIBLE
        }
    }

    fun setIcon(@DrawableRes drawableRes: Int) = apply {
        binding.imgIcon.setImageDrawable(ContextCompat.getDrawable(context, drawableRes))
    }

    fun setTitleTag(@DrawableRes drawableRes: Int?) = apply {
        // A zero id means no drawable, so only the right slot is set; a null id leaves any
        // existing tag unchanged.
        drawableRes?.let { binding.txtTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, it, 0) }
    }

    fun setDividerVisible(visible: Boolean) = apply {
        if (visible) {
            binding.grpTextContent.setBackgroundResource(R.drawable.border_top)
        } else {
            binding.grpTextContent.background = null
        }
    }

    fun setOnClick(onClick: () -> Unit) = apply {
        // Each call replaces the previous click listener on the root.
        binding.root.setOnClickListener { onClick.invoke() }
    }
    //endregion
}
