/*
 * Runs the action paired with the clicked dialog item, indexing the list by click position.
 */
package com.peldador.autorap.ui.recording

import android.content.DialogInterface

internal class ExitDialogButtonClickListener(private val buttons: List<Pair<String, () -> Unit>>) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        buttons[which].second.invoke()
    }
}
