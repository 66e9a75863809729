/*
 * Hosts the profile tab that lists the user's solos and battles. It shares a SolosBattlesViewModel
 * scoped to the activity and feeds that model's songs LiveData into a SolosBattlesAdapter. It
 * switches among a spinner, the list and an empty layout. A fetch starts when the view is created,
 * and each emission of songs replaces the adapter's list and picks READY or EMPTY. Taps play
 * rendered performances in a full-screen video activity or offer to render them first, and long
 * presses confirm a deletion.
 */
package com.peldador.autorap.profile

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.peldador.autorap.AutoRapApplication
import com.peldador.autorap.R
import com.peldador.autorap.Song
import com.peldador.autorap.feed.VideoScrollableActivity
import com.peldador.autorap.livedata.Outcome
import com.peldador.autorap.profile.data.ProfileRepository
import com.peldador.autorap.ui.AutorapAlert
import kotlinx.android.synthetic.main.profile_songs.*

class SolosBattlesTabFragment : Fragment(), SolosBattlesAdapter.Interaction {
    // Each state shows exactly one of the list, the progress spinner and the empty layout.
    enum class UIstate {
        LOADING, READY, EMPTY
    }

    companion object {}

    private lateinit var viewModel: SolosBattlesViewModel
    private lateinit var adapter: SolosBattlesAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity, so fragments of the same activity share one instance, and its
        // data outlives this fragment's view.
        viewModel = ViewModelProvider(requireActivity()).get(SolosBattlesViewModel::class.java)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.profile_songs, container, false)
        // A new adapter is made for each view; it stays empty until the songs LiveData emits.
        adapter = SolosBattlesAdapter(this)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.savedSongs)
        recyclerView.layoutManager = LinearLayoutManager(view.context)
        recyclerView.adapter = adapter

        // LOADING is set before the observer is registered; if the view model already holds songs,
        // the observer receives them once the view starts and replaces LOADING with READY or
        // EMPTY.
        loadSongs()

        // Tied to the view's lifecycle, so updates stop when the view is destroyed.
        viewModel.songs.observe(viewLifecycleOwner) {
            adapter.setSongs(it)
            updateEmptyState(it)
        }
    }


    private fun loadSongs() {
        setUiState(UIstate.LOADING)
        viewModel.fetchPerformances()
    }


    // Uses synthetic view references, so it works only while the fragment's view exists.
    private fun setUiState(state: UIstate) {
        when (state) {
            UIstate.LOADING -> {
                savedSongs.visibility = View.INVISIBLE
                loading_progress.visibility = View.VISIBLE
                no_song_layout.visibility = View.INVISIBLE
            }
            UIstate.READY -> {
                savedSongs.visibility = View.VISIBLE
                loading_progress.visibility = View.INVISIBLE
                no_song_layout.visibility = View.INVISIBLE
            }
            UIstate.EMPTY -> {
                savedSongs.visibility = View.INVISIBLE
                loading_progress.visibility = View.INVISIBLE
                no_song_layout.visibility = View.VISIBLE
            }
        }
    }


    override fun onClick(song: Song, position: Int) {
        // Rendered songs play at once; unrendered ones first ask the user to start a render.
        if (song.hasRenderedVideo()) {
            Log.i(
                "TAG",
                "Performance is rendered playing it in full screen. Perf key: " + song.performanceKey
            )
            // The intent stays null when the fragment has no context, and the safe call below then
            // skips startActivity too.
            var intent: Intent? = null
            context?.let { ctx ->
                intent = VideoScrollableActivity.createIntent(
                    ctx,
                    VideoScrollableActivity.CalledAs.PROFILE.name,
                    position,
                    // The performances of the listed songs alone, in the same order, so position
                    // names the tapped one (the list leaves some battles and deleted songs out).
                    ArrayList(viewModel.performances.filter { perf -> adapter.getSongs().any { it.performanceKey == perf.performanceKey } })
                )
            }
            context?.startActivity(intent)
        } else {
            AutorapAlert.Builder(context)
                    .setTitle(context?.resources?.getString(R.string.notifications_unrendered_title))
                    .setMessage(context?.resources?.getString(R.string.notifications_unrendered_message))
                    .setPositiveButton(
                            context?.resources?.getString(R.string.core_okay_caps),
                            DialogInterface.OnClickListener { _, _ ->
                                song.performanceKey?.let {
                                    // trigger a render
                                    val liveData = viewModel.renderPerformance(song)
                                    // Only a Success outcome reloads the list, which shows the
                                    // spinner again; every other outcome is ignored.
                                    liveData.observe(this) { outcome ->
                                        when(outcome) {
                                            is Outcome.Success -> {
                                                // reload the song list
                                                loadSongs()
                                            }
                                            else ->{}
                                        }
                                    }
                                }
                            })
                    .setCancelable()
                    .show()
        }
    }


    override fun onLongPress(item: Song, position: Int) {
        view?.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
        // Battles get their own warning text.
        val msg = if (item.isBattle)
            this.getString(R.string.profile_delete_battle_forever)
        else
            this.getString(R.string.profile_delete_forever)

        AutorapAlert.Builder(context)
            .setTitle(R.string.profile_delete_song)
            .setMessage(msg)
            .setPositiveButton(
                R.string.core_delete_caps,
                object : DialogInterface.OnClickListener {
                    // Deletion runs only when the user confirms; cancel just dismisses the dialog.
                    override fun onClick(dialog: DialogInterface, which: Int) {
                        deleteSong(item, position)
                    }
                })
            .setNegativeButton(R.string.core_cancel_caps, DialogInterface.OnClickListener { dialog, _ ->
                dialog.dismiss()
            })
            .setCancelable()
            .show()
    }

    private fun deleteSong(song: Song, i: Int) {
        // An uploaded song with a performance key is deleted on the server through
        // ProfileRepository; one without a key only writes a log entry, and a song not yet
        // uploaded shows an "Uploading" toast instead.
        if (song.isUploaded) {
            song.performanceKey?.let { ProfileRepository.getInstance().deletePerformance(it,
                DeletePerformanceCallback(song)
            ) }
                ?: Log.i(
                    "SolosBattlesViewModel",
                    "Attempting to delete performance from old Khush API, performance: $song"
                )
        } else {
            AutoRapApplication.getInstance().showToast("Uploading", Toast.LENGTH_LONG)
        }
        // Runs in every case, so the view model drops the song even when no server delete was
        // sent.
        viewModel.deletePerformance(song)
        // Tells the adapter that the tapped row is gone; its list itself changes only when songs
        // emits again.
        adapter.notifyItemRemoved(i)
    }

    // Called for each songs emission, so an empty list always shows the empty layout instead of a
    // blank list.
    private fun updateEmptyState(songs: List<Song>) {
        if (songs.isEmpty())
            setUiState(UIstate.EMPTY)
        else
            setUiState(UIstate.READY)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }




}
