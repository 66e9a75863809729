/*
 * Shows a bottom sheet with one report action, working in one of two modes chosen by its
 * arguments. With a performance key, ActionSheetViewModel drives it: a dialog event from the view
 * model opens a confirm dialog whose Report button calls confirmReport and hides the sheet. The
 * later report outcome then shows a toast and dismisses it. With an account id, the sheet sets its
 * own click listener, which confirms and then calls UserManager directly, and the network callback
 * shows the toast and dismisses the sheet.
 */
package com.peldador.autorap.feed

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.peldador.android.network.core.NetworkResponseCallback
import com.peldador.android.network.managers.UserManager
import com.peldador.autorap.AutoRapApplication
import com.peldador.autorap.R
import com.peldador.autorap.databinding.ActionSheetBeatBinding
import com.peldador.autorap.extension.observe
import com.peldador.autorap.livedata.EventObserver
import com.peldador.autorap.livedata.Outcome

/**
 * Dialog that accompanies user feedback and interaction with the beat feed.
 * For now the only action allowed is abuse reporting.
 */
class ActionSheetDialogFragment : BottomSheetDialogFragment() {

    companion object {
        private const val FRAGMENT_EXTRA_PERFORMANCE_KEY = "FRAGMENT_EXTRA_PERFORMANCE_KEY"

        /**
         * Stores only the performance key, so onCreateView takes the view-model path.
         */
        fun newInstance(performanceKey: String): ActionSheetDialogFragment {
            val args = Bundle()
            args.putString(FRAGMENT_EXTRA_PERFORMANCE_KEY, performanceKey)
            val fragment = ActionSheetDialogFragment()
            fragment.arguments = args
            return fragment
        }

        /**
         * Only the presence of the account id key selects the account mode; the title and handle
         * are read only in that mode.
         */
        private const val FRAGMENT_EXTRA_TITLE_KEY = "FRAGMENT_EXTRA_TITLE_KEY"
        private const val FRAGMENT_EXTRA_HANDLE_KEY = "FRAGMENT_EXTRA_HANDLE_KEY"
        private const val FRAGMENT_EXTRA_ACCOUNT_ID_KEY = "FRAGMENT_EXTRA_ACCOUNT_ID_KEY"

        /**
         * The sheet that reports an account: title labels its report action, the handle names the
         * account in the confirm dialog.
         */
        fun newInstance(title: String, handle: String, accountId: Long): ActionSheetDialogFragment {
            val args = Bundle()
            args.putString(FRAGMENT_EXTRA_TITLE_KEY, title)
            args.putString(FRAGMENT_EXTRA_HANDLE_KEY, handle)
            args.putLong(FRAGMENT_EXTRA_ACCOUNT_ID_KEY, accountId)
            val fragment = ActionSheetDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Set only in the performance mode; in the account mode it stays uninitialized, and any read
     * there would throw UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: ActionSheetViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.ActionSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The window settings come before inflation: a dim amount of 0.6 darkens what lies behind
        // the sheet, and the fullscreen flags keep the status bar hidden while the sheet is open.
        dialog?.window?.setDimAmount(0.6f)
        dialog?.window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
        dialog?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )

        val binding = DataBindingUtil.inflate<ActionSheetBeatBinding>(
            inflater,
            R.layout.action_sheet_beat,
            container,
            false
        )
        // Lets LiveData-backed expressions in the layout update while this fragment is active.
        binding.lifecycleOwner = this

        // The account sheet (the profile's menu) has no performance and no view model.
        if (arguments?.containsKey(FRAGMENT_EXTRA_ACCOUNT_ID_KEY) == true) {
            return bindUserReport(binding)
        }

        // The !! throws a NullPointerException if the sheet was created without either newInstance
        // overload.
        val performanceKey = arguments?.getString(FRAGMENT_EXTRA_PERFORMANCE_KEY)!!

        // The view model is scoped to this fragment. The factory passes the performance key when
        // the view model is created.
        viewModel = ViewModelProvider(
            this,
            ActionSheetViewModelFactory(performanceKey)
        ).get(ActionSheetViewModel::class.java)
        binding.setViewModel(viewModel)

        // Both observers use the view's lifecycle through the observe extension, so they are
        // removed when the view is destroyed.
        observe(viewModel.dialogEvents, EventObserver {
            buildAbuseConfirmDialog(this).show()
        })

        // Loading does nothing and leaves the sheet hidden; both Success and Error end with a
        // toast and dismissal.
        observe(viewModel.reportOutcome, EventObserver {
            when (it) {
                is Outcome.Success -> showMessageAndDismiss(this, getString(R.string.trp_performance_reported))
                is Outcome.Error -> showMessageAndDismiss(this, getString(R.string.trp_performance_reported_failed))
                is Outcome.Loading -> Unit
            }
        })

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The Cancel button only closes the alert, so the sheet stays visible and usable.
     */
    private fun buildAbuseConfirmDialog(fragment: ActionSheetDialogFragment): AlertDialog {
        return AlertDialog.Builder(fragment.requireContext())
            .setTitle(fragment.getString(R.string.report_abuse_dialog_title))
            .setMessage(fragment.getString(R.string.report_abuse_dialog_body))
            .setPositiveButton(
                fragment.getString(R.string.report),
                DialogInterface.OnClickListener { dialog, id ->
                    fragment.viewModel.confirmReport()
                    // Hiding instead of dismissing keeps the fragment and its view alive. This
                    // lets the reportOutcome observer still receive the result and dismiss the
                    // sheet afterwards.
                    fragment.dialog?.hide()
                })
            .setNegativeButton(
                fragment.getString(R.string.cancel),
                DialogInterface.OnClickListener { dialog, id ->
                    // Do nothing here
                }
            )
            .create()
    }

    /**
     * The binding's own listener needs a view model, so its bindings run first and the report
     * action gets this sheet's listener afterwards.
     */
    private fun bindUserReport(binding: ActionSheetBeatBinding): View {
        val title = arguments?.getString(FRAGMENT_EXTRA_TITLE_KEY)!!
        val handle = arguments?.getString(FRAGMENT_EXTRA_HANDLE_KEY)!!
        // getLong would return 0 for a missing key, but onCreateView only calls this method when
        // the key is present.
        val accountId = requireArguments().getLong(FRAGMENT_EXTRA_ACCOUNT_ID_KEY)
        binding.executePendingBindings()
        // Looked up by id and given a new text and listener, which replace whatever the binding
        // set.
        val reportView = binding.root.findViewById<TextView>(R.id.textViewActionSheetReport)
        reportView.text = title
        reportView.setOnClickListener {
            AlertDialog.Builder(requireContext())
                .setTitle(title)
                .setMessage(getString(R.string.profile_report_user_body, handle))
                .setPositiveButton(getString(R.string.report)) { _, _ ->
                    reportUser(accountId)
                    // Hidden, not dismissed, until the report's answer comes (as for performances).
                    dialog?.hide()
                }
                .setNegativeButton(getString(R.string.cancel)) { _, _ -> }
                .create()
                .show()
        }
        return binding.root
    }

    private fun reportUser(accountId: Long) {
        // The answer can arrive after the sheet has been dismissed. The isAdded check skips
        // getString and dismiss, which would fail on a detached fragment.
        UserManager.getInstance().reportUser(accountId, NetworkResponseCallback { response ->
            if (!isAdded) return@NetworkResponseCallback
            showMessageAndDismiss(
                this,
                getString(if (response.ok()) R.string.profile_user_reported else R.string.profile_user_report_failed)
            )
        })
    }

    /**
     * The toast goes through the application, not the fragment, so it is not tied to the fragment
     * that is dismissed right after it.
     */
    private fun showMessageAndDismiss(fragment: ActionSheetDialogFragment, message: String) {
        AutoRapApplication.getInstance().showToast(message, Toast.LENGTH_SHORT)
        fragment.dismiss()
    }
}
