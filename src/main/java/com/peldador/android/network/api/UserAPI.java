package com.peldador.android.network.api;

import com.peldador.android.network.core.NetworkResponse;
import com.peldador.android.network.core.SnpRequest;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.SNP;

/**
 * The account endpoints that UserManager's background tasks call directly: another account's
 * profile, the accounts the user blocked, and the account's preferences.
 */
public interface UserAPI {

    class UserProfileRequest extends SnpRequest {
        public Long accountId;

        public UserProfileRequest setAccountId(Long accountId) {
            this.accountId = accountId;
            return this;
        }
    }

    @SNP(maxRetries = 2)
    @POST("/v2/user/profile")
    Call<NetworkResponse> userProfile(@Body UserProfileRequest request);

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
        public List<?> preferences;

        public UpdatePreferencesRequest setPreferences(List<?> preferences) {
            this.preferences = preferences;
            return this;
        }
    }

    @SNP
    @POST("/v2/user/preferences/update")
    Call<NetworkResponse> updatePreferences(@Body UpdatePreferencesRequest request);
}
