/*
 * Landing screen for signing in, offering buttons for email login, registration and Facebook
 * login. The Facebook flow returns through onActivityResult into callbackManager, whose success
 * callback posts a FacebookLoginTask onto the activity's handler. An add-age result under 17768
 * instead restarts that task with the entered year and month. onCreate also passes
 * NavigationUtils.runIfConnected a Runnable that forwards to SongbookActivity and finishes. The
 * terms disclaimer is rebuilt on every resume.
 */
package com.peldador.autorap.ui

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.peldador.android.logging.Analytics
import com.peldador.android.logging.EventLogger2
import com.peldador.android.network.core.MagicNetwork
import com.peldador.android.network.managers.UserManager
import com.peldador.android.network.models.AgeParams
import com.peldador.autorap.R
import com.peldador.autorap.utils.AnalyticsHelper
import com.peldador.autorap.registration.LoginActivity
import com.peldador.autorap.registration.RegisterActivity
import com.peldador.autorap.songbook.SongbookActivity
import com.peldador.autorap.task.FacebookLoginTask
import com.peldador.autorap.utils.MiscUtils
import com.peldador.autorap.utils.NavigationUtils
import retrofit2.IrisNptInterceptor
import retrofit2.JwtInterceptor

class SignInActivity : AppCompatActivity() {

    /**
     * Created with the activity on the main thread, so its Looper is the main one.
     * initiateFacebookLogin posts onto it.
     */
    private val handler = Handler()

    /**
     * Assigned in onCreate and used by onActivityResult for every result not coded 17768, so it
     * must be set before any result arrives.
     */
    private lateinit var callbackManager: CallbackManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sign_in)

        // On Lollipop and above we need change status bar color
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.statusBarColor = ContextCompat.getColor(this, R.color.black)
        }

        findViewById<LinearLayout>(R.id.btnLogIn).setOnClickListener { _ ->
            startActivity(Intent(this@SignInActivity, LoginActivity::class.java))
        }
        findViewById<LinearLayout>(R.id.btnSignUp).setOnClickListener { _ ->
            startActivity(Intent(this@SignInActivity, RegisterActivity::class.java))
        }
        findViewById<LinearLayout>(R.id.btnFacebook).setOnClickListener {
            Analytics.logFacebookLoginClicked()
            // The login result comes back through onActivityResult, which feeds callbackManager
            // and fires the callback registered below.
            LoginManager.getInstance().logInWithReadPermissions(this@SignInActivity, MagicNetwork.delegate().facebookReadPermissions)
        }
        callbackManager = CallbackManager.Factory.create()
        LoginManager.getInstance().registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
            override fun onSuccess(loginResult: LoginResult) {
                Analytics.logFacebookLoginSucceeded()
                // Goes through the handler, so the task starts after this callback returns rather
                // than inside it.
                initiateFacebookLogin(this@SignInActivity)
            }

            override fun onCancel() {
                val errorMessage = this@SignInActivity.resources.getString(R.string.login_failed)
                Toast.makeText(this@SignInActivity, errorMessage, Toast.LENGTH_LONG).show()
            }

            override fun onError(exception: FacebookException) {
                Toast.makeText(this@SignInActivity, exception.message, Toast.LENGTH_LONG).show()
            }
        })
        EventLogger2.getInstance().logEvent("reg_landing_pgview", AnalyticsHelper.getProfileReferrer().name)

        MagicNetwork.getInstance()
        MagicNetwork.getHttpClient().newBuilder().addInterceptor(IrisNptInterceptor()).addInterceptor(JwtInterceptor()).build()

        NavigationUtils.runIfConnected(this, Runnable {
            // Copies the launching intent's data URI so SongbookActivity receives whatever data
            // this screen was opened with.
            startActivity(Intent(this@SignInActivity, SongbookActivity::class.java).apply { data = intent.data })
            finish()
        })
    }

    override fun onResume() {
        super.onResume()
        // Runs in onResume, so the disclaimer and its links are set again, with freshly fetched
        // URLs, each time the screen returns to the foreground.
        MiscUtils.setHtmlTextWithLinks(findViewById<TextView>(R.id.txtDisclaimer), R.string.login_sign_up_terms,
            UserManager.getInstance().getTermsOfServiceUrl(), UserManager.getInstance().getPrivacyPolicyUrl())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            super.onActivityResult(requestCode, resultCode, data)
         // 17768: result of the add-age screen shown during Facebook login
         if (requestCode == 17768) {
            if (resultCode == RESULT_OK) {
                data?.let {
                    // The -1 defaults make a missing extra fail the positive check below, so the
                    // task starts only when both year and month are above zero. For example, year
                    // 1990 with month 0 is ignored.
                    val year:Int = it.getIntExtra("EXTRA_YEAR", -1)
                    val month: Int = it.getIntExtra("EXTRA_MONTH", -1)
                    if (year > 0 && month > 0) {
                        val ageParams = AgeParams(true, year, month)
                        if (requestCode == 17768) {
                            FacebookLoginTask(this, false, ageParams).execute()
                        }
                    }
                }
            }
        } else {
           // Every other request code goes to the Facebook CallbackManager, which is what delivers
           // the login outcome to the FacebookCallback registered in onCreate.
           callbackManager.onActivityResult(requestCode, resultCode, data)
        }
    }

    companion object {
        /**
         * Reaches the activity's private handler from the companion. AgeParams(true) carries no
         * year or month, unlike the retry in onActivityResult.
         */
        fun initiateFacebookLogin(activity: SignInActivity) {
            activity.handler.post { FacebookLoginTask(activity, false, AgeParams(true)).execute() }
        }
    }

}
