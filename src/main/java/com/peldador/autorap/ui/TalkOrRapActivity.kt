/*
 * Hosts the talk-or-rap choice screen, binding its layout to a TalkOrRapViewModel. When the view
 * model emits an event, the activity hands off to PreRecordingRouter.startRecording and closes
 * itself.
 */
package com.peldador.autorap.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.peldador.autorap.R
import com.peldador.autorap.databinding.ActivityTalkOrRapBinding
import com.peldador.autorap.livedata.EventObserver

class TalkOrRapActivity : BaseActivity() {

    private lateinit var viewModel: TalkOrRapViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val talkOrRapBinding: ActivityTalkOrRapBinding = DataBindingUtil.setContentView(this, R.layout.activity_talk_or_rap)
        // Lets LiveData bound in the layout update the views while this activity is active.
        talkOrRapBinding.lifecycleOwner = this
        viewModel = ViewModelProvider(this).get(TalkOrRapViewModel::class.java)
        talkOrRapBinding.viewModel = viewModel
        // The lambda ignores its argument, so any emitted event leads to recording.
        viewModel.events.observe(this, EventObserver {
            // Passes this Activity, so the router adds no new-task flag, and finishing afterwards
            // keeps this chooser off the back stack.
            PreRecordingRouter.startRecording(this)
            finish()
        })
    }

    companion object {
        @JvmStatic
        fun createIntent(callerContext: Context): Intent = Intent(callerContext, TalkOrRapActivity::class.java)
    }

}
