// Stand-in for the synthetic view accessors of layout video_trim_layout, which the removed
// kotlin-android-extensions plugin generated: each looks up, in an Activity, the view with
// the R.id of the same name.
// The accessors whose view classes are first-commit classes: compiled once scope.txt names this file.
package kotlinx.android.synthetic.main.video_trim_layout

import android.app.Activity
import com.peldador.autorap.R
import com.peldador.autorap.customviews.ActionBarCustomView
import com.peldador.autorap.customviews.ThumbnailsView

val Activity.thumbs: ThumbnailsView get() = findViewById(R.id.thumbs)
val Activity.videoTrimActionBar: ActionBarCustomView get() = findViewById(R.id.videoTrimActionBar)
