// Stand-in for the synthetic view accessors of layout performance_single_item, which the removed
// kotlin-android-extensions plugin generated: each looks up, in a View, the view with
// the R.id of the same name.
package kotlinx.android.synthetic.main.performance_single_item.view

import android.view.View
import com.peldador.autorap.R

val View.imageViewFirstUser: View get() = findViewById(R.id.imageViewFirstUser)
val View.imageViewSecondUser: View get() = findViewById(R.id.imageViewSecondUser)
val View.textViewFirstUserName: View get() = findViewById(R.id.textViewFirstUserName)
val View.textViewSecondUserName: View get() = findViewById(R.id.textViewSecondUserName)
