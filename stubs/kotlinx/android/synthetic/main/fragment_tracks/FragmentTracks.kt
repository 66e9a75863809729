// Stand-in for the synthetic view accessors of layout fragment_tracks, which the removed
// kotlin-android-extensions plugin generated: each looks up, in a Fragment's view, the view with
// the R.id of the same name.
package kotlinx.android.synthetic.main.fragment_tracks

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.peldador.autorap.R

val Fragment.progressBar: View get() = requireView().findViewById(R.id.progressBar)
val Fragment.recyclerViewTracks: RecyclerView get() = requireView().findViewById(R.id.recyclerViewTracks)
