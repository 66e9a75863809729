// Stand-in for the synthetic view accessors of layout activity_battle_invite, which the removed
// kotlin-android-extensions plugin generated: each looks up, in an Activity, the view with
// the R.id of the same name.
// The accessors of layoutBattleOpponent are in stubs/scoped/ (they need first-commit view classes or ids still missing).
package kotlinx.android.synthetic.main.activity_battle_invite

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.peldador.autorap.R

val Activity.battleChallengeProgress: View get() = findViewById(R.id.battleChallengeProgress)
val Activity.battleOpponentList: RecyclerView get() = findViewById(R.id.battleOpponentList)
val Activity.groupBattleChallenge: View get() = findViewById(R.id.groupBattleChallenge)
val Activity.groupError: View get() = findViewById(R.id.groupError)
val Activity.groupSendChallenge: View get() = findViewById(R.id.groupSendChallenge)
val Activity.imageViewCheck: View get() = findViewById(R.id.imageViewCheck)
val Activity.progressBar: View get() = findViewById(R.id.progressBar)
val Activity.textViewChallenge: TextView get() = findViewById(R.id.textViewChallenge)
