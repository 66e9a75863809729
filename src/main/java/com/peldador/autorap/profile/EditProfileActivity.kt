/*
 * Shows a screen for editing one profile field (email, username or password), chosen by a
 * ProfileEditFields value carried in the launching Intent. onCreate builds an EditProfileViewModel
 * for that field, sets the title, attaches text watchers and then subscribes to the view model's
 * events through EventObserver. Those observers form a chain: a save event starts validation of
 * the edited field, a valid result calls saveProfile, which shows the progress bar and asks the
 * view model to update the profile, and the update result hides the bar, shows a toast and calls
 * finish on success. Views are looked up through getCachedView, which keeps found views in the
 * views map.
 */
package com.peldador.autorap.profile

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.peldador.autorap.AutoRapApplication
import com.peldador.autorap.R
import com.peldador.autorap.customviews.AutoRapEditText
import com.peldador.autorap.databinding.ActivityEditProfileBinding
import com.peldador.autorap.livedata.EventObserver
import com.peldador.autorap.ui.BaseActivity
import com.peldador.autorap.utils.MiscUtils
import com.peldador.autorap.utils.UIComponentsUtils

class EditProfileActivity : BaseActivity() {

    companion object {
        /**
         * The extra key written here must match the one onCreate reads, or the cast there fails
         * when the screen opens.
         */
        @JvmStatic
        fun createIntent(context: Context, profileEditFields: ProfileEditFields): Intent =
            Intent(context, EditProfileActivity::class.java).run {
                // putExtra returns the same Intent, so run yields the configured Intent.
                putExtra("INTENT_EXTRA_EDIT_FIELD", profileEditFields)
            }
    }

    /**
     * Assigned in onCreate before updateTitle, the text watchers and the observers use it; reading
     * it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: EditProfileViewModel

    /**
     * Views keyed by resource id, filled lazily by getCachedView; ids that findViewById cannot
     * resolve are never stored, so they are searched again on every call.
     */
    private val views = mutableMapOf<Int, View>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding: ActivityEditProfileBinding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_edit_profile
        )
        // Gives the layout's data bindings a lifecycle so LiveData values bound in the layout are
        // observed and kept current.
        binding.lifecycleOwner = this

        val app = application

        // A missing extra makes this cast of null to a non-null type throw, so the activity must
        // be launched with an Intent built by createIntent.
        val editField: ProfileEditFields =
            intent.getSerializableExtra("INTENT_EXTRA_EDIT_FIELD") as ProfileEditFields

        // The factory hands the application and the chosen field to the view model;
        // ViewModelProvider returns the existing instance after a configuration change rather than
        // building a new one.
        val viewModelFactory = EditProfileViewModelFactory(app, editField)
        viewModel =
            ViewModelProvider(this, viewModelFactory).get(EditProfileViewModel::class.java)
        binding.viewModel = viewModel

        // Reads the view model's editFields value, so it has to run after viewModel is assigned
        // above.
        updateTitle()

        bindTextWatchers()
        addObservers()

        // This cast is to a non-null type and requires the password view to exist in the layout.
        val editTextPassword =
            getCachedView(R.id.editTextPassword) as AutoRapEditText
        // Cast to a nullable type, so a layout without this view passes null on instead of
        // throwing.
        val editTextConfirmPassword =
            getCachedView(R.id.editTextConfirmPassword) as AutoRapEditText?
        val buttonEdit =
            getCachedView(R.id.buttonEdit) as FloatingActionButton
        UIComponentsUtils.autoEnableButton(editTextPassword, editTextConfirmPassword, buttonEdit)
    }

    /**
     * One watcher instance serves both the username and email fields; the username field also gets
     * a LengthFilter using the same integer resource as the counter, so typed text cannot pass the
     * limit the counter shows.
     */
    private fun bindTextWatchers() {
        // Shared by the username and email fields
        val editTextChanged = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // The counter is updated only while editing the username; typing in the email
                // field skips it.
                if (viewModel.getEditFields().value == ProfileEditFields.USERNAME) {
                    viewModel.updateUsernameCounter(
                        s!!.length,
                        resources.getInteger(R.integer.profile_username_limit)
                    )
                }
            }

            override fun afterTextChanged(s: Editable?) {
                // Runs for both fields, forwarding whichever text changed; the answer comes back
                // through getHandleAvailable, whose observer enables or disables the edit button.
                viewModel.checkHandleAvailable(s?.toString())
            }
        }

        (getCachedView(R.id.editTextUserName) as AutoRapEditText).getEditField().addTextChangedListener(
            editTextChanged
        )
        (getCachedView(R.id.editTextEmail) as AutoRapEditText).getEditField().addTextChangedListener(
            editTextChanged
        )

        (getCachedView(R.id.editTextUserName) as AutoRapEditText).getEditField().filters =
            arrayOf<InputFilter>(InputFilter.LengthFilter(resources.getInteger(R.integer.profile_username_limit)))
    }

    private fun addObservers() {
        // Leaves the screen through onBackPressed when the view model reports the email as saved.
        observe(
            viewModel.getEmailSaved(),
            EventObserver { onBackPressed() }
        )

        // Whatever the getter's name, this event starts validation of the field being edited; the
        // outcome arrives in the userNameValid, emailValid or passwordError observer below.
        observe(
            viewModel.getPasswordSaved(),
            EventObserver {
                when (viewModel.getEditFields().value) {
                    ProfileEditFields.EMAIL -> viewModel.checkEmailValid(
                        (getCachedView(R.id.editTextEmail) as AutoRapEditText).getInputText()
                    )
                    ProfileEditFields.USERNAME -> viewModel.checkUserNameValid(
                        (getCachedView(R.id.editTextUserName) as AutoRapEditText).getInputText()
                    )
                    // Clears the earlier password error before re-checking; the confirm field's
                    // error is cleared only once the check reports NONE.
                    ProfileEditFields.PASSWORD -> {
                        (getCachedView(R.id.editTextPassword) as AutoRapEditText).clearError()
                        viewModel.checkPasswordMatch(
                            (getCachedView(R.id.editTextPassword) as AutoRapEditText).getInputText(),
                            (getCachedView(R.id.editTextConfirmPassword) as AutoRapEditText).getInputText()
                        )
                    }
                    else -> throw IllegalStateException("The value of the editFields LiveData should not be null")
                }
            })

        // A valid handle is saved with an empty password and the view model's current email, so a
        // new handle "abc" becomes saveProfile("", "abc", viewModel.getEmail()).
        observe(
            viewModel.getUserNameValid(),
            EventObserver { valid ->
                if (valid) {
                    (getCachedView(R.id.editTextUserName) as AutoRapEditText).clearError()
                    val handle = (getCachedView(R.id.editTextUserName) as AutoRapEditText).getInputText()
                    saveProfile("", handle, viewModel.getEmail())
                } else {
                    (getCachedView(R.id.editTextUserName) as AutoRapEditText).setErrorText(
                        getString(R.string.cm_handle_short)
                    )
                }
            }
        )

        // Mirrors the username case: the new email is saved together with an empty password and
        // the view model's current handle.
        observe(
            viewModel.getEmailValid(),
            EventObserver { valid ->
                if (valid) {
                    (getCachedView(R.id.editTextEmail) as AutoRapEditText).clearError()
                    val email =
                        (getCachedView(R.id.editTextEmail) as AutoRapEditText).getInputText()
                    saveProfile("", viewModel.getHandle(), email)
                } else {
                    (getCachedView(R.id.editTextEmail) as AutoRapEditText).setErrorResource(R.string.cm_email_invalid)
                }
            }
        )

        // Each error type marks the field it concerns, with MISMATCH on the confirm field; NONE
        // clears both fields and saves with the current handle and email.
        observe(
            viewModel.getPasswordError(),
            EventObserver { passwordErrorType ->
                when (passwordErrorType) {
                    PasswordErrorType.MIN -> (getCachedView(R.id.editTextPassword) as AutoRapEditText).setErrorText(
                        getString(R.string.cm_password_short)
                    )
                    PasswordErrorType.MAX -> (getCachedView(R.id.editTextPassword) as AutoRapEditText).setErrorText(
                        getString(R.string.cm_password_too_long)
                    )
                    PasswordErrorType.WEAK -> (getCachedView(R.id.editTextPassword) as AutoRapEditText).setErrorText(
                        getString(R.string.cm_password_weak)
                    )
                    PasswordErrorType.MISMATCH -> (getCachedView(R.id.editTextConfirmPassword) as AutoRapEditText).setErrorText(
                        getString(R.string.passwords_dont_match)
                    )
                    PasswordErrorType.NONE -> {
                        (getCachedView(R.id.editTextPassword) as AutoRapEditText).clearError()
                        (getCachedView(R.id.editTextConfirmPassword) as AutoRapEditText).clearError()
                        val password =
                            (getCachedView(R.id.editTextPassword) as AutoRapEditText).getInputText()
                        saveProfile(password, viewModel.getHandle(), viewModel.getEmail())
                    }
                    else -> {
                    }
                }
            }
        )

        // Every status hides the progress bar shown by saveProfile, but only SUCCESS closes the
        // screen, leaving the input in place to retry after a failure.
        observe(
            viewModel.getUpdateStatus(),
            EventObserver { profileUpdateResult ->
                val message = when (profileUpdateResult.status) {
                    ProfileUpdateStatus.SUCCESS -> getString(R.string.profile_updated)
                    // statusCode is passed to getString as a string resource id, so it must name
                    // an existing resource or getString throws Resources.NotFoundException.
                    ProfileUpdateStatus.ERROR -> getString(profileUpdateResult.statusCode)
                    ProfileUpdateStatus.UNEXPECTED -> getString(R.string.settings_update_fail)
                }
                AutoRapApplication.getInstance().showToast(message, Toast.LENGTH_SHORT)

                (getCachedView(R.id.progressBar) as ProgressBar).visibility = View.GONE

                if (profileUpdateResult.status == ProfileUpdateStatus.SUCCESS) {
                    finish()
                }
            }
        )

        // true enables the button with a red background and white icon; false gives gray colors
        // and disables it.
        observe(
            viewModel.getHandleAvailable(),
            EventObserver {
                if (it) {
                    with(
                        getCachedView(R.id.buttonEdit) as FloatingActionButton
                    ) {
                        isEnabled = true
                        setSupportBackgroundTintList(
                            ColorStateList.valueOf(
                                ResourcesCompat.getColor(
                                    context.resources,
                                    R.color.primary_red,
                                    context.theme
                                )
                            )
                        )
                        setColorFilter(
                            ResourcesCompat.getColor(
                                context.resources,
                                R.color.white,
                                context.theme
                            )
                        )
                    }
                } else {
                    with(
                        getCachedView(R.id.buttonEdit) as FloatingActionButton
                    ) {
                        setSupportBackgroundTintList(
                            ColorStateList.valueOf(
                                ResourcesCompat.getColor(
                                    context.resources,
                                    R.color.gray_49,
                                    context.theme
                                )
                            )
                        )
                        setColorFilter(
                            ResourcesCompat.getColor(
                                context.resources,
                                R.color.gray_7f,
                                context.theme
                            )
                        )
                        isEnabled = false
                    }
                }
            }
        )
    }

    /**
     * Hides the keyboard for the focused view and shows the progress bar before sending the
     * request; the update-status observer hides the bar again.
     */
    private fun saveProfile(password: String, handle: String, email: String) {
        MiscUtils.hideSoftKeyboard(currentFocus)
        (getCachedView(R.id.progressBar) as ProgressBar).visibility = View.VISIBLE
        viewModel.updateProfile(password, handle, email)
    }

    /**
     * Throws IllegalStateException when editFields holds null, and assumes the view model is
     * already assigned.
     */
    fun updateTitle() {
        when (viewModel.getEditFields().value) {
            ProfileEditFields.EMAIL -> (getCachedView(R.id.textViewTitle) as TextView).text =
                getString(
                    R.string.email
                )
            ProfileEditFields.USERNAME -> (getCachedView(R.id.textViewTitle) as TextView).text =
                getString(
                    R.string.login_username
                )
            ProfileEditFields.PASSWORD -> (getCachedView(R.id.textViewTitle) as TextView).text =
                getString(
                    R.string.password
                )
            else -> throw IllegalStateException("The value of the editFields LiveData should not be null")
        }
    }

    /**
     * Returns null when the id is not in the layout; callers that cast the result to a non-null
     * type require the view to exist.
     */
    fun getCachedView(id: Int): View? {
        var view: View? = views[id]
        if (view == null) {
            view = findViewById(id)
            if (view != null) {
                views[id] = view
            }
        }
        return view
    }
}
