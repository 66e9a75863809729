/*
 * Plain ViewHolder for BannerAdapter's banner rows; holds no extra state.
 */
package com.peldador.autorap.songbook

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class PagerVH(itemView: View) : RecyclerView.ViewHolder(itemView) {

}
