// Stand-in for the synthetic view accessors of layout banner_songbook_item, which the removed
// kotlin-android-extensions plugin generated: each looks up, in a View, the view with
// the R.id of the same name.
package kotlinx.android.synthetic.main.banner_songbook_item.view

import android.view.View
import android.widget.ImageView
import com.peldador.autorap.R

val View.ivBanner: ImageView get() = findViewById(R.id.ivBanner)
