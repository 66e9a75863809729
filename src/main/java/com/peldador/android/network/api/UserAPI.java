/*
 * Declares the Retrofit service for the account calls: each method posts one request object as its
 * @Body and returns a Call of the raw NetworkResponse, which does nothing until the caller
 * executes or enqueues it. The body is converted by the Retrofit instance that
 * MagicNetwork.createApi builds the service from. Each @SNP annotation carries per-call settings
 * that the SNP call adapter notes by path: retries, whether a guest may call, and whether a
 * session is needed first. The request classes mostly use setters that return this, so a request
 * can be built in one expression and passed straight in.
 */
package com.peldador.android.network.api;

import com.peldador.android.network.core.MagicNetwork;
import com.peldador.android.network.core.NetworkResponse;
import com.peldador.android.network.core.SnpRequest;
import com.peldador.android.network.models.AgeParams;
import com.peldador.android.utils.EmailOptIn;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.SNP;

/**
 * The account endpoints that UserManager calls: registering, logging in, changing the account,
 * another account's profile and icons, the accounts the user blocked, and the account's preferences.
 */
public interface UserAPI {

    /**
     * One request type names the account for three calls: the profile lookup, the verification
     * resend and the abuse report.
     */
    class UserProfileRequest extends SnpRequest {
        public Long accountId;

        /**
         * accountId stays null until this is called.
         */
        public UserProfileRequest setAccountId(Long accountId) {
            this.accountId = accountId;
            return this;
        }
    }

    /**
     * maxRetries = 2 lets the SNP pipeline repeat a failed try, as both icon lookups also allow;
     * the other calls keep the annotation's defaults.
     */
    @SNP(maxRetries = 2)
    @POST("/v2/user/profile")
    Call<NetworkResponse> userProfile(@Body UserProfileRequest request);

    /**
     * A bare SnpRequest: nothing beyond the base fields is sent.
     */
    @SNP
    @POST("/v2/user/blocked")
    Call<NetworkResponse> getBlockedUsers(@Body SnpRequest request);

    /**
     * Asks for the preferences of the given names only.
     */
    class GetPreferencesRequest extends SnpRequest {
        public List<String> names;

        public GetPreferencesRequest setNames(List<String> names) {
            this.names = names;
            return this;
        }
    }

    @SNP
    @POST("/v2/user/preferences")
    Call<NetworkResponse> getPreferences(@Body GetPreferencesRequest request);

    /**
     * The preferences to set, as name and value pairs.
     */
    class UpdatePreferencesRequest extends SnpRequest {
        /**
         * The wildcard accepts a list of any element type; nothing here checks that the elements
         * are name and value pairs.
         */
        public List<?> preferences;

        public UpdatePreferencesRequest setPreferences(List<?> preferences) {
            this.preferences = preferences;
            return this;
        }
    }

    @SNP
    @POST("/v2/user/preferences/update")
    Call<NetworkResponse> updatePreferences(@Body UpdatePreferencesRequest request);

    /**
     * needsSession = false lets this run before any session exists; the login and lookup calls
     * below share these settings, and MagicNetwork keeps the session a login's answer brings.
     */
    @SNP(allowGuest = true, needsSession = false)
    @POST("/v2/user/register")
    Call<NetworkResponse> register(@Body RegisterRequest request);

    @SNP(allowGuest = true, needsSession = false)
    @POST("/v2/user/login/email")
    Call<NetworkResponse> loginWithEmail(@Body LoginRequest request);

    /**
     * An otherwise empty LoginRequest is enough here, since its deviceId is filled in when the
     * request is made.
     */
    @SNP(allowGuest = true, needsSession = false)
    @POST("/v2/user/login/device")
    Call<NetworkResponse> loginWithDevice(@Body LoginRequest request);

    @SNP(allowGuest = true, needsSession = false)
    @POST("/v2/user/login/facebook")
    Call<NetworkResponse> loginWithFacebook(@Body LoginRequest request);

    /**
     * Uses the same LoginRequest as the logins, so it also carries the device id.
     */
    @SNP(allowGuest = true, needsSession = false)
    @POST("/v2/user/device/lookup")
    Call<NetworkResponse> fetchDeviceAccount(@Body LoginRequest request);

    @SNP(allowGuest = true, needsSession = false)
    @POST("/v2/user/login/token")
    Call<NetworkResponse> loginWithToken(@Body LoginRequest request);

    @SNP
    @POST("/v2/user/update")
    Call<NetworkResponse> updateAccount(@Body UpdateAccountRequest request);

    @SNP
    @POST("/v2/user/personal/update")
    Call<NetworkResponse> updatePersonalInfo(@Body UpdatePersonalInfoRequest request);

    @SNP
    @POST("/v2/user/phone/update")
    Call<NetworkResponse> updatePhone(@Body UpdatePhoneRequest request);

    @SNP
    @POST("/v2/user/phone")
    Call<NetworkResponse> getConnectedPhone(@Body SnpRequest request);

    /**
     * allowGuest without needsSession = false, so a guest may call this but the session default
     * still applies.
     */
    @SNP(allowGuest = true)
    @POST("/v2/user/email/verification/resend")
    Call<NetworkResponse> resendVerificationEmail(@Body UserProfileRequest request);

    @SNP(allowGuest = true, needsSession = false)
    @POST("/v2/user/password/reset")
    Call<NetworkResponse> resetPassword(@Body ResetPasswordRequest request);

    @SNP(allowGuest = true)
    @POST("/v2/user/email/status")
    Call<NetworkResponse> getEmailStatus(@Body EmailStatusRequest request);

    /**
     * Shares AccountIconsRequest with getAccountIcons; which of its two fields is filled is up to
     * the caller.
     */
    @SNP(maxRetries = 2)
    @POST("/v2/user/accountIcon/byHandle")
    Call<NetworkResponse> getAccountIconByHandle(@Body AccountIconsRequest request);

    @SNP(maxRetries = 2)
    @POST("/v2/user/accountIcons")
    Call<NetworkResponse> getAccountIcons(@Body AccountIconsRequest request);

    /**
     * Blocking and unblocking go in one request, with a list for each.
     */
    @SNP
    @POST("/v2/user/blocked/update")
    Call<NetworkResponse> updateBlockedUsers(@Body UpdateBlockedUsersRequest request);

    /**
     * Reports the account of the request as abusive.
     */
    @SNP
    @POST("/v2/user/reportAbuse")
    Call<NetworkResponse> reportUser(@Body UserProfileRequest request);

    /**
     * Multipart call that sends the new profile picture as the file part, with no SnpRequest body.
     */
    @Multipart
    @SNP
    @POST("/v2/user/profilePicture/upload")
    Call<NetworkResponse> uploadProfilePicture(@Part MultipartBody.Part file);

    /**
     * The Boolean and Integer fields stay null until their setters run, so an unset field can be
     * told apart from false or 0.
     */
    class RegisterRequest extends SnpRequest {
        public String email;
        public String password;
        public Boolean birthDateRequired;
        public Integer birthYear;
        public Integer birthMonth;
        public Boolean guest;

        public RegisterRequest setEmail(String email) {
            this.email = email;
            return this;
        }

        public RegisterRequest setPassword(String password) {
            this.password = password;
            return this;
        }

        /**
         * A null AgeParams leaves all three age fields as they were, null on a fresh request;
         * otherwise all three are copied together.
         */
        public RegisterRequest setAgeParams(AgeParams ageParams) {
            if (ageParams != null) {
                birthDateRequired = ageParams.birthDateRequired;
                birthYear = ageParams.birthYear;
                birthMonth = ageParams.birthMonth;
            }
            return this;
        }

        /**
         * Takes a primitive, so once this is called guest is never null again.
         */
        public RegisterRequest setGuest(boolean guest) {
            this.guest = guest;
            return this;
        }
    }

    class UpdateAccountRequest extends SnpRequest {
        public String handle;
        public String email;
        public String password;
        public String emailOptIn;
        public Boolean emailVerificationRequired;

        /**
         * setHandle("") and setHandle(null) both leave handle null, and email and password follow
         * the same rule, so an empty string is never sent for these.
         */
        public UpdateAccountRequest setHandle(String handle) {
            this.handle = handle == null || handle.isEmpty() ? null : handle;
            return this;
        }

        public UpdateAccountRequest setEmail(String email) {
            this.email = email == null || email.isEmpty() ? null : email;
            return this;
        }

        public UpdateAccountRequest setPassword(String password) {
            this.password = password == null || password.isEmpty() ? null : password;
            return this;
        }

        /**
         * Sends the constant's name() text rather than the enum itself; a null argument sets the
         * field to null.
         */
        public UpdateAccountRequest setEmailOptIn(EmailOptIn emailOptIn) {
            this.emailOptIn = emailOptIn == null ? null : emailOptIn.name();
            return this;
        }

        public UpdateAccountRequest setEmailVerificationRequired(boolean required) {
            this.emailVerificationRequired = required;
            return this;
        }
    }

    class UpdatePersonalInfoRequest extends SnpRequest {
        public String firstName;
        public String lastName;

        /**
         * Sets both names at once and, unlike UpdateAccountRequest, keeps empty strings as they
         * are.
         */
        public UpdatePersonalInfoRequest setNames(String firstName, String lastName) {
            this.firstName = firstName;
            this.lastName = lastName;
            return this;
        }
    }

    class LoginRequest extends SnpRequest {
        public String email;
        public String password;
        /**
         * Read once, when the request is made, so a request built before MagicNetwork.setDelegate
         * keeps a null deviceId.
         */
        public String deviceId = MagicNetwork.delegate() == null ? null : MagicNetwork.delegate().getDeviceId();
        /**
         * The Facebook and token fields have no setter here, so they are assigned as public
         * fields.
         */
        public String facebookAccessToken;
        public String facebookId;
        public String token;
        public Boolean birthDateRequired;
        public Integer birthYear;
        public Integer birthMonth;

        public LoginRequest setEmail(String email) {
            this.email = email;
            return this;
        }

        public LoginRequest setPassword(String password) {
            this.password = password;
            return this;
        }

        /**
         * Same rule as RegisterRequest.setAgeParams: null leaves the age fields untouched.
         */
        public LoginRequest setAgeParams(AgeParams ageParams) {
            if (ageParams != null) {
                birthDateRequired = ageParams.birthDateRequired;
                birthYear = ageParams.birthYear;
                birthMonth = ageParams.birthMonth;
            }
            return this;
        }
    }

    class UpdatePhoneRequest extends SnpRequest {
        public String pinId;
        public String pin;

        /**
         * Both values are fixed at construction; there are no setters.
         */
        public UpdatePhoneRequest(String pinId, String pin) {
            this.pinId = pinId;
            this.pin = pin;
        }
    }

    class EmailStatusRequest extends SnpRequest {
        public String[] emails;

        /**
         * Stores the caller's array, not a copy.
         */
        public EmailStatusRequest(String[] emails) {
            this.emails = emails;
        }
    }

    class ResetPasswordRequest extends SnpRequest {
        public String email;

        public ResetPasswordRequest setEmail(String email) {
            this.email = email;
            return this;
        }
    }

    /**
     * No setters or constructor: both fields start null and are assigned directly.
     */
    class AccountIconsRequest extends SnpRequest {
        public String handle;
        public List<Long> accountIds;
    }

    /**
     * Both lists start null and are assigned directly by the caller.
     */
    class UpdateBlockedUsersRequest extends SnpRequest {
        public List<Long> blockAccountIds;
        public List<Long> unblockAccountIds;
    }
}
