/*
 * Shows a list of PerformanceV2 items in a RecyclerView and forwards row taps to TracksViewModel,
 * either by calling it directly or by posting Event values on its LiveData fields. setItems
 * replaces the backing list and redraws every row. onCreateViewHolder attaches all listeners once
 * per holder, and each listener looks up its item at tap time through adapterPosition.
 * TracksViewHolder.bind fills a row. The first user slot shows recentTracks[0], or the
 * performance's own accountIcon when that list is empty. The second slot appears only when there
 * are at least two recent tracks.
 */
package com.peldador.autorap.profile

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.peldador.android.network.managers.UserManager
import com.peldador.android.network.models.PerformanceV2
import com.peldador.android.utils.ImageUtils
import com.peldador.autorap.R
import com.peldador.autorap.databinding.PerformanceSingleItemBinding
import com.peldador.autorap.extension.isTrue
import com.peldador.autorap.extension.visibleOrGone as setVisible
import com.peldador.autorap.livedata.Event
import kotlinx.android.synthetic.main.performance_single_item.view.*
import java.util.Locale

/**
 * Reads isOwnAccount, position and accountId from the view model, and writes profileRequest and
 * deleteRequest to it.
 */
class TracksAdapter(private val viewModel: TracksViewModel)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Only setItems changes this list, and every listener indexes into it by adapter position, so
     * it must match what the adapter last reported to RecyclerView.
     */
    private val items = ArrayList<PerformanceV2>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder = TracksViewHolder(
            PerformanceSingleItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )

        // Listeners are set here rather than in bind, so each holder gets them once and reads
        // adapterPosition fresh on every tap. The NO_POSITION guard drops taps that land while a
        // row is being removed or relaid out.
        holder.itemView.setOnClickListener {
            if (holder.adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
            viewModel.requestPlay(holder.adapterPosition)
        }

        holder.itemView.imageViewFirstUser.setOnClickListener {
            if (holder.adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener

            // Uses the same fallback as bind: with recentTracks empty, the first slot shows the
            // performance's own accountIcon, so that account is the one opened.
            if (items[holder.adapterPosition].recentTracks.size > 0)
                openUserProfile(
                    items[holder.adapterPosition]
                        .recentTracks[0].accountIcon.accountId
                )
            else
                openUserProfile(
                    items[holder.adapterPosition]
                        .accountIcon.accountId
                )
        }

        // Depends on bind hiding these views when there are fewer than two recent tracks, so index
        // 1 exists whenever they can be tapped.
        holder.itemView.imageViewSecondUser.setOnClickListener {
            if (holder.adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
            openUserProfile(
                items[holder.adapterPosition].recentTracks[1].accountIcon.accountId
            )
        }
        holder.itemView.textViewFirstUserName.setOnClickListener {
            if (holder.adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener

            if (items[holder.adapterPosition].recentTracks.size > 0)
                openUserProfile(
                    items[holder.adapterPosition]
                        .recentTracks[0].accountIcon.accountId
                )
            else
                openUserProfile(
                    items[holder.adapterPosition]
                        .accountIcon.accountId
                )
        }

        holder.itemView.textViewSecondUserName.setOnClickListener {
            if (holder.adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
            openUserProfile(
                items[holder.adapterPosition].recentTracks[1].accountIcon.accountId
            )
        }

        // Returns true on every path, so the long press counts as consumed and no ordinary click
        // follows it.
        holder.itemView.setOnLongClickListener {
            if (holder.adapterPosition == RecyclerView.NO_POSITION) return@setOnLongClickListener true
            // Only posts deleteRequest when isOwnAccount is true and the performance has a key.
            if (viewModel.isOwnAccount.isTrue() &&
                items[holder.adapterPosition].performanceKey != null) {
                // The event carries the adapter position, not the performance key, so whoever
                // observes it must resolve it against this same list.
                viewModel.deleteRequest.value = Event(holder.adapterPosition)
            }

            true
        }

        return holder
    }

    /**
     * The second argument is true only when viewModel.position is 0, and bind then keeps the
     * battle label hidden.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as TracksViewHolder).bind(
            items[holder.adapterPosition],
            viewModel.position == 0
        )
    }

    override fun getItemCount() = items.size

    fun setItems(list: List<PerformanceV2>) {
        items.clear()
        items.addAll(list)
        // Rebinds every visible row with no item animations, because no per-item changes are
        // reported.
        notifyDataSetChanged()
    }

    // Taps on the signed-in user or on the view model's own account are ignored
    private fun openUserProfile(accountId:Long){
        // Example: if the tapped id equals the signed-in user's id, or equals viewModel.accountId,
        // no event is posted.
        if(accountId != UserManager.getInstance().getAccountId() &&
            accountId != viewModel.accountId ) {
            // Posts the tapped account id on profileRequest.
            viewModel.profileRequest.value = Event(accountId)
        }
    }

    /**
     * Keeps the binding's views in fields, so bind does no view lookups each time it runs.
     */
    class TracksViewHolder(
        binding: PerformanceSingleItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        private val cover = binding.imageViewCover
        private val battle = binding.textViewBattle
        private val totalPlays = binding.textViewTotalPlay
        private val recordName = binding.textViewRecordName
        private val firstUserImage = binding.imageViewFirstUser
        private val firstUserName = binding.textViewFirstUserName
        private val secondUserImage = binding.imageViewSecondUser
        private val secondUserName = binding.textViewSecondUserName
        private val firstVipIcon = binding.imageViewVipFirstUser
        private val secondVipIcon = binding.imageViewVipSecondUser

        fun bind(item: PerformanceV2, isOwnProfile: Boolean) {
            totalPlays.text = item.totalListens.toString()
            recordName.text = item.title

            ImageUtils.loadImage(item.coverUrl, cover, null)

            // The label shows only when ensembleType, uppercased with Locale.ROOT so the device
            // locale cannot change the mapping, equals "BATTLE" and isOwnProfile is false. For
            // example, "battle" on another profile is shown.
            battle.setVisible(
                item.ensembleType
                    .uppercase(Locale.ROOT) == "BATTLE"
                        && !isOwnProfile
            )

            // Every branch sets the name, the image and the VIP icon, so a recycled holder never
            // keeps values from its previous row.
            if (item.recentTracks.size > 0) {
                firstUserName.text = item.recentTracks[0].accountIcon.handle
                ImageUtils.loadImage(
                    item.recentTracks[0].accountIcon.picUrl,
                    firstUserImage,
                    R.drawable.profile_icon,
                    true,
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.user_profile_border
                    )
                )
                firstVipIcon.setVisible(item.recentTracks[0].accountIcon.isVip())
            } else {
                firstUserName.text = item.accountIcon.handle
                ImageUtils.loadImage(
                    item.accountIcon.picUrl,
                    firstUserImage,
                    R.drawable.profile_icon,
                    true,
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.user_profile_border
                    )
                )
                firstVipIcon.setVisible(item.accountIcon.isVip)
            }

            // Visibility is set in both branches because holders are reused. A row that once
            // showed two users and is rebound to an item with one recent track would otherwise
            // keep the stale second user visible.
            if (item.recentTracks.size > 1) {
                secondUserName.setVisible(true)
                secondUserImage.setVisible(true)
                secondUserName.text = item.recentTracks[1].accountIcon.handle

                ImageUtils.loadImage(
                    item.recentTracks[1].accountIcon.picUrl,
                    secondUserImage,
                    R.drawable.profile_icon,
                    true,
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.user_profile_border
                    )
                )

                secondVipIcon.setVisible(item.recentTracks[1].accountIcon.isVip)
            } else {
                secondVipIcon.setVisible(false)
                secondUserName.setVisible(false)
                secondUserImage.setVisible(false)
            }
        }
    }
}
