/*
 * Decides which screen opens before a recording: the talk-or-rap chooser, the headphones
 * recommendation, or the recording screen itself. All three public entry points funnel into
 * routeToScreen with a fixed flag and an optional battle song. Every launch adds
 * FLAG_ACTIVITY_NEW_TASK when it starts from a context that is not an Activity.
 */
package com.peldador.autorap.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.peldador.autorap.PreferencesHelper
import com.peldador.autorap.ui.recording.RecordingPerformanceActivity
import com.peldador.autorap.utils.BattleSong
import com.peldador.autorap.video.DetectHeadphonesService

class PreRecordingRouter {

    companion object {

        @JvmStatic
        fun startRecording(callerContext: Context) {
            routeToScreen(callerContext, true, null)
        }

        @JvmStatic
        fun startTalkOrRap(callerContext: Context) {
            routeToScreen(callerContext, false, null)
        }

        @JvmStatic
        fun startBattleRecording(callerContext: Context, battleSong: BattleSong) {
            routeToScreen(callerContext, true, battleSong)
        }

        /**
         * When shouldStartRecording is false, TalkOrRapActivity always opens and battleSong is not
         * used. startTalkOrRap passes null in that case anyway.
         */
        private fun routeToScreen(context: Context, shouldStartRecording: Boolean, battleSong: BattleSong?) {
            if (shouldStartRecording) {
                openRecordingScreen(context, battleSong)
            } else {
                val intent = TalkOrRapActivity.createIntent(context)
                grantNewTaskFlag(context, intent)
                context.startActivity(intent)
            }
        }

        private fun grantNewTaskFlag(context: Context, intent: Intent) {
            // Android requires a new task when starting an activity from a non-Activity context
            // such as a service or the application. Without this flag, startActivity throws.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
        }

        private fun openRecordingScreen(context: Context, battleSong: BattleSong?) {
            // The recommendation appears only when it has not yet been shown, the current mode is
            // 1, and no headphones are plugged in. For example, mode 1, not shown and unplugged
            // opens HeadphonesRecommendedActivity. The same case with headphones plugged in goes
            // straight to recording, and the flag stays unset.
            val intent: Intent = if (!PreferencesHelper.isHeadphonesRecommendedShown(context)
                    && PreferencesHelper.getCurrentMode() == 1) {
                if (!DetectHeadphonesService.isPluggedIn()) {
                    HeadphonesRecommendedActivity.createIntent(context, battleSong)
                } else {
                    RecordingPerformanceActivity.createIntent(context, false, battleSong)
                }
            } else {
                RecordingPerformanceActivity.createIntent(context, false, battleSong)
            }
            grantNewTaskFlag(context, intent)
            context.startActivity(intent)
        }
    }

}
