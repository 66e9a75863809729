/*
 * Shows a legal prompt whose id and message arrive as intent extras, and renders the message as
 * HTML with clickable links. Accept, close and back each broadcast a DONE intent carrying the
 * prompt id and a result code, then finish. A new intent rebinds the screen only when its prompt
 * differs from the one shown. The retained object returned from onRetainNonConfigurationInstance
 * lets onCreate tell a configuration change apart from a restore after the process died.
 */
package com.belrorix.camerakit

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import androidx.core.text.HtmlCompat
import unnamed.Pair2
import com.belrorix.camerakit.internal.PromptHtmlBuilder

class LegalPromptActivity : Activity() {
    /**
     * onCreate sets this before any binding; onNewIntent and onBackPressed read it, so reading it
     * before onCreate throws UninitializedPropertyAccessException.
     */
    lateinit var promptInput: Pair2<String, String>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated without a retained instance (the process was killed), so the prompt is closed.
        if (savedInstanceState != null && lastNonConfigurationInstance == null) {
            finish()
            return
        }
        val intent = intent
        // A missing extra throws IllegalStateException, which fails the activity instead of
        // showing an empty prompt.
        val id = intent.getStringExtra("prompt_id")
            ?: throw IllegalStateException("Missing [prompt_id] extra in the intent")
        val message = intent.getStringExtra("prompt_message")
            ?: throw IllegalStateException("Missing [prompt_message] extra in the intent")
        promptInput = Pair2(id, message)
        setContentView(R.layout.camera_kit_legal_prompt_layout)
        bindPrompt(promptInput)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val id = intent.getStringExtra("prompt_id")
            ?: throw IllegalStateException("Missing [prompt_id] extra in the intent")
        val message = intent.getStringExtra("prompt_message")
            ?: throw IllegalStateException("Missing [prompt_message] extra in the intent")
        val newPromptInput = Pair2(id, message)
        if (newPromptInput != promptInput) {
            newPromptInput.toString()
            promptInput.toString()
            promptInput = newPromptInput
            bindPrompt(promptInput)
        }
    }

    /**
     * onCreate checks this non-null value through lastNonConfigurationInstance; returning null
     * would make a rotation look like a process restore and finish the activity.
     */
    override fun onRetainNonConfigurationInstance(): Any {
        return Any()
    }

    /**
     * Each rebind replaces the click listeners, so later clicks report the id of the input bound
     * most recently.
     */
    private fun bindPrompt(input: Pair2<String, String>) {
        val summary = findViewById<View>(R.id.legal_prompt_summary) as TextView
        summary.text =
            HtmlCompat.fromHtml(PromptHtmlBuilder.build(input), HtmlCompat.FROM_HTML_MODE_COMPACT)
        summary.movementMethod = LinkMovementMethod.getInstance()
        findViewById<View>(R.id.legal_prompt_accept).setOnClickListener {
            // Accept sends result code 1, while close and back send Activity.RESULT_CANCELED,
            // which is 0.
            sendBroadcast(input.first, 1)
            finish()
        }
        findViewById<View>(R.id.legal_prompt_close).setOnClickListener {
            sendBroadcast(input.first, Activity.RESULT_CANCELED)
            finish()
        }
    }

    override fun onBackPressed() {
        sendBroadcast(promptInput.first, Activity.RESULT_CANCELED)
        finish()
        super.onBackPressed()
    }

    /**
     * The id and result travel under the prompt_id and prompt_result extras on the DONE action.
     */
    private fun sendBroadcast(id: String, result: Int) {
        sendBroadcast(Intent("com.belrorix.camerakit.legal.prompt.DONE").apply {
            putExtra("prompt_id", id)
            putExtra("prompt_result", result)
        })
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    companion object {
        @JvmField
        val REQUEST_CODE = 0
    }
}
