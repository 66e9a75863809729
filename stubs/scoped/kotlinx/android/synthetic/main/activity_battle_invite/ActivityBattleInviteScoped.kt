// Stand-in for the synthetic view accessors of layout activity_battle_invite, which the removed
// kotlin-android-extensions plugin generated: each looks up, in an Activity, the view with
// the R.id of the same name.
// The accessors whose view classes are first-commit classes: compiled once scope.txt names this file.
package kotlinx.android.synthetic.main.activity_battle_invite

import android.app.Activity
import android.view.ViewGroup
import com.peldador.autorap.R

val Activity.layoutBattleOpponent: ViewGroup get() = findViewById(R.id.layoutBattleOpponent)
