// Stand-in for the synthetic view accessors of layout recording_button, which the removed
// kotlin-android-extensions plugin generated: each looks up, in a View, the view with
// the R.id of the same name.
// The accessors of progressLensRecordButton, sweepViewRecording are in stubs/scoped/ (they need first-commit view classes or ids still missing).
package kotlinx.android.synthetic.main.recording_button.view

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.cardview.widget.CardView
import com.peldador.autorap.R

val View.cardRecordingButton: CardView get() = findViewById(R.id.cardRecordingButton)
val View.groupNoLensRec: View get() = findViewById(R.id.groupNoLensRec)
val View.ivLensImage: ImageView get() = findViewById(R.id.ivLensImage)
val View.progressBarRecordingButtonRing: ProgressBar get() = findViewById(R.id.progressBarRecordingButtonRing)
