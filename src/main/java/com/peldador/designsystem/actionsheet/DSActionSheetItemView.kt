/*
 * Draws one action sheet row, an icon and a title inside a container, inflated through a view
 * binding under the theme passed to the constructor. Construction styles it in two steps: XML
 * attributes first, then the DSActionSheetItem if one was passed, so model values replace
 * attribute values. Every setter returns the view so calls can be chained, and setModel runs the
 * same binding the constructor uses. Colors come either from color resources or from theme
 * attributes chosen by the item's state.
 */
package com.peldador.designsystem.actionsheet

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import com.peldador.designsystem.R
import com.peldador.designsystem.databinding.ViewActionSheetItemBinding

/**
 * The init block calls open members on this before any subclass fields are initialized.
 */
@Suppress("LeakingThis")
open class DSActionSheetItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @StyleRes themeResId: Int = R.style.DS_ActionSheetItem,
    actionSheetItem: DSActionSheetItem? = null
) : FrameLayout(ContextThemeWrapper(context, themeResId), attrs) {


    /**
     * Inflated with the themeResId theme on the caller's context; attachToParent true adds
     * the layout to this view.
     */
    val binding =
        ViewActionSheetItemBinding.inflate(
            LayoutInflater.from(this.context),
            this,
            true,
        )

    init {
        applyAttributes(attrs)
        actionSheetItem?.let { bindModel(it) }
    }

    /**
     * setState applies the state's theme colors to the icon and text first. The model's
     * textColorRes and iconTintRes, when non-null, are applied after it and so override those
     * colors. The icon changes only when iconRes is non-null.
     */
    private fun bindModel(actionSheetItem: DSActionSheetItem) {
        setTitle(actionSheetItem.title)
        actionSheetItem.iconRes?.let { setIconRes(it) }
        setState(actionSheetItem.state)
        setDividerVisible(actionSheetItem.isDividerVisible)
        setTextColor(actionSheetItem.textColorRes)
        setIconTint(actionSheetItem.iconTintRes)
    }

    private fun applyAttributes(attrs: AttributeSet?) {
        context.obtainStyledAttributes(
            attrs,
            R.styleable.DSActionSheetItem,
            0,
            0,
        ).apply {
            try {
                getString(R.styleable.DSActionSheetItem_title)?.let { title ->
                    binding.title.text = title
                }

                if (getBoolean(R.styleable.DSActionSheetItem_dividerVisibility, true)) {
                    binding.title.setBackgroundResource(R.drawable.action_sheet_item_divider)
                } else {
                    binding.title.background = null
                }

                getDrawable(R.styleable.DSActionSheetItem_icon)?.let { icon ->
                    binding.icon.setImageDrawable(icon)
                }

                // An XML tint such as a color resource gives a nonzero id and skips the theme
                // lookup. If the tint is absent, getResourceId gives 0, takeIf turns that into
                // null, and the theme's ds_action_sheet_item_tint_color resource is resolved
                // instead.
                val tintColor =
                    getResourceId(R.styleable.DSActionSheetItem_tint, 0).takeIf { it != 0 }
                        ?: TypedValue().also {
                            context.theme.resolveAttribute(R.attr.ds_action_sheet_item_tint_color, it, true)
                        }.resourceId
                ImageViewCompat.setImageTintList(
                    binding.icon,
                    ColorStateList.valueOf(ContextCompat.getColor(context, tintColor)),
                )
                // The same resource colors the title, so the icon and the text start with one
                // color.
                setTextColor(tintColor)
            } finally {
                recycle()
            }
        }
    }

    fun setDividerVisible(isVisible: Boolean): DSActionSheetItemView {
        if (isVisible) {
            binding.title.setBackgroundResource(R.drawable.action_sheet_item_divider)
        } else {
            binding.title.background = null
        }
        return this
    }

    fun setIconRes(@DrawableRes iconRes: Int): DSActionSheetItemView {
        binding.icon.setImageDrawable(ContextCompat.getDrawable(context, iconRes))
        // Makes the icon visible, which the XML icon attribute path does not do.
        binding.icon.visibility = View.VISIBLE
        return this
    }

    /**
     * A null color leaves the current tint unchanged; setTextColor treats null the same way.
     */
    fun setIconTint(@ColorRes color: Int?): DSActionSheetItemView {
        color?.let { binding.icon.setColorFilter(ContextCompat.getColor(context, color)) }
        return this
    }

    fun setState(state: DSActionSheetItem.State): DSActionSheetItemView {
        // Disabled also drops the container background. Enabled and Destructive keep the
        // background and differ only in which tint attribute they use.
        val tintAttr = when(state) {
            DSActionSheetItem.State.Enabled -> {
                binding.container.setBackgroundResource(R.drawable.action_sheet_item_background)
                R.attr.ds_action_sheet_item_tint_color
            }
            DSActionSheetItem.State.Disabled -> {
                binding.container.background = null
                R.attr.ds_action_sheet_item_tint_color_disabled
            }
            DSActionSheetItem.State.Destructive -> {
                binding.container.setBackgroundResource(R.drawable.action_sheet_item_background)
                R.attr.ds_action_sheet_item_tint_color_destructive
            }
        }

        val tintRes = TypedValue()
        // Turns the state's theme attribute into a color resource id, which both setters pass to
        // ContextCompat.getColor.
        context.theme.resolveAttribute(tintAttr, tintRes, true)

        setIconTint(tintRes.resourceId)
        setTextColor(tintRes.resourceId)

        return this
    }

    fun setTextColor(@ColorRes color: Int?): DSActionSheetItemView {
        color?.let { binding.title.setTextColor(ContextCompat.getColor(context, color)) }
        return this
    }

    fun setModel(model: DSActionSheetItem): DSActionSheetItemView = apply {
        bindModel(model)
    }

    fun setTitle(string: String): DSActionSheetItemView {
        binding.title.text = string
        return this
    }

    /**
     * Sets the listener on binding.root instead of calling super.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        binding.root.setOnClickListener(l)
    }
}
