// Stand-in for the synthetic view accessors of layout video_trim_layout, which the removed
// kotlin-android-extensions plugin generated: each looks up, in an Activity, the view with
// the R.id of the same name.
package kotlinx.android.synthetic.main.video_trim_layout

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.google.android.exoplayer2.ui.PlayerView
import com.peldador.autorap.R
import com.peldador.autorap.customviews.ActionBarCustomView
import com.peldador.autorap.customviews.ThumbnailsView

val Activity.exoPlayerView: PlayerView get() = findViewById(R.id.exoPlayerView)
val Activity.shareButton: View get() = findViewById(R.id.shareButton)
val Activity.thumbs: ThumbnailsView get() = findViewById(R.id.thumbs)
val Activity.videoTrimActionBar: ActionBarCustomView get() = findViewById(R.id.videoTrimActionBar)
val Activity.videoTrimMessage: TextView get() = findViewById(R.id.videoTrimMessage)
