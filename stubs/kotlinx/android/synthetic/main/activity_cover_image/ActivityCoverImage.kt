// Stand-in for the synthetic view accessors of layout activity_cover_image, which the removed
// kotlin-android-extensions plugin generated: each looks up, in an Activity, the view with
// the R.id of the same name.
// The accessors of buttonDelete, buttonRotate are in stubs/scoped/ (they need first-commit view classes or ids still missing).
package kotlinx.android.synthetic.main.activity_cover_image

import android.app.Activity
import android.widget.ImageView
import com.peldador.autorap.R

val Activity.imageViewPreview: ImageView get() = findViewById(R.id.imageViewPreview)
