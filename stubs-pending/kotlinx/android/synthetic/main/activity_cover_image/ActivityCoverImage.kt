// Stand-in for the synthetic view accessors of layout activity_cover_image, which the removed
// kotlin-android-extensions plugin generated: each looks up, in an Activity, the view with
// the R.id of the same name.
// Replaces the file of the same name in stubs/ once every id and view class here compiles.
package kotlinx.android.synthetic.main.activity_cover_image

import android.app.Activity
import android.view.View
import android.widget.ImageView
import com.peldador.autorap.R

val Activity.buttonDelete: View get() = findViewById(R.id.buttonDelete)
val Activity.buttonRotate: View get() = findViewById(R.id.buttonRotate)
val Activity.imageViewPreview: ImageView get() = findViewById(R.id.imageViewPreview)
