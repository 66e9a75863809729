/*
 * Shows a paged list of beats, one row each with cover art, title, artist and how long ago it was
 * created. Each holder's click listener is set up once, when the holder is created; a click looks
 * up the row's current position and item and passes them, with the row's play button, to the
 * Interaction callback. The diff callback treats two items as the same row when their keys match,
 * and rebinds the row when the items are not equal.
 */
package com.peldador.autorap.profile

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.peldador.android.network.models.ArrangementVersionLite
import com.peldador.android.utils.ImageUtils
import com.peldador.autorap.R
import com.peldador.autorap.databinding.ProfileRowBinding
import com.peldador.autorap.ui.TristatePlayButton
import com.peldador.autorap.utils.MiscUtils

class MyBeatsTabAdapter (
    private var playPauseCallBack: Interaction
    ) : PagedListAdapter<ArrangementVersionLite, MyBeatsTabAdapter.ViewHolder> (diffCallback) {

    interface Interaction {
        fun onClick(tristatePlayButton: TristatePlayButton, item: ArrangementVersionLite?, position: Int)
    }

    /** The last download status reported for each row's beat, by position. */
    private val downloadStatuses = mutableMapOf<Int, MyBeatsViewModel.DownloadStatus>()

    /**
     * The status is keyed by adapter position, so a later call for the same position replaces the
     * earlier status.
     */
    fun setDownloadStatus(position: Int, status: MyBeatsViewModel.DownloadStatus) {
        downloadStatuses[position] = status
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ProfileRowBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        val holder = ViewHolder(binding)
        binding.root.setOnClickListener {
            // The position is read when the click happens, not when the holder is created, because
            // a recycled holder may now show a different row.
            val position = holder.adapterPosition
            // NO_POSITION means the holder is not bound to a current row, for example while it is
            // being removed, so the click is ignored.
            if (position == RecyclerView.NO_POSITION) return@setOnClickListener
            playPauseCallBack.onClick(binding.tristatePlayButton, getItem(position), position)
        }
        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val beat : ArrangementVersionLite? = getItem(position)
        // getItem can return null for a placeholder that has not loaded yet; in that case bind is
        // skipped and the row keeps whatever it showed before.
        if(beat!=null)
        holder.bind(beat)
    }

    class ViewHolder(binding:ProfileRowBinding) : RecyclerView.ViewHolder(binding.root) {
        private val albumArt = binding.albumArt
        private val battleRound = binding.battleRound
        private val songName =binding.songName
        private val artistName = binding.artistName
        private val totalLoves = binding.totalLoves
        private val songAge = binding.songAge
        private val battleTimeout = binding.battleTimeout

        fun bind(arrangement: ArrangementVersionLite) {
            // Every visibility is set again on each bind because holders are reused between rows.
            songAge.visibility = View.VISIBLE
            battleRound.visibility = View.INVISIBLE
            battleTimeout.visibility = View.GONE
            totalLoves.visibility = View.GONE
            ImageUtils.loadImage(arrangement.coverUrl,
                albumArt,
                R.drawable.album_blank
            )
            songName.text = arrangement.title
            artistName.text = arrangement.artist
            // arrCreatedAt is multiplied by 1000, so it is treated as seconds; a beat created 90
            // seconds ago gives 90000 ms.
            val timeSinceCreatedMS =System.currentTimeMillis() - (arrangement.arrCreatedAt *1000L)
            val songAgeString = MiscUtils.formatElapsed(timeSinceCreatedMS)
            songAge.text = songAgeString
        }
    }

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<ArrangementVersionLite>() {
            override fun areContentsTheSame(oldItem: ArrangementVersionLite, newItem: ArrangementVersionLite): Boolean
                    = oldItem == newItem

            override fun areItemsTheSame(oldItem: ArrangementVersionLite, newItem: ArrangementVersionLite): Boolean
                    = oldItem.key == newItem.key
        }
    }
}
