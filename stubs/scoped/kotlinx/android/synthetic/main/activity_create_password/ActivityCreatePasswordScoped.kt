// Stand-in for the synthetic view accessors of layout activity_create_password, which the removed
// kotlin-android-extensions plugin generated: each looks up, in an Activity, the view with
// the R.id of the same name.
// The accessors whose view classes are first-commit classes: compiled once scope.txt names this file.
package kotlinx.android.synthetic.main.activity_create_password

import android.app.Activity
import com.peldador.autorap.R
import com.peldador.autorap.customviews.AutoRapEditText

val Activity.editPassword: AutoRapEditText get() = findViewById(R.id.editPassword)
