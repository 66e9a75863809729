// Stand-in for the synthetic view accessors of layout activity_create_password, which the removed
// kotlin-android-extensions plugin generated: each looks up, in an Activity, the view with
// the R.id of the same name.
package kotlinx.android.synthetic.main.activity_create_password

import android.app.Activity
import android.view.View
import androidx.appcompat.widget.AppCompatImageButton
import com.peldador.autorap.R
import com.peldador.autorap.customviews.AutoRapEditText

val Activity.btnBack: View get() = findViewById(R.id.btnBack)
val Activity.btnNext: AppCompatImageButton get() = findViewById(R.id.btnNext)
val Activity.editPassword: AutoRapEditText get() = findViewById(R.id.editPassword)
