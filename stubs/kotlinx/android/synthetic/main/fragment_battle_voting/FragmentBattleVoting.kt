// Stand-in for the synthetic view accessors of layout fragment_battle_voting, which the removed
// kotlin-android-extensions plugin generated: each looks up, in a Fragment's view, the view with
// the R.id of the same name.
package kotlinx.android.synthetic.main.fragment_battle_voting

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.peldador.autorap.R

val Fragment.backgroundView: View get() = requireView().findViewById(R.id.backgroundView)
val Fragment.cancelButton: View get() = requireView().findViewById(R.id.cancelButton)
val Fragment.imageBattleMics: View get() = requireView().findViewById(R.id.imageBattleMics)
val Fragment.imageViewCrown: View get() = requireView().findViewById(R.id.imageViewCrown)
val Fragment.newChallengeButton: View get() = requireView().findViewById(R.id.newChallengeButton)
val Fragment.profileImageRapperA: View get() = requireView().findViewById(R.id.profileImageRapperA)
val Fragment.profileImageRapperB: View get() = requireView().findViewById(R.id.profileImageRapperB)
val Fragment.textSmallVoting: View get() = requireView().findViewById(R.id.textSmallVoting)
val Fragment.textViewMain: TextView get() = requireView().findViewById(R.id.textViewMain)
