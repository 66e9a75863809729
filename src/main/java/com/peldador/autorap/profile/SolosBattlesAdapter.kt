/*
 * Shows a profile's songs in a RecyclerView, drawing solo performances and battles with one row
 * layout. A caller hands a whole list to setSongs, which replaces the held list and redraws every
 * row. The listeners set in onCreateViewHolder look up the song at the holder's current position
 * and pass it to Interaction. bind switches the row's widgets between battle and solo layouts,
 * reading the clock once per call for ages and expiry countdowns.
 */
package com.peldador.autorap.profile

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.peldador.android.network.managers.UserManager
import com.peldador.android.utils.ImageUtils
import com.peldador.autorap.R
import com.peldador.autorap.Song
import com.peldador.autorap.databinding.ProfileRowBinding
import com.peldador.autorap.utils.BattleSong
import com.peldador.autorap.utils.MiscUtils
import java.text.MessageFormat
import java.text.ParseException
import java.util.ArrayList

class SolosBattlesAdapter (private val interaction: Interaction) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Each callback gets the song and its index in the adapter's list at the moment of the tap or
     * long press.
     */
    interface Interaction {
        fun onClick(song : Song, position : Int)
        fun onLongPress(item: Song, position: Int)

    }

    /**
     * Only replaced as a whole by setSongs, so getSongs returns whatever list the caller last
     * supplied.
     */
    private var songs : List<Song> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ProfileRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val viewHolder = SongsBattlesViewHolder(binding)
        binding.root.setOnClickListener {
            // The holder reports NO_POSITION while its row is being removed or before layout, and
            // indexing the list with -1 would throw.
            if (viewHolder.bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
            val item = getSongs()[viewHolder.bindingAdapterPosition]
            interaction.onClick(item, viewHolder.bindingAdapterPosition)
        }
        binding.root.setOnLongClickListener {
            // Returning false leaves the long press unhandled when the row has no position.
            if (viewHolder.bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnLongClickListener false
            val item = getSongs()[viewHolder.bindingAdapterPosition]
            interaction.onLongPress(item, viewHolder.bindingAdapterPosition)
            true
        }
        return viewHolder
    }

    /**
     * Indexes by the holder's bindingAdapterPosition rather than the position argument.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as SongsBattlesViewHolder).bind(songs[holder.bindingAdapterPosition])
    }

    fun getSongs() : List<Song> {
        return songs
    }

    override fun getItemCount(): Int = songs.size

    fun setSongs(songs: List<Song>) {
        this.songs = songs
        // Every row is redrawn because no difference between the old and new lists is computed.
        notifyDataSetChanged()
    }

    /**
     * Holders are recycled, so bind must set text and visibility on every view in each branch, or
     * a row keeps the state of a song it showed earlier.
     */
    class SongsBattlesViewHolder(binding : ProfileRowBinding) : RecyclerView.ViewHolder(binding.root) {

        private val albumArt = binding.albumArt
        private val battleRound = binding.battleRound
        private val songName = binding.songName
        private val rapperName = binding.artistName
        private val totalLoves = binding.totalLoves
        private val songAge = binding.songAge
        private val battleTimeout = binding.battleTimeout


        fun bind(song : Song) {
            // Read once so that both age calculations below measure from the same instant.
            val currTime = System.currentTimeMillis()
            songName.text = song.title
            ImageUtils.loadImage(song.getAlbumArtPath(), albumArt, null)
            rapperName.text = song.getAccountHandle()

            // handle UI for battles vs. regular performances
            if (song.isBattle) {
                // A song whose isBattle is true must be a BattleSong, or this cast throws
                // ClassCastException.
                val battleSong = song as BattleSong
                // display battle-specific UI
                battleRound.visibility = View.VISIBLE
                // All three are hidden first; the age or the countdown is shown again below,
                // depending on expiry.
                totalLoves.visibility = View.GONE
                songAge.visibility = View.GONE
                battleTimeout.visibility = View.GONE
                // Large battles are always labelled closed, whatever their round.
                if (battleSong.isLargeBattle || battleSong.isExpired) {
                    battleRound.text = battleRound.context?.getString(R.string.profile_battle_closed)
                }
                else {
                    battleRound.text = battleRound.context?.getString(
                        R.string.profile_battle_round,
                        battleSong.getRound()
                    )
                }

                // Uses the same condition as the label, so closed battles always get the closed
                // colour; open ones are coloured by whose turn it is.
                if (battleSong.isLargeBattle || battleSong.isExpired) {
                    applyTextColor(R.color.battle_closed)
                }
                else if (battleSong.isUsersTurn) {
                    applyTextColor(R.color.battle_our_turn)
                } else {
                    applyTextColor(R.color.battle_their_turn)
                }

                songName.text = battleSong.title
                // "N/A" stands in for the handle when the battle has no opponent.
                rapperName.text = MessageFormat.format(rapperName.context?.getString(R.string.profile_battle_vs),
                    battleSong.opponent?.handle ?: "N/A")
                // if large battle, we don't have any better data on when it expires
                val expires: Long = battleSong.timeUntilExpiry
                // A timeUntilExpiry of 0 or less, or any large battle, shows the age since
                // creation; a positive value, such as 90000, is passed to formatElapsedShort as a
                // countdown instead.
                if (battleSong.isLargeBattle || expires <= 0) {
                    try {
                        // If formatElapsed throws ParseException, the age line stays GONE from
                        // above, because it is made visible only after formatting succeeds.
                        val timeSinceCreation = currTime - song.creationTime
                        songAge.text = MiscUtils.formatElapsed(timeSinceCreation)
                            songAge.visibility = View.VISIBLE
                    } catch (ex: ParseException) {
                        // do nothing
                    }
                    battleTimeout.visibility = View.GONE
                } else {
                    battleTimeout.text = battleTimeout.context?.getString(
                            R.string.profile_battle_expires,
                            MiscUtils.formatElapsedShort(expires)
                        )
                    battleTimeout.visibility = View.VISIBLE
                }
            } else { // solo performances
                // if no longer a battle song, hide battle-specific UI
                battleRound.visibility = View.INVISIBLE
                songAge.visibility = View.VISIBLE
                battleTimeout.visibility = View.GONE

                songName.text = song.title
                // A song with no account handle is attributed to the signed-in user's handle.
                rapperName.text = song.accountHandle ?: UserManager.getInstance().handle
                // With zero likes the count is hidden but keeps its space.
                if (song.likes > 0) {
                    totalLoves.text = song.likes.toString()
                    totalLoves.visibility = View.VISIBLE
                } else {
                    totalLoves.visibility = View.INVISIBLE
                }
                try {
                    val timeSinceCreation = currTime - song.creationTime
                    songAge.text = MiscUtils.formatElapsed(timeSinceCreation)
                } catch (ex: ParseException) {
                    // On ParseException the row shows a fixed one-minute age.
                    songAge.text = MiscUtils.formatElapsed(60*1000L)
                }
            }
        }

        /**
         * Resolves a colour resource id against the row's context and applies it only to the
         * battle round label.
         */
        private fun applyTextColor(resource : Int) {
            val color = ContextCompat.getColor(itemView.context, resource)
            battleRound.setTextColor(color)
        }
    }

}
