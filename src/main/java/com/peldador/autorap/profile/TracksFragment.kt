/*
 * Shows one account's performances in a two-column grid and turns the view model's events into
 * dialogs and screens. onCreateView builds TracksViewModel from the fragment arguments, and
 * onViewCreated then wires the scroll listener, the adapter and the LiveData observers in that
 * order. Scrolling asks the view model to load more pages, and each list update goes straight to
 * TracksAdapter. Delete, play and profile events open a confirm dialog, the video player or a
 * render offer, or ProfileActivity. Delete and play events are keyed by a position in the current
 * performances list.
 */
package com.peldador.autorap.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.ViewModelProvider
import com.peldador.android.logging.Log
import com.peldador.android.network.models.PerformanceV2
import com.peldador.autorap.R
import com.peldador.autorap.databinding.FragmentTracksBinding
import com.peldador.autorap.dialogs.CustomAlertDialog
import com.peldador.autorap.dialogs.TextAlertDialog
import com.peldador.autorap.feed.VideoScrollableActivity
import com.peldador.autorap.livedata.EventObserver
import com.peldador.autorap.livedata.Outcome
import com.peldador.autorap.utils.AutoRapAnalytics
import kotlinx.android.synthetic.main.fragment_tracks.*

class TracksFragment : Fragment() {

    // Created in onCreateView and shared with the adapter and the data binding, so every view-side
    // component reads the same list and events.
    private lateinit var viewModel: TracksViewModel
    private lateinit var tracksAdapter: TracksAdapter
    private lateinit var scrollListener: RecyclerView.OnScrollListener

    companion object {
        private const val ARG_POSITION = "ARG_POSITION"
        /**
         * Packs the account id and tab position into the arguments; position 0 makes the view
         * model request the ACTIVESEED fill status, and any other position requests none.
         */
        fun newInstance(accountId: Long, position: Int): TracksFragment {
            val frag = TracksFragment()

            val extras = Bundle()
            extras.putLong("EXTRA_ACCOUNT_ID", accountId)
            extras.putInt(ARG_POSITION, position)
            frag.arguments = extras

            return frag
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = DataBindingUtil.inflate<FragmentTracksBinding>(inflater, R.layout.fragment_tracks, container, false)
        // Lets the binding observe the LiveData that the view model exposes.
        binding.lifecycleOwner = this

        // The arguments must already be set, as newInstance does; a missing account id falls back
        // to 0.
        val accountId = arguments!!.getLong("EXTRA_ACCOUNT_ID", 0)
        val position = arguments!!.getInt(ARG_POSITION, 0)

        val factory = TracksViewModelFactory(accountId, position)

        // Scoped to this fragment, so the same view model and its loaded pages survive
        // configuration changes.
        viewModel = ViewModelProvider(this, factory).get(TracksViewModel::class.java)
        binding.viewModel = viewModel

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The listener must exist before setupRecyclerView registers it, and the adapter must
        // exist before the observers call setItems, so this order matters.
        createScrollListener()
        setupRecyclerView()
        addObservers()
    }

    private fun createScrollListener() {
        scrollListener = object: RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Runs on every scroll step; the view model decides from the grid's visible range
                // whether another page is due.
                val layoutManager = recyclerViewTracks.layoutManager as GridLayoutManager
                viewModel.loadMoreIfNeeded(layoutManager)
            }
        }
    }

    private fun setupRecyclerView() {
        progressBar.visibility = View.VISIBLE
        tracksAdapter = TracksAdapter(viewModel)
        recyclerViewTracks.adapter = tracksAdapter
        // Two columns; loadMoreIfNeeded relies on this being a GridLayoutManager.
        recyclerViewTracks.layoutManager = GridLayoutManager(context, 2)
        recyclerViewTracks.addOnScrollListener(scrollListener)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun addObservers() {
        // Each emission is handed whole to the adapter, whether it is a new list or the same list
        // mutated and re-posted after an append or a delete.
        viewModel.performances.observe(viewLifecycleOwner, Observer {
            tracksAdapter.setItems(it)
        })

        viewModel.deleteRequest.observe(viewLifecycleOwner, EventObserver {
            showDeleteDialog(it)
        })

        viewModel.playRequest.observe(viewLifecycleOwner, EventObserver {
            playPerformance(it)
        })

        viewModel.profileRequest.observe(viewLifecycleOwner, EventObserver {
            // The event carries the account id of the profile to open.
            startActivity(ProfileActivity.createIntent(requireContext(), it, AutoRapAnalytics.ProfilePgViewContext.PROFILE.value))
        })
    }

    private fun showDeleteDialog(index: Int) {
        // Pop up a dialog box to confirm delete
        val alertDialogMessage = if (viewModel.performances.value!![index].ensembleType.uppercase() == "BATTLE") {
            getString(R.string.profile_delete_battle_forever)
        } else {
            getString(R.string.profile_delete_forever)
        }
        val deleteAlert = TextAlertDialog(requireContext(), getString(R.string.profile_delete_song), alertDialogMessage, true)
        deleteAlert.setButtonLabels(getString(R.string.core_delete_caps), getString(R.string.core_cancel))
        deleteAlert.setCanceledOnTouchOutside(true)
        deleteAlert.setCancelOnBackPress(true)
        deleteAlert.setDismissOnButton(true)
        deleteAlert.setOkButtonColor(R.color.button_dialog_red, null)
        deleteAlert.setDialogListener(object : CustomAlertDialog.CustomAlertDialogListener {
            override fun onBackOrCancelButton(textAlertDialog: CustomAlertDialog) {}
            override fun onOkButton(textAlertDialog: CustomAlertDialog) {
                // Deletion starts only after confirmation; cancel, back and outside taps do
                // nothing.
                viewModel.deletePerformance(index)
            }
        })
        deleteAlert.show()
    }

    private fun openVideoPlayer(position: Int) {
        val activityContext = context
        // Context is null when the fragment is not attached, and then nothing is started.
        if (activityContext != null) {
            // Passes the whole current list and the start position so the player can move between
            // performances.
            val videoIntent = VideoScrollableActivity.createIntent(
                activityContext,
                "PROFILE",
                position,
                viewModel.performances.value as java.util.ArrayList<PerformanceV2>
            )
            context?.startActivity(videoIntent)
        }
    }

    private fun playPerformance(position: Int) {
        val perf = viewModel.performances.value!![position]
        // Rendered performances play right away; all others get a one-button dialog offering to
        // render them.
        if (perf.isRendered()) {
            // Render Complete -- Play in full screen!
            Log.i("TAG", "Performance is rendered playing it in full screen. Perf key: " + perf.performanceKey)
            openVideoPlayer(position)
        } else {
            // Media not yet available - offer to render the performance
            val notificationAlert = TextAlertDialog(
                requireContext(),
                getString(R.string.notifications_unrendered_title),
                getString(R.string.notifications_unrendered_message),
                false)
            notificationAlert.setButtonLabels(getString(R.string.core_okay_caps), null)
            notificationAlert.setCanceledOnTouchOutside(true)
            notificationAlert.setCancelOnBackPress(true)
            notificationAlert.setDismissOnButton(true)
            notificationAlert.setDialogListener(object : CustomAlertDialog.CustomAlertDialogListener {
                override fun onBackOrCancelButton(textAlertDialog: CustomAlertDialog) {}
                override fun onOkButton(textAlertDialog: CustomAlertDialog) {
                    // Rendering is requested only when the performance has a key; otherwise OK
                    // just closes the dialog.
                    perf.performanceKey?.run {
                        viewModel.renderPerformance(perf).observe(viewLifecycleOwner, Observer { it ->
                            when (it) {
                                is Outcome.Success -> {
                                    // On success this fetches the next page, which is appended to
                                    // the list rather than refreshing the rendered item in place.
                                    viewModel.fetchNextPage()
                                }
                                is Outcome.Error -> {
                                    // A missing message or code is replaced by a default, so the
                                    // logged exception always reads in full.
                                    val errorMessage = it.errorMessage  ?: "An unknown error occurred with the performance rendering request"
                                    val errorCode = it.code  ?: "unknown"
                                    Log.debugWithThrowable("TracksFragment", "Could not render performance",Exception("${errorMessage}. With code: ${errorCode}"))
                                }
                                else -> {}
                            }
                        })
                    }
                }
            })
            notificationAlert.show()
        }
    }
}
