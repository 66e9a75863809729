// Stand-in for the synthetic view accessors of layout activity_search, which the removed
// kotlin-android-extensions plugin generated: each looks up, in an Activity, the view with
// the R.id of the same name.
package kotlinx.android.synthetic.main.activity_search

import android.app.Activity
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.peldador.autorap.R

val Activity.autoCompleteList: RecyclerView get() = findViewById(R.id.autoCompleteList)
val Activity.autoCompleteSearch: EditText get() = findViewById(R.id.autoCompleteSearch)
val Activity.groupRecentSearch: View get() = findViewById(R.id.groupRecentSearch)
val Activity.progressBar: View get() = findViewById(R.id.progressBar)
val Activity.recentSearchList: RecyclerView get() = findViewById(R.id.recentSearchList)
val Activity.trendingList: RecyclerView get() = findViewById(R.id.trendingList)
