// Stand-in for the synthetic view accessors of layout activity_cover_image, which the removed
// kotlin-android-extensions plugin generated: each looks up, in an Activity, the view with
// the R.id of the same name.
// The accessors of buttonDelete, buttonRotate wait in stubs-pending/ for their ids or view classes.
package kotlinx.android.synthetic.main.activity_cover_image

import android.app.Activity
import android.widget.ImageView
import com.peldador.autorap.R

val Activity.imageViewPreview: ImageView get() = findViewById(R.id.imageViewPreview)
