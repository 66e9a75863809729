/*
 * Shows a report dialog with a title, a reason label, a free-text description and Back/Next
 * buttons. The layout is set in the constructor, so the setters and listener methods can be called
 * right after the dialog is built. Each button goes to a private handler that dismisses the dialog
 * and then calls the optional ClickListener. The Next handler first requires a description of at
 * least 10 characters.
 */
package com.peldador.autorap.customviews

import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.peldador.android.utils.Toaster
import com.peldador.autorap.R

class ReportCustomDialog(context: Context) : Dialog(context) {

    init {
        initWindow(context)
    }

    private fun initWindow(context: Context) {
        // A transparent window background lets only the layout's own drawing show, instead of the
        // default dialog frame.
        with(window!!) {
            setBackgroundDrawableResource(android.R.color.transparent)
        }
        setContentView(R.layout.report_custom_alert)
        // Touches outside the dialog and the back key are both ignored, so only the Back and Next
        // buttons close it.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
    }


    fun setTitleText(text: String) {
        // An empty title hides the view with GONE, so it takes no space in the layout.
        findViewById<TextView>(R.id.textViewTitle).visibility = if(text !="")
                                                                View.VISIBLE
                                                            else
                                                                View.GONE
        findViewById<TextView>(R.id.textViewTitle).text = text

    }

    fun setBackListener(listener: ClickListener?) {
        findViewById<TextView>(R.id.textViewBack).setOnClickListener {
            onBackClicked(this, listener, it)
        }
    }

    fun setNextListener(listener: ClickListener?) {
        findViewById<TextView>(R.id.textViewNext).setOnClickListener {
            onNextClicked(this, listener, it)
        }
    }

    fun getDescription(): String {
        return findViewById<EditText>(R.id.editTextDescription).text.toString()
    }

    fun setReason(text:String) {
        findViewById<TextView>(R.id.textViewReason).text = text
    }

    private fun onBackClicked(
        dialog: ReportCustomDialog,
        listener: ClickListener?,
        view: View
    ) {
        // The dialog is dismissed before the listener runs, and a null listener only closes it.
        dialog.dismiss()
        listener?.onButtonClicked()
    }

    private fun onNextClicked(
        dialog: ReportCustomDialog,
        listener: ClickListener?,
        view: View
    ) {
        // A 9-character description shows a toast and leaves the dialog open, while 10 or more
        // characters dismisses it and calls the listener.
        if(dialog.getDescription().length<10) {
            Toaster.show(dialog.context, dialog.context.getString(R.string.report_description_limit))
        }
        else {
            dialog.dismiss()
            listener?.onButtonClicked()
        }
    }

    interface ClickListener {
        fun onButtonClicked()
    }
}
