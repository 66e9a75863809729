/*
 * Shows a vertical RecyclerView with one row per entry of colorResIds, in list order. Each row
 * first tries its id as a color, painting a swatch and printing the ARGB hex value. If that fails,
 * it draws the id as a drawable labelled with its resource entry name. The Holder class and
 * adapter are local to the extension function so they can reach the activity's resources through
 * this@showColors.
 */
package com.peldador.designsystemdemo.components

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.peldador.designsystemdemo.R

/**
 * Color and drawable ids share one list of 87 entries. Adapter positions index straight into it,
 * so reordering here reorders the screen. The last six entries are drawables and reach a row only
 * through the fallback branch of bindColor.
 */
private val colorResIds = arrayListOf(

    // Blue
    R.color.ds_blue_50,
    R.color.ds_blue_100,
    R.color.ds_blue_200,
    R.color.ds_blue_300,
    R.color.ds_blue_400,
    R.color.ds_blue_500,
    R.color.ds_blue_600,
    R.color.ds_blue_700,
    R.color.ds_blue_800,
    R.color.ds_blue_900,

    // Purple
    R.color.ds_purple_50,
    R.color.ds_purple_100,
    R.color.ds_purple_200,
    R.color.ds_purple_300,
    R.color.ds_purple_400,
    R.color.ds_purple_500,
    R.color.ds_purple_600,
    R.color.ds_purple_700,
    R.color.ds_purple_800,
    R.color.ds_purple_900,

    // Magenta
    R.color.ds_magenta_50,
    R.color.ds_magenta_100,
    R.color.ds_magenta_200,
    R.color.ds_magenta_300,
    R.color.ds_magenta_400,
    R.color.ds_magenta_500,
    R.color.ds_magenta_600,
    R.color.ds_magenta_700,
    R.color.ds_magenta_800,
    R.color.ds_magenta_900,

    // Orange
    R.color.ds_orange_50,
    R.color.ds_orange_100,
    R.color.ds_orange_200,
    R.color.ds_orange_300,
    R.color.ds_orange_400,
    R.color.ds_orange_500,
    R.color.ds_orange_600,
    R.color.ds_orange_700,
    R.color.ds_orange_800,
    R.color.ds_orange_900,

    // White to grey
    R.color.ds_white,
    R.color.ds_grey_100,
    R.color.ds_grey_200,
    R.color.ds_grey_300,
    R.color.ds_grey_400,
    R.color.ds_grey_500,
    R.color.ds_grey_600,
    R.color.ds_grey_700,
    R.color.ds_grey_800,

    // Semantic colors
    R.color.ds_positive,
    R.color.ds_negative,

    // App colors
    R.color.ds_coins_yellow,
    R.color.ds_studio_blue,
    R.color.ds_studio_purple,
    R.color.ds_studio_yellow,
    R.color.ds_segmentation_intro,
    R.color.ds_segmentation_verse,
    R.color.ds_segmentation_prechorus,
    R.color.ds_segmentation_chorus,
    R.color.ds_segmentation_outro,
    R.color.ds_segmentation_climax,
    R.color.ds_segmentation_instrumental,
    R.color.ds_segmentation_bridge,
    R.color.ds_segmentation_misc,

    // Additional colors
    R.color.ds_bluish_grey,
    R.color.ds_peach_orange,
    R.color.ds_bright_blue,
    R.color.ds_candy_red,
    R.color.ds_soft_purple,

    // Gradients
    R.color.ds_gradient_bluish_grey_start,
    R.color.ds_gradient_bluish_grey_end,
    R.color.ds_gradient_peach_orange_start,
    R.color.ds_gradient_peach_orange_end,
    R.color.ds_gradient_bright_blue_start,
    R.color.ds_gradient_bright_blue_end,
    R.color.ds_gradient_candy_red_start,
    R.color.ds_gradient_candy_red_end,
    R.color.ds_gradient_soft_purple_start,
    R.color.ds_gradient_soft_purple_end,
    R.color.ds_gradient_blue_purple_start,
    R.color.ds_gradient_blue_purple_end,

    // Gradient drawables
    R.drawable.ds_gradient_blue_purple,
    R.drawable.ds_gradient_bright_blue,
    R.drawable.ds_gradient_blueish_grey,
    R.drawable.ds_gradient_peach_orange,
    R.drawable.ds_gradient_candy_red,
    R.drawable.ds_gradient_soft_purple
)

fun AppCompatActivity.showColors() {
    setContentView(R.layout.component_colors_layout)

    /**
     * The colors ViewHolder, responsible for showing colors views.
     */
    class Holder(private val item: View) : RecyclerView.ViewHolder(item) {

        // Looks up the id at the row's position. getColor throws on the drawable ids, which sends
        // them to the catch branch.
        fun bindColor(position: Int) {
            try {
                item.findViewById<View>(R.id.color_preview)
                    .setBackgroundColor(this@showColors.resources.getColor(colorResIds[position]))
                // toHexString of the ARGB int includes alpha, so an opaque value such as
                // 0xFF336699 prints as #FF336699. It does not pad, so alpha values below 0x10 give
                // fewer than eight digits.
                item.findViewById<TextView>(R.id.color_text).text =
                    "#${
                        Integer.toHexString(
                            this@showColors.resources.getColor(colorResIds[position])
                        ).uppercase()
                    }"
            } catch (e: Exception) {
                // Not a color resource: show it as a drawable with its resource name
                item.findViewById<View>(R.id.color_preview)
                    .setBackgroundDrawable(this@showColors.resources.getDrawable(colorResIds[position]))
                // A gradient drawable has no single color value, so its entry name is used as the
                // label.
                item.findViewById<TextView>(R.id.color_text).text =
                    this@showColors.resources.getResourceEntryName(colorResIds[position])
            }
        }

    }

    // Inflates with attachToRoot false so RecyclerView attaches the row itself while the parent
    // still supplies layout params.
    val adapter = object : RecyclerView.Adapter<Holder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
            Holder(
                LayoutInflater.from(this@showColors.baseContext).inflate(
                    R.layout.component_colors_list_item,
                    parent,
                    false
                )
            )

        // There is one row per listed id, and the list never changes, so no change notifications
        // are needed.
        override fun getItemCount(): Int = colorResIds.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            holder.bindColor(position)
        }
    }
    // LinearLayoutManager defaults to vertical orientation.
    findViewById<RecyclerView>(R.id.colors_component_container).apply {
        layoutManager = LinearLayoutManager(this@showColors)
        this.adapter = adapter
    }
}
