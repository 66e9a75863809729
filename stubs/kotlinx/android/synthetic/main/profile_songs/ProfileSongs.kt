// Stand-in for the synthetic view accessors of layout profile_songs, which the removed
// kotlin-android-extensions plugin generated: each looks up, in a Fragment's view, the view with
// the R.id of the same name.
package kotlinx.android.synthetic.main.profile_songs

import android.view.View
import androidx.fragment.app.Fragment
import com.peldador.autorap.R

val Fragment.loading_progress: View get() = requireView().findViewById(R.id.loading_progress)
val Fragment.no_song_layout: View get() = requireView().findViewById(R.id.no_song_layout)
val Fragment.savedSongs: View get() = requireView().findViewById(R.id.savedSongs)
