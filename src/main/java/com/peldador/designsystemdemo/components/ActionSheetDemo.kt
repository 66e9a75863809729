/*
 * Sets up a demo screen for an action sheet. It inflates a layout, builds five items, each paired
 * with an optional click listener, and creates one dialog fragment that all three buttons share.
 * Showing the sheet turns on its loading indicator and schedules a task that turns it off 3000 ms
 * later. The other two buttons pass the same item list to the sheet again or clear its items, and
 * each shows a toast.
 */
package com.peldador.designsystemdemo.components

import android.widget.Button
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.peldador.designsystem.actionsheet.DSActionSheet
import com.peldador.designsystem.actionsheet.DSActionSheetDialogFragment
import com.peldador.designsystem.actionsheet.DSActionSheetItem
import com.peldador.designsystemdemo.R

/**
 * Demo code for showing an action sheet
 */
fun AppCompatActivity.showActionSheet() {
    setContentView(R.layout.component_action_sheet_layout)
    val showActionSheet = findViewById<Button>(R.id.btn_show)
    val addMoreItemsToActionSheet = findViewById<Button>(R.id.btn_add_more_items)
    val reduceItemsToActionSheet = findViewById<Button>(R.id.btn_reduce_items)

    // Only the first pair has a listener, and clicking that item finishes the activity; the other
    // four are paired with null.
    val actionItems = listOf(
        DSActionSheetItem(
            title = "Action Item 1",
            iconRes = R.drawable.ds_ic_activity_active,
            isDividerVisible = false,
        ) to object : DSActionSheet.OnClickListener {
            override fun onItemClick(item: DSActionSheetItem) {
                finish()
            }
        },
        DSActionSheetItem(
            title = "Action Item 2",
            iconRes = R.drawable.ds_ic_activity_inactive,
        ) to null,
        DSActionSheetItem(title = "Action Item 3", iconRes = R.drawable.ds_ic_animals) to null,
        DSActionSheetItem(
            title = "Action Item 4",
            iconRes = R.drawable.ds_ic_audio_filters,
            state = DSActionSheetItem.State.Disabled,
        ) to null,
        DSActionSheetItem(
            title = "Long Long Long Destructive Action Item 5",
            iconRes = R.drawable.ds_ic_alert,
            state = DSActionSheetItem.State.Destructive,
        ) to null,
    )

    // Create an instance of DSActionSheetDialogFragment with the desired items
    val actionSheet = DSActionSheetDialogFragment.newInstance(actionSheetItems = actionItems)

    // Show the DSActionSheetDialogFragment
    showActionSheet.setOnClickListener {
        actionSheet.show(supportFragmentManager, "demoActionSheet")

        actionSheet.setLoadingVisibility(true)

        // The delayed hide is posted on the button's view and runs on the main thread, and each
        // click of the show button posts its own task.
        showActionSheet.postDelayed(
            {
                with(actionSheet) {
                    setLoadingVisibility(false)
                }
            },
            3000,
        )
    }

    addMoreItemsToActionSheet.setOnClickListener {
        // Each click passes the same five item/listener pairs again.
        actionSheet.addItems(actionItems)
        Toast.makeText(this, "Items successfully added! " +
                "Total items: ${actionSheet.getItemCount() + actionItems.size}", Toast.LENGTH_SHORT).show()
    }

    reduceItemsToActionSheet.setOnClickListener {
        actionSheet.clearItems()
        Toast.makeText(this, "Items successfully reduced to: ${actionItems.size}", Toast.LENGTH_SHORT).show()
    }

}
