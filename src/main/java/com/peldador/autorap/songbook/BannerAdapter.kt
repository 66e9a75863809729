/*
 * Binds a list of banner drawable ids to image rows for a RecyclerView, each row inflated from
 * banner_songbook_item. Touches and clicks on a banner are passed to the
 * BannerInteractionInterface given at construction.
 */
package com.peldador.autorap.songbook

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.peldador.autorap.R

import kotlinx.android.synthetic.main.banner_songbook_item.view.ivBanner

class BannerAdapter(private val listOfBanners: ArrayList<Int>, private var bannerInteractionListener :BannerInteractionInterface) : RecyclerView.Adapter<PagerVH>() {
    override fun onBindViewHolder(holder: PagerVH, position: Int) {
        // Returning false leaves the touch unconsumed, so onTouchBanner hears every touch while
        // the click listener set below can still fire.
        holder.itemView.ivBanner.setOnTouchListener { _, _ -> bannerInteractionListener.onTouchBanner() ; false}
        // The entry is matched against four drawable ids; each branch shows that drawable and,
        // except for talk_banner, sends the same id to onClickBanner.
        when(listOfBanners[position]) {
            R.drawable.paywall_banner -> {
                holder.itemView.ivBanner.setImageResource(R.drawable.paywall_banner)
                holder.itemView.ivBanner.setOnClickListener { bannerInteractionListener.onClickBanner(R.drawable.paywall_banner) }
            }
            R.drawable.redbull_banner -> {
                holder.itemView.ivBanner.setImageResource(R.drawable.redbull_banner)
                holder.itemView.ivBanner.setOnClickListener { bannerInteractionListener.onClickBanner(R.drawable.redbull_banner) }
            }
            // talk_banner only sets its image. Unlike the other banners, it has no click listener,
            // so any listener left from a previous binding is cleared here.
            R.drawable.talk_banner -> {
                holder.itemView.ivBanner.setImageResource(R.drawable.talk_banner)
                holder.itemView.ivBanner.setOnClickListener(null)
            }
            R.drawable.upload_song_banner -> {
                holder.itemView.ivBanner.setImageResource(R.drawable.upload_song_banner)
                holder.itemView.ivBanner.setOnClickListener { bannerInteractionListener.onClickBanner(R.drawable.upload_song_banner) }
            }
        }
    }

    override fun getItemCount(): Int {
        return listOfBanners.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PagerVH {
        // attachToRoot is false because the RecyclerView adds the row itself; parent is still
        // passed so the row's layout params are applied.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.banner_songbook_item,parent, false)
        return PagerVH(view)
    }

}
