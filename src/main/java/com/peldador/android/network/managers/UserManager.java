package com.peldador.android.network.managers;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.peldador.android.network.core.MagicNetwork;
import com.peldador.android.network.core.NetworkResponse;
import com.peldador.android.network.core.NetworkUtils;
import com.peldador.android.network.core.SnpRequest;
import com.peldador.android.network.models.AccountIcon;
import com.peldador.android.network.models.AgeParams;
import com.peldador.android.utils.EmailOptIn;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.SNP;

/**
 * The signed-in user's account: registering it and changing its details with the server.
 * The calls block, so they run off the main thread.
 */
public class UserManager {
    private static UserManager instance;

    private final UserAPI api;

    private volatile long accountId;
    private volatile String handle;
    private volatile String email;
    private volatile String picUrl;

    public static synchronized UserManager getInstance() {
        if (instance == null) {
            instance = new UserManager();
        }
        return instance;
    }

    private UserManager() {
        api = MagicNetwork.createApi(UserAPI.class);
    }

    public boolean isLoggedIn() {
        return accountId != 0;
    }

    public long getAccountId() {
        return accountId;
    }

    public String getHandle() {
        return handle;
    }

    public String getEmail() {
        return email;
    }

    /** The signed-in user's icon; the VIP flag marks it VIP. */
    public AccountIcon getAccountIcon(boolean isVip) {
        AccountIcon icon = new AccountIcon();
        icon.accountId = getAccountId();
        icon.handle = getHandle();
        icon.picUrl = getPicUrl();
        if (isVip) {
            icon.accountType = "VIP";
        }
        return icon;
    }

    public String getPicUrl() {
        return picUrl;
    }

    /** Registers a new account under the name, for the outside account id given. */
    public RegistrationResponse register(String accountName, String accountId, AgeParams ageParams, boolean guest) {
        return register(new RegisterRequest().setHandle(accountName).setExternalAccountId(accountId).setAgeParams(ageParams).setGuest(guest));
    }

    public RegistrationResponse registerWithoutId(String accountName, AgeParams ageParams, boolean guest) {
        return register(new RegisterRequest().setHandle(accountName).setAgeParams(ageParams).setGuest(guest));
    }

    private RegistrationResponse register(RegisterRequest request) {
        RegistrationResponse response = ManagerResponse.parse(NetworkUtils.executeCall(api.register(request)), RegistrationResponse.class);
        if (response.ok() && response.mAccount != null) {
            setAccount(response.mAccount);
            email = response.mEmail;
        }
        return response;
    }

    /**
     * Changes the account's handle, e-mail and password; null fields stay as they are.
     */
    public NetworkResponse updateAccount(String newHandle, String newEmail, String password, EmailOptIn emailOptIn,
                                         boolean emailVerificationRequired) {
        NetworkResponse response = NetworkUtils.executeCall(api.updateAccount(new UpdateAccountRequest()
                .setHandle(newHandle).setEmail(newEmail).setPassword(password).setEmailOptIn(emailOptIn)
                .setEmailVerificationRequired(emailVerificationRequired)));
        if (response.ok()) {
            if (newHandle != null && !newHandle.isEmpty()) {
                handle = newHandle;
            }
            if (newEmail != null && !newEmail.isEmpty()) {
                email = newEmail;
            }
        }
        return response;
    }

    public NetworkResponse updatePersonalInfo(String firstName, String lastName) {
        return NetworkUtils.executeCall(api.updatePersonalInfo(new UpdatePersonalInfoRequest().setNames(firstName, lastName)));
    }

    private void setAccount(AccountIcon account) {
        accountId = account.accountId;
        handle = account.handle;
        picUrl = account.picUrl;
    }

    interface UserAPI {
        @SNP(allowGuest = true)
        @POST("/v2/user/register")
        Call<NetworkResponse> register(@Body RegisterRequest request);

        @SNP
        @POST("/v2/user/update")
        Call<NetworkResponse> updateAccount(@Body UpdateAccountRequest request);

        @SNP
        @POST("/v2/user/personal/update")
        Call<NetworkResponse> updatePersonalInfo(@Body UpdatePersonalInfoRequest request);
    }

    static class RegisterRequest extends SnpRequest {
        public String handle;
        public String externalAccountId;
        public Boolean birthDateRequired;
        public Integer birthYear;
        public Integer birthMonth;
        public Boolean guest;

        RegisterRequest setHandle(String handle) {
            this.handle = handle;
            return this;
        }

        RegisterRequest setExternalAccountId(String externalAccountId) {
            this.externalAccountId = externalAccountId;
            return this;
        }

        RegisterRequest setAgeParams(AgeParams ageParams) {
            if (ageParams != null) {
                birthDateRequired = ageParams.birthDateRequired;
                birthYear = ageParams.birthYear;
                birthMonth = ageParams.birthMonth;
            }
            return this;
        }

        RegisterRequest setGuest(boolean guest) {
            this.guest = guest;
            return this;
        }
    }

    static class UpdateAccountRequest extends SnpRequest {
        public String handle;
        public String email;
        public String password;
        public String emailOptIn;
        public Boolean emailVerificationRequired;

        UpdateAccountRequest setHandle(String handle) {
            this.handle = handle == null || handle.isEmpty() ? null : handle;
            return this;
        }

        UpdateAccountRequest setEmail(String email) {
            this.email = email == null || email.isEmpty() ? null : email;
            return this;
        }

        UpdateAccountRequest setPassword(String password) {
            this.password = password == null || password.isEmpty() ? null : password;
            return this;
        }

        UpdateAccountRequest setEmailOptIn(EmailOptIn emailOptIn) {
            this.emailOptIn = emailOptIn == null ? null : emailOptIn.name();
            return this;
        }

        UpdateAccountRequest setEmailVerificationRequired(boolean required) {
            this.emailVerificationRequired = required;
            return this;
        }
    }

    static class UpdatePersonalInfoRequest extends SnpRequest {
        public String firstName;
        public String lastName;

        UpdatePersonalInfoRequest setNames(String firstName, String lastName) {
            this.firstName = firstName;
            this.lastName = lastName;
            return this;
        }
    }

    /** How the user logged in. */
    public enum LoginType {
        EMAIL, PHONE, FACEBOOK, GOOGLE, GUEST
    }

    public static class RegistrationResponse extends ManagerResponse {
        @JsonProperty("account")
        public AccountIcon mAccount;
        @JsonProperty("email")
        public String mEmail;
    }
}
