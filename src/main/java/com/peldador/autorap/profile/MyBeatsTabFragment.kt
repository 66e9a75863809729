/*
 * Shows one account's uploaded beats in a tab and lets the user tap a beat to download it and move
 * on to recording. newInstance passes the account id in the arguments. A view model shared at
 * activity scope supplies the beats list and a boundary load state. The view starts in LOADING,
 * and the boundary state then switches it to the empty state or the list. The upload controls
 * appear only when the shown account is the signed-in one.
 */
package com.peldador.autorap.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.peldador.android.crm.Crm
import com.peldador.android.network.managers.UserManager
import com.peldador.android.network.models.ArrangementVersionLite
import com.peldador.autorap.NdkSoundManager
import com.peldador.autorap.R
import com.peldador.autorap.profile.data.ProfileRepository
import com.peldador.autorap.ui.PreRecordingRouter
import com.peldador.autorap.ui.TristatePlayButton

class MyBeatsTabFragment : Fragment(), MyBeatsTabAdapter.Interaction {

    enum class LayoutType { LOADING, NOTHING_UPLOADED, LIST }

    /**
     * Taken from the activity's ViewModelProvider, so fragments in the same activity share one
     * instance.
     */
    private lateinit var viewModel: MyBeatsViewModel
    private var accountId: Long = 0
    private lateinit var adapter: MyBeatsTabAdapter

    companion object {
        /**
         * Stores the id under the same key onCreate reads, so a fragment built without this
         * factory fails in onCreate.
         */
        fun newInstance(accountId: Long): MyBeatsTabFragment {
            val fragment = MyBeatsTabFragment()

            val args = Bundle()
            args.putLong("EXTRA_ACCOUNT_ID", accountId)
            fragment.arguments = args

            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(requireActivity()).get(MyBeatsViewModel::class.java)

        // Bundle.getLong returns 0 for an absent key, and null arguments leave the field at 0, so
        // both cases reach the check below.
        this.arguments?.let {
            accountId = it.getLong("EXTRA_ACCOUNT_ID")
        }

        if (accountId == 0L) {
            throw IllegalStateException("Missing accountId parameter")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Inflate the layout for this fragment
        var view = inflater.inflate(R.layout.fragment_my_beats_tab, container, false)

        // LOADING is applied before any observer runs, so the spinner stays until a boundary state
        // arrives.
        updateLayoutVisibility(view, LayoutType.LOADING)

        adapter = MyBeatsTabAdapter(this)

        // Tied to the view lifecycle and captures the inflated view. A null state leaves the
        // current layout as it is.
        viewModel.getBoundaryLoadState().observe(viewLifecycleOwner, Observer  { state ->
            if (state == null) return@Observer

            when (state) {
                ProfileRepository.BoundaryLoadState.ON_ZERO_ITEMS_LOADED -> updateLayoutVisibility(view, LayoutType.NOTHING_UPLOADED)
                // Loading an item at either end means at least one beat exists, so both cases show
                // the list.
                ProfileRepository.BoundaryLoadState.ON_ITEM_AT_END_LOADED,
                ProfileRepository.BoundaryLoadState.ON_ITEM_AT_FRONT_LOADED-> updateLayoutVisibility(view, LayoutType.LIST)
            }
        })

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val view = requireView()
        view.findViewById<RecyclerView>(R.id.list).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@MyBeatsTabFragment.adapter
        }

        // Each emitted list replaces the adapter contents, while the switch to LIST comes only
        // from the boundary state observer.
        viewModel.getBeats(accountId).observe(viewLifecycleOwner, Observer  { items ->
            adapter.submitList(items)
        })
    }

    /**
     * Each branch looks its views up again, and the owner check compares accountId with
     * UserManager's signed-in id.
     */
    private fun updateLayoutVisibility(view: View, type: LayoutType) {

        when (type) {
            LayoutType.LOADING -> {
                view.findViewById<ProgressBar>(R.id.loading_progress).visibility = View.VISIBLE
                view.findViewById<RecyclerView>(R.id.list).visibility = View.INVISIBLE
                view.findViewById<ConstraintLayout>(R.id.upload_view).visibility = View.INVISIBLE
                view.findViewById<Group>(R.id.groupEmptyState).visibility = View.INVISIBLE
                view.findViewById<Button>(R.id.buttonUploadBeat).visibility = View.INVISIBLE
            }
            LayoutType.NOTHING_UPLOADED -> {
                view.findViewById<ProgressBar>(R.id.loading_progress).visibility = View.GONE
                view.findViewById<RecyclerView>(R.id.list).visibility = View.INVISIBLE
                view.findViewById<ConstraintLayout>(R.id.upload_view).visibility = View.INVISIBLE
                // On another user's profile the upload button is left alone here, so it keeps the
                // INVISIBLE set by LOADING.
                view.findViewById<Group>(R.id.groupEmptyState).visibility = View.VISIBLE
                // Only the owner of the profile may upload beats
                if (accountId == UserManager.getInstance().getAccountId()) {
                    view.findViewById<Button>(R.id.buttonUploadBeat).visibility = View.VISIBLE
                }
            }
            LayoutType.LIST -> {
                view.findViewById<ProgressBar>(R.id.loading_progress).visibility = View.GONE
                view.findViewById<RecyclerView>(R.id.list).visibility = View.VISIBLE
                view.findViewById<Group>(R.id.groupEmptyState).visibility = View.INVISIBLE
                view.findViewById<Button>(R.id.buttonUploadBeat).visibility = View.INVISIBLE

                // For other accounts upload_view is not touched and stays INVISIBLE from an
                // earlier state.
                if (accountId == UserManager.getInstance().getAccountId()) {
                    view.findViewById<ConstraintLayout>(R.id.upload_view).visibility = View.VISIBLE
                }
            }
        }
    }

    enum class LoadingStatus { LOADING, READY }

    override fun onClick(
        tristatePlayButton: TristatePlayButton,
        arrangement: ArrangementVersionLite?,
        position: Int
    ) {
        // Each tap attaches a new observer. Every status updates that row through
        // setDownloadStatus, but only PROCESSING and OK also change the play button and Crm.
        viewModel.downloadBeat(arrangement)
            .observe(this,
                Observer {
                    adapter.setDownloadStatus(position, it)
                    if (it == MyBeatsViewModel.DownloadStatus.PROCESSING) {
                        updatePlayButton(tristatePlayButton, LoadingStatus.LOADING)
                        Crm.mute()
                    }
                    if (it == MyBeatsViewModel.DownloadStatus.OK) {
                        // If arrangement is null, null is passed here. The song is set and the
                        // selection cleared before READY calls PreRecordingRouter.
                        NdkSoundManager.getInstance().setCurrentSong(arrangement?.arrangementVersion)
                        viewModel.clearSelection()
                        updatePlayButton(tristatePlayButton, LoadingStatus.READY)
                        Crm.unmute()
                    }
                })
    }

    private fun updatePlayButton(playButton: TristatePlayButton, status: LoadingStatus) {

        when (status) {
            LoadingStatus.LOADING -> {
                playButton.visibility = View.VISIBLE
                playButton.setState(TristatePlayButton.State.WAIT)
            }
            LoadingStatus.READY -> {
                // With no context, routing is skipped but the button is still hidden.
                context?.let {
                    PreRecordingRouter.startTalkOrRap(it)
                }
                playButton.visibility = View.GONE
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
