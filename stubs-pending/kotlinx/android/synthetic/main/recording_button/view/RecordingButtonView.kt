// Stand-in for the synthetic view accessors of layout recording_button, which the removed
// kotlin-android-extensions plugin generated: each looks up, in a View, the view with
// the R.id of the same name.
// Replaces the file of the same name in stubs/ once every id and view class here compiles.
package kotlinx.android.synthetic.main.recording_button.view

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.cardview.widget.CardView
import com.peldador.autorap.R
import com.peldador.autorap.ui.recording.custom_view.CircularProgressBar
import com.peldador.autorap.ui.recording.custom_view.SweepView

val View.cardRecordingButton: CardView get() = findViewById(R.id.cardRecordingButton)
val View.groupNoLensRec: View get() = findViewById(R.id.groupNoLensRec)
val View.ivLensImage: ImageView get() = findViewById(R.id.ivLensImage)
val View.progressBarRecordingButtonRing: ProgressBar get() = findViewById(R.id.progressBarRecordingButtonRing)
val View.progressLensRecordButton: CircularProgressBar get() = findViewById(R.id.progressLensRecordButton)
val View.sweepViewRecording: SweepView get() = findViewById(R.id.sweepViewRecording)
