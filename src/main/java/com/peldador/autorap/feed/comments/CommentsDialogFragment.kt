/*
 * Shows the comments of one performance in a bottom sheet and lets the user copy, report, delete
 * and post them. newInstance stores the performance in the arguments, and onCreateView reads it
 * back to build a fragment-scoped CommentsViewModel that the layout binds to. onViewCreated then
 * wires the scroll listener, the list and the LiveData observers, in that order. From then on the
 * ViewModel drives the adapter, the progress animation and the error text through its events. When
 * the sheet is dismissed, the loaded comment count goes to the hosting activity.
 */
package com.peldador.autorap.feed.comments

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Toast

import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.peldador.android.network.models.PerformanceV2
import com.peldador.autorap.AutoRapApplication
import com.peldador.autorap.R
import com.peldador.autorap.customviews.ReportCustomDialog
import com.peldador.autorap.databinding.FragmentCommentsBindingImpl
import com.peldador.autorap.feed.VideoScrollableActivity
import com.peldador.autorap.livedata.EventObserver
import com.peldador.autorap.profile.ProfileActivity
import com.peldador.autorap.ui.AutorapAlert
import com.peldador.autorap.utils.AutoRapAnalytics
import com.peldador.autorap.utils.MiscUtils

class CommentsDialogFragment : BottomSheetDialogFragment() {

    private lateinit var viewModel: CommentsViewModel
    private lateinit var scrollListener: RecyclerView.OnScrollListener
    private lateinit var commentsAdapter: CommentsAdapter
    private lateinit var layoutManager: LinearLayoutManager
    /**
     * Assigned by casting the host activity to VideoScrollableActivity, so the fragment works only
     * inside that activity; any other host fails with a ClassCastException in setupRecyclerView.
     */
    private lateinit var dismissListener: BottomSheetDismissEventListener


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs in onCreate, before the dialog is built, so the theme applies to the bottom
        // sheet dialog itself.
        setStyle(STYLE_NORMAL, R.style.ActionSheetDialogTheme)
    }

    override fun onCreateView(
                inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val binding =
            DataBindingUtil.inflate<FragmentCommentsBindingImpl>(inflater, R.layout.fragment_comments, container, false)
        binding.setLifecycleOwner(this)
        // The key must match the one written in newInstance. A fragment created any other way has
        // no such argument, and the !! throws.
        val performance =
            arguments?.getParcelable<PerformanceV2>("INTENT_EXTRA_PERFORMANCE")!!
        val factory = CommentsViewModelFactory(performance)
        // The factory is used only when the provider has no CommentsViewModel for this fragment
        // yet, so a re-created view reuses the existing ViewModel and its loaded comments.
        viewModel = ViewModelProvider(this, factory)[CommentsViewModel::class.java]
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Nothing is reported if commentCount never got a value. It is set only by the
        // commentsList observer, so the count is the number of loaded comments.
        viewModel.commentCount.value?.let { dismissListener.onDismiss(it) }
    }

    override fun onStart() {
        super.onStart()
        // The fragment's root view sits inside the design bottom sheet container, so its parent is
        // the view that BottomSheetBehavior controls. The sheet opens fully expanded rather than
        // at peek height.
        val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(view?.parent as View)
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
        // A collapsed sheet is hidden instead of staying at peek height
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    behavior.setState(BottomSheetBehavior.STATE_HIDDEN)
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The order matters: setupRecyclerView registers scrollListener, which must already exist,
        // and the observers call commentsAdapter, which setupRecyclerView creates.
        initScrollListener()
        setupRecyclerView()
        addObservers()
    }

    private fun initScrollListener() {
        scrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // This runs on every scroll callback, so any drag of the list closes the keyboard.
                MiscUtils.hideSoftKeyboard(activity?.currentFocus)
                // The layout manager is passed so the ViewModel can read the list's scroll
                // positions itself.
                viewModel.onListScrolled(layoutManager)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun setupRecyclerView() {
        dismissListener = activity as VideoScrollableActivity
        layoutManager = LinearLayoutManager(context)
        commentsAdapter = CommentsAdapter(viewModel)
        requireView().findViewById<RecyclerView>(R.id.commentsList).layoutManager = layoutManager
        requireView().findViewById<RecyclerView>(R.id.commentsList).adapter = commentsAdapter
        requireView().findViewById<RecyclerView>(R.id.commentsList).addOnScrollListener(scrollListener)
    }

    private fun addObservers() {
        viewModel.commentsList.observe(viewLifecycleOwner) {
            requireView().findViewById<LottieAnimationView>(R.id.commentsProgress).visibility = View.GONE
            // The count follows the list size on every emission, e.g. a list of 20 comments makes
            // the count reported on dismiss 20.
            viewModel.commentCount.value = it.size
            commentsAdapter.setComments(it)
        }

        viewModel.fetchErrorEvent.observe(viewLifecycleOwner) {
            requireView().findViewById<LottieAnimationView>(R.id.commentsProgress).visibility = View.GONE
        }

        // This uses a plain Observer rather than EventObserver, so a newly created view receives
        // the latest errorState again, including a DELETE_FAILED that asks for a retry.
        viewModel.errorState.observe(viewLifecycleOwner, Observer {
            when (it.errorType) {
                CommentsErrorMessages.LIKE_FAILED -> {
                    requireView().findViewById<AppCompatTextView>(R.id.textViewErrorMessage).text = getString(R.string.like_failed)
                }

                CommentsErrorMessages.REPORT_FAILED -> {
                    requireView().findViewById<LottieAnimationView>(R.id.commentsProgress).visibility =
                        View.GONE
                    requireView().findViewById<AppCompatTextView>(R.id.textViewErrorMessage).text = getString(R.string.report_failed)
                }

                CommentsErrorMessages.DELETE_FAILED -> {
                    requireView().findViewById<LottieAnimationView>(R.id.commentsProgress).visibility =
                        View.GONE
                    requireView().findViewById<AppCompatTextView>(R.id.textViewErrorMessage).text = getString(R.string.delete_failed)
                    // When the error is marked for retry, the delete is sent again for the same
                    // list position.
                    if (it.shouldTryAgain)
                        viewModel.deleteComment(it.position)
                }

                CommentsErrorMessages.POST_FAILED -> {
                    commentsAdapter.showErrorOnFirstItem()
                }

                CommentsErrorMessages.NONE -> Unit
            }
        })

        viewModel.toastEvent.observe(viewLifecycleOwner, EventObserver {
            // The list scrolls to position 0 before the adapter gets the event value as its first
            // post key.
            requireView().findViewById<RecyclerView>(R.id.commentsList).scrollToPosition(0)
            commentsAdapter.updateFirstPostKey(it)
        })

        viewModel.newPostEvent.observe(viewLifecycleOwner, EventObserver {
            commentsAdapter.addComment(it)
            // The input is cleared only after the new comment is in the adapter, and the keyboard
            // is then hidden using the input field.
            requireView().findViewById<EditText>(R.id.editTextAddComment).text.clear()
            MiscUtils.hideSoftKeyboard(requireView().findViewById<EditText>(R.id.editTextAddComment))
        })

        viewModel.dialogEvent.observe(viewLifecycleOwner, EventObserver {
            showOptionsDialog(it)
        })

        viewModel.reportedEvent.observe(viewLifecycleOwner, EventObserver {
            requireView().findViewById<LottieAnimationView>(R.id.commentsProgress).visibility = View.GONE
            AutoRapApplication.getInstance().showToast(getString(R.string.reported), Toast.LENGTH_SHORT)
        })

        viewModel.removedEvent.observe(viewLifecycleOwner, EventObserver {
            requireView().findViewById<LottieAnimationView>(R.id.commentsProgress).visibility =
                View.GONE
            AutoRapApplication.getInstance().showToast(getString(R.string.deleted), Toast.LENGTH_SHORT)
            // The comment is removed from the adapter at the position the ViewModel sent, after
            // the progress animation is hidden and the toast is shown.
            commentsAdapter.removeComment(it)
        })

        viewModel.accountIconEvent.observe(viewLifecycleOwner, EventObserver {
            startActivity(
                ProfileActivity.createIntent(
                    requireContext(),
                    it.accountId,
                    AutoRapAnalytics.ProfilePgViewContext.PROFILE.value
                )
            )
        })
    }

    private fun copyCommentText(position: Int) {
        val clipboard: ClipboardManager =
            requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The text comes from the ViewModel's list at the given position. The !! throws if the
        // list has no value, and get throws if the position is out of range.
        val clip: ClipData = ClipData.newPlainText(getString(R.string.comments), viewModel.commentsList.value?.get(position)!!.message)
        clipboard.setPrimaryClip(clip)
        AutoRapApplication.getInstance().showToast(getString(R.string.text_copied), Toast.LENGTH_SHORT)
    }

    private fun showOptionsDialog(dialogOptions: DialogOptions) {
        // Copy is always at index 0 and cancel is always last. An owner opening someone else's
        // comment gets [copy, report, delete, cancel]. Any user opening their own comment gets
        // [copy, delete, cancel]. Anyone else gets [copy, report, cancel].
        val options = mutableListOf(getString(R.string.copy_text))

        if (viewModel.performance.isMine && !dialogOptions.isMyComment) {
            options.add(getString(R.string.report))
            options.add(getString(R.string.delete_comment))
        } else if (dialogOptions.isMyComment)
            options.add(getString(R.string.delete_comment))
        else options.add(getString(R.string.report))

        options.add(getString(R.string.cancel))
        val builder =
            com.peldador.autorap.ui.AutorapAlert.Builder(requireContext())
                .setCancelable()
                .setHighlightRed(dialogOptions.isMyComment || viewModel.performance.isMine)

        builder
            .setItems(options.toTypedArray(), null) { _, i ->

                when (i) {
                    0 -> { //copy text
                        copyCommentText(dialogOptions.position)
                    }
                    1 -> { //report or delete
                        // Index 1 is delete or report depending on the list built above, so the
                        // option text decides the action.
                        if (options[i] == getString(R.string.delete_comment)) {
                            // A comment without a postKey is never sent to the ViewModel for
                            // deletion; only the failure toast is shown.
                            if (dialogOptions.post.postKey != null) {
                                requireView().findViewById<LottieAnimationView>(R.id.commentsProgress).visibility =
                                    View.VISIBLE
                                viewModel.deleteComment(dialogOptions.position)
                            } else AutoRapApplication.getInstance()
                                .showToast(getString(R.string.delete_failed), Toast.LENGTH_SHORT)
                        } else showReportDialog(dialogOptions)
                    }
                    2 -> { //delete
                        // Index 2 is delete only in the four-option owner list. In the
                        // three-option lists it is cancel, so the text check fails and nothing
                        // happens.
                        if (options[i] == getString(R.string.delete_comment)) {
                            if (dialogOptions.post.postKey != null) {
                                requireView().findViewById<LottieAnimationView>(R.id.commentsProgress).visibility =
                                    View.VISIBLE
                                viewModel.deleteComment(dialogOptions.position)
                            } else AutoRapApplication.getInstance()
                                .showToast(getString(R.string.delete_failed), Toast.LENGTH_SHORT)
                        }
                    }
                    else -> { //cancel case

                    }
                }
            }
        builder.create().show()
    }

    /**
     * Asks the user to confirm a report whose reason is always abusive language. Only the next
     * button sends the report for the comment's position; both buttons close the dialog.
     */
    private fun showReportDialog(dialogOptions: DialogOptions) {
        val dialog = ReportCustomDialog(requireContext())
        dialog.setTitleText(getString(R.string.report_comment))
        dialog.setReason(
            getString(
                R.string.report_for,
                getString(R.string.report_abusive_language)
            )
        )
        dialog.setNextListener(object : ReportCustomDialog.ClickListener {
            override fun onButtonClicked() {
                dialog.dismiss()
                viewModel.reportComment(dialogOptions.position)
            }
        })
        dialog.setBackListener(object : ReportCustomDialog.ClickListener {
            override fun onButtonClicked() {
                dialog.dismiss()
            }
        })
        dialog.show()
    }

    companion object {
        /**
         * Builds the fragment with the performance stored under the argument key that onCreateView
         * reads.
         */
        fun newInstance(performance: PerformanceV2): CommentsDialogFragment {
            val fragment = CommentsDialogFragment()
            val args = Bundle()
            args.putParcelable("INTENT_EXTRA_PERFORMANCE", performance)
            fragment.arguments = args
            return fragment
        }
    }
}
