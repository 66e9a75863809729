/*
 * Dialog that can't be cancelled, with a transparent window and a vertical-options layout; the
 * title, message and up to three buttons are filled in after construction. Each button setter
 * shows its hidden button (plus a divider for negative and neutral), sets its text, and installs a
 * handler that dismisses the dialog before calling the optional callback. The setters rely on the
 * content view set in init, because they look their views up in it.
 */
package com.peldador.autorap.customviews

import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.TextView
import com.peldador.autorap.R

/** Currently this only supports vertical orientation buttons */

class AutoRapDialog(context: Context) : Dialog(context) {

    init {
        // The !! throws a NullPointerException if the dialog has no window.
        val window = getWindow()!!
        window.setBackgroundDrawableResource(android.R.color.transparent);
        setContentView(R.layout.autorap_alert_dialog_vertical_options)
        // Neither outside taps nor the back key close the dialog, so one of the buttons must
        // dismiss it.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
    }

    fun setAlertTitle(text: String) {
        // An empty title collapses the title view with GONE; for example, setAlertTitle("")
        // removes it from the layout.
        findViewById<TextView>(R.id.txtAlertTitle).visibility = if (text != "") View.VISIBLE else View.GONE
        findViewById<TextView>(R.id.txtAlertTitle).text = text
    }

    fun setAlertMessage(text: String) {
        findViewById<TextView>(R.id.txtAlertMessage).text = text
    }

    /**Positive button*/
    fun setPositiveButton(btnText: String, clickListener: ClickListener?) {
        findViewById<TextView>(R.id.btnPositive).visibility = View.VISIBLE
        findViewById<TextView>(R.id.btnPositive).text = btnText
        findViewById<TextView>(R.id.btnPositive).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Dismissing first means the callback runs after the dialog has already been told
                // to close.
                dismiss()
                clickListener?.onButtonClicked()
            }
        })
    }

    /**Negative button*/

    fun setNegativeButton(btnText: String, clickListener: ClickListener?) {
        findViewById<TextView>(R.id.btnNegative).visibility = View.VISIBLE
        findViewById<View>(R.id.viewDividerNegative).visibility = View.VISIBLE
        findViewById<TextView>(R.id.btnNegative).text = btnText
        findViewById<TextView>(R.id.btnNegative).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                dismiss()
                clickListener?.onButtonClicked()
            }
        })
    }

    /**Neutral button*/

    fun setNeutralButton(btnText: String, clickListener: ClickListener?) {
        findViewById<TextView>(R.id.btnNeutral).visibility = View.VISIBLE
        findViewById<TextView>(R.id.btnNeutral).text = btnText
        findViewById<View>(R.id.viewDividerNeutral).visibility = View.VISIBLE
        findViewById<TextView>(R.id.btnNeutral).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                dismiss()
                clickListener?.onButtonClicked()
            }
        })
    }

    interface ClickListener {
        fun onButtonClicked()
    }

}
