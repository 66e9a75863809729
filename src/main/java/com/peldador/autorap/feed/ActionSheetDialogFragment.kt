package com.peldador.autorap.feed

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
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
class ActionSheetDialogFragment private constructor() : BottomSheetDialogFragment() {

    companion object {
        private const val FRAGMENT_EXTRA_PERFORMANCE_KEY = "FRAGMENT_EXTRA_PERFORMANCE_KEY"

        /**
         * The performance key travels in the arguments bundle, which onCreateView reads.
         */
        fun newInstance(performanceKey: String): ActionSheetDialogFragment {
            val args = Bundle()
            args.putString(FRAGMENT_EXTRA_PERFORMANCE_KEY, performanceKey)
            val fragment = ActionSheetDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }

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
        // Dims what is behind the sheet to 60% and hides the status bar while it is shown.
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
        // This lets the layout's bindings to viewModel LiveData update.
        binding.lifecycleOwner = this

        // The key must be present; newInstance always puts it there.
        val performanceKey = arguments?.getString(FRAGMENT_EXTRA_PERFORMANCE_KEY)!!

        // The view model is scoped to this fragment. The factory is the only place the key reaches
        // it.
        viewModel = ViewModelProvider(
            this,
            ActionSheetViewModelFactory(performanceKey)
        ).get(ActionSheetViewModel::class.java)
        binding.viewModel = viewModel

        observe(viewModel.dialogEvents, EventObserver {
            buildAbuseConfirmDialog(this).show()
        })

        observe(viewModel.reportOutcome, EventObserver {
            when (it) {
                is Outcome.Success -> showMessageAndDismiss(this, getString(R.string.trp_performance_reported))
                is Outcome.Error -> showMessageAndDismiss(this, getString(R.string.trp_performance_reported_failed))
            }
        })

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun buildAbuseConfirmDialog(fragment: ActionSheetDialogFragment): AlertDialog {
        return AlertDialog.Builder(fragment.requireContext())
            .setTitle(fragment.getString(R.string.report_abuse_dialog_title))
            .setMessage(fragment.getString(R.string.report_abuse_dialog_body))
            .setPositiveButton(
                fragment.getString(R.string.report),
                DialogInterface.OnClickListener { dialog, id ->
                    fragment.viewModel.confirmReport()
                    // Hide rather than dismiss, so the fragment stays alive to receive
                    // reportOutcome. showMessageAndDismiss dismisses it afterwards.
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

    private fun showMessageAndDismiss(fragment: ActionSheetDialogFragment, message: String) {
        // The toast goes through the application so it still shows after the dialog is dismissed.
        AutoRapApplication.getInstance().showToast(message, Toast.LENGTH_SHORT)
        fragment.dismiss()
    }
}
