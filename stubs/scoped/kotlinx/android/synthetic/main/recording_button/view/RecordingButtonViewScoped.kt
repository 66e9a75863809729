// Stand-in for the synthetic view accessors of layout recording_button, which the removed
// kotlin-android-extensions plugin generated: each looks up, in a View, the view with
// the R.id of the same name.
// The accessors whose view classes are first-commit classes: compiled once scope.txt names this file.
package kotlinx.android.synthetic.main.recording_button.view

import android.view.View
import com.peldador.autorap.R
import com.peldador.autorap.ui.recording.custom_view.CircularProgressBar
import com.peldador.autorap.ui.recording.custom_view.SweepView

val View.progressLensRecordButton: CircularProgressBar get() = findViewById(R.id.progressLensRecordButton)
val View.sweepViewRecording: SweepView get() = findViewById(R.id.sweepViewRecording)
