// Stand-in for the synthetic view accessors of layout activity_cover_image, which the removed
// kotlin-android-extensions plugin generated: each looks up, in an Activity, the view with
// the R.id of the same name.
// The accessors whose view classes are first-commit classes: compiled once scope.txt names this file.
package kotlinx.android.synthetic.main.activity_cover_image

import android.app.Activity
import android.view.View
import com.peldador.autorap.R

val Activity.buttonDelete: View get() = findViewById(R.id.buttonDelete)
val Activity.buttonRotate: View get() = findViewById(R.id.buttonRotate)
