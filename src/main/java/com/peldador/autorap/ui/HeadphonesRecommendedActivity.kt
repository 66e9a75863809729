/*
 * Shows a headphones recommendation before recording and marks it as shown as soon as the screen
 * is created. Tapping continues to RecordingPerformanceActivity with whatever battle song was
 * passed in.
 */
package com.peldador.autorap.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.peldador.autorap.PreferencesHelper
import com.peldador.autorap.R
import com.peldador.autorap.databinding.ActivityHeadphonesRecommendedBinding
import com.peldador.autorap.ui.recording.RecordingPerformanceActivity
import com.peldador.autorap.utils.BattleSong

class HeadphonesRecommendedActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityHeadphonesRecommendedBinding>(
                this,
                R.layout.activity_headphones_recommended)
        binding.clickListener = View.OnClickListener {
            startActivity(RecordingPerformanceActivity.createIntent(this@HeadphonesRecommendedActivity,
                    false,
                    intent.getParcelableExtra<BattleSong>(KEY_EXTRA_BATTLE)))
            // Finishing removes this screen from the back stack, so pressing Back during recording
            // does not land here again.
            finish()
        }
        // Marked in onCreate rather than on tap, so the screen counts as shown even if the user
        // leaves with Back.
        PreferencesHelper.setHeadphonesRecommendedShown(this)
    }

    companion object {

        private const val KEY_EXTRA_BATTLE = "KEY_EXTRA_BATTLE"

        /**
         * battleSong may be null, and the activity then forwards that null extra on to
         * RecordingPerformanceActivity.
         */
        @JvmStatic fun createIntent(callerContext: Context, battleSong: BattleSong?): Intent {
            val bundle = Bundle()
            bundle.putParcelable(KEY_EXTRA_BATTLE, battleSong)
            val intent = Intent(callerContext, HeadphonesRecommendedActivity::class.java)
            intent.putExtras(bundle)
            return intent
        }
    }

}
