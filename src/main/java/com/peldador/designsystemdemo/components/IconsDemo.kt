/*
 * Builds the icon id list once per call by reflecting over the generated R.drawable fields. It
 * then feeds that list to a RecyclerView whose local Holder and adapter index the same imageListId
 * and load drawables through the activity's resources.
 */
package com.peldador.designsystemdemo.components

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.peldador.designsystemdemo.R

/** Shows all drawables whose name starts with "ds_ic_" in a grid. */
fun AppCompatActivity.showIcons() {
    setContentView(R.layout.component_icons_layout)
    val imageListId = arrayListOf<Int>()
    // Class.getFields returns fields in no set order, so the grid order follows whatever order
    // reflection yields.
    with(R.drawable::class.java.fields) {
        forEach {
            if (it.name.startsWith("ds_ic_")) {
                // Resolves the field name back to a resource id in this package.
                val drawableResId = resources.getIdentifier(it.name, "drawable", packageName)
                imageListId.add(drawableResId)
            }
        }
    }

    /**
     * The icons ViewHolder, responsible for showing icons views.
     */
    class Holder(private val item: View) : RecyclerView.ViewHolder(item) {

        /**
         * The inflated row must be an ImageView for the cast to succeed, and icon_preview is then
         * looked up from it.
         */
        fun bindIcon(position: Int) {
            (item as ImageView).findViewById<ImageView>(R.id.icon_preview)
                .setImageDrawable(this@showIcons.resources.getDrawable(imageListId[position]))
        }

    }

    val adapter = object : RecyclerView.Adapter<Holder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
            Holder(
                LayoutInflater.from(this@showIcons.baseContext).inflate(
                    R.layout.component_icons_list_item,
                    parent,
                    false
                )
            )

        override fun getItemCount(): Int = imageListId.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            holder.bindIcon(position)
        }
    }

    findViewById<RecyclerView>(R.id.icons_component_container)
        .apply {
            // Uses six columns, filled row by row as the list scrolls vertically.
            layoutManager = StaggeredGridLayoutManager(6, StaggeredGridLayoutManager.VERTICAL)
            this.adapter = adapter
        }
}
