/*
 * Shows a DSActionSheet inside a bottom-sheet-styled dialog and dismisses the dialog when the
 * sheet reports a manual close or a chosen action. Items reach the sheet by two routes. Those
 * passed to newInstance are stored as serializable arguments, with their listeners kept by
 * position on this instance, and are added in onCreateView. Those given to addItems are added
 * afterwards, in onViewCreated. Values that arrive before the sheet is inflated, such as the
 * loading state, are held in fields and applied once the view is built.
 */
package com.peldador.designsystem.actionsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.peldador.designsystem.R
import com.peldador.designsystem.actionsheet.DSActionSheet.OnClickListener

class DSActionSheetDialogFragment : DialogFragment() {

    private lateinit var actionSheet: DSActionSheet

    /**
     * Holds a loading state requested before the sheet exists; onViewCreated replays it only when
     * it is true.
     */
    private var pendingLoadingVisibility: Boolean = false
    /**
     * Read once in onCreateView, so it must be set before the view is created to reach the sheet.
     */
    var onExpanded: (() -> Unit)? = null
    /**
     * Read only when the user closes the sheet, so it may be assigned at any point before that.
     */
    var onClosed: (() -> Unit)? = null

    /**
     * Only entries present when onViewCreated runs are shown, and they come after the argument
     * items.
     */
    private val actionSheetItems = mutableListOf<Pair<DSActionSheetItem, OnClickListener?>>()

    /**
     * Listeners of the argument items, by position. They are not serializable, so they live only
     * in this instance; a sheet restored from saved state shows its items without them.
     */
    private var argumentListeners: List<OnClickListener?> = emptyList()


    /**
     * Forwards at once if the sheet view has been inflated, otherwise stores the value for
     * onViewCreated.
     */
    fun setLoadingVisibility(isVisible: Boolean) {
        if (::actionSheet.isInitialized) {
            actionSheet.setLoadingVisibility(isVisible)
        } else {
            pendingLoadingVisibility = isVisible
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        setStyle(STYLE_NO_TITLE, R.style.Theme_Design_BottomSheetDialog)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.dialog_fragment_action_sheet, null, false)

        actionSheet = view.findViewById(R.id.sheet)
        actionSheet.onExpanded = onExpanded
        // A manual close reports onClosed and then dismisses; a selected action dismisses without
        // calling onClosed.
        actionSheet.onClosedManually = {
            onClosed?.invoke()
            dismiss()
        }
        actionSheet.onActionSelected = {
            dismiss()
        }

        val actionSheetItems = arguments?.getSerializable(ARG_ACTION_SHEET_ITEMS) as? ArrayList<*>
        actionSheetItems?.let {
            // Only DSActionSheetItem entries are kept, and each is paired with the listener at the
            // same index; getOrNull gives null past the end of argumentListeners.
            it.filterIsInstance<DSActionSheetItem>()
                .forEachIndexed { index, item ->
                    actionSheet.addItem(item, argumentListeners.getOrNull(index))
                }
        }

        return view
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        )
        // The sheet expands each time the dialog becomes visible and collapses again in onStop.
        actionSheet.expand()
    }

    override fun onStop() {
        super.onStop()
        actionSheet.collapse()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (pendingLoadingVisibility) actionSheet.setLoadingVisibility(true)
        actionSheetItems.forEach {
            actionSheet.addItem(it.first, it.second)
        }
    }

    fun addItems(items: List<Pair<DSActionSheetItem, OnClickListener?>>) {
        actionSheetItems.addAll(items)
    }

    fun clearItems() {
        actionSheetItems.clear()
    }

    /**
     * Counts only addItems entries, not the items passed through arguments.
     */
    fun getItemCount() = actionSheetItems.size


    companion object {
        const val ARG_ACTION_SHEET_ITEMS = "arg_action_sheet_items"

        fun newInstance(
            actionSheetItems: List<Pair<DSActionSheetItem, OnClickListener?>>
        ): DSActionSheetDialogFragment {
            val bundle = Bundle()
            // Only the items go into the bundle; their listeners are assigned to the fragment
            // field below in the same order.
            bundle.putSerializable(
                ARG_ACTION_SHEET_ITEMS,
                ArrayList(actionSheetItems.map { it.first })
            )

            val fragment = DSActionSheetDialogFragment()
            fragment.arguments = bundle
            fragment.argumentListeners = actionSheetItems.map { it.second }

            return fragment
        }
    }
}
