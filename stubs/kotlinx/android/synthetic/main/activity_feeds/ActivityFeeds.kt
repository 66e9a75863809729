// Stand-in for the synthetic view accessors of layout activity_feeds, which the removed
// kotlin-android-extensions plugin generated: each looks up, in an Activity, the view with
// the R.id of the same name.
package kotlinx.android.synthetic.main.activity_feeds

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.peldador.autorap.R

val Activity.fullScreenProgress: View get() = findViewById(R.id.fullScreenProgress)
val Activity.my_recycler_view: RecyclerView get() = findViewById(R.id.my_recycler_view)
