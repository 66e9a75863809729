/*
 * Shows a screen about uploading beats with two buttons: one makes an embedded WebView visible and
 * loads a tutorial page into it, the other closes the activity.
 */
package com.peldador.autorap.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.Button
import com.peldador.autorap.R

class UploadBeatsActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.upload_beats_activity)

        val learn_more_btn = findViewById<Button>(R.id.learn_more_btn)

        learn_more_btn.setOnClickListener( { showTutorial(this) })

        val got_it_btn = findViewById<Button>(R.id.got_it_btn)

        got_it_btn.setOnClickListener( { finish() })
    }

    companion object
    {
        private val TAG = UploadBeatsActivity::class.java.name

        // The intent carries no extras, because onCreate reads nothing from it.
        @JvmStatic fun createIntent(context: Context): Intent
        {
            return Intent(context, UploadBeatsActivity::class.java)
        }

        // This sits in the companion object, so it reaches the views through the activity passed
        // in. The WebView is made visible before the page loads, and each press loads the page
        // again.
        private fun showTutorial(activity: UploadBeatsActivity)
        {
            var wv = activity.findViewById<WebView>(R.id.webViewUploadBeat)

            wv.visibility = View.VISIBLE

            activity.findViewById<WebView>(R.id.webViewUploadBeat).loadUrl("https://help.example/hc/en-us/articles/upload-a-beat-tutorial")
        }
    }
}
