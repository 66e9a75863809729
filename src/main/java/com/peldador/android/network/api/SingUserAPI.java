/*
 * Declares Retrofit POST endpoints for Sing user profiles: fetching the caller's own profile or
 * another account's, updating profile settings, and uploading or deleting a cover photo. Each
 * returns a Call<NetworkResponse>. Requests are built by chaining setters on SnpRequest
 * subclasses, while the cover photo upload sends a single multipart part instead of a JSON body.
 * Every endpoint uses SNP with maxRetries = 2, and none sets allowGuest.
 */
package com.peldador.android.network.api;

import com.peldador.android.network.core.NetworkResponse;
import com.peldador.android.network.core.SnpRequest;
import com.peldador.android.network.models.ColorTheme;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.SNP;

public interface SingUserAPI {


    /**
     * Both profile endpoints share this request and differ only by path.
     */
    class SingUserProfileRequest extends SnpRequest {
        public Long accountId;
        public Long credits;
        public String email;
        public Integer sfamCnt;
        public String handle;
        /**
         * A primitive, so unlike the boxed fields it can never be null and stays false unless set.
         */
        public boolean includeActiveState;

        public SingUserProfileRequest(){}

        public SingUserProfileRequest setAccountId(Long accountId){
            this.accountId = accountId;
            return this;
        }
        public SingUserProfileRequest setCredits(Long credits){
            this.credits = credits;
            return this;
        }
        public SingUserProfileRequest setEmail(String email){
            this.email = email;
            return this;
        }
        /**
         * The setter's name differs from the field it fills, sfamCnt.
         */
        public SingUserProfileRequest setFamCount(Integer sfamCnt){
            this.sfamCnt = sfamCnt;
            return this;
        }
        public SingUserProfileRequest setHandle(String handle){
            this.handle = handle;
            return this;
        }
        public SingUserProfileRequest setIncludeActiveState(boolean includeActiveState){
            this.includeActiveState = includeActiveState;
            return this;
        }
    }
    @POST("/v2/sing/user/profile/me")
    @SNP(maxRetries = 2)
    Call<NetworkResponse> singUserProfileMe(@Body SingUserProfileRequest request);

    @POST("/v2/sing/user/profile")
    @SNP(maxRetries = 2)
    Call<NetworkResponse> singUserProfile(@Body SingUserProfileRequest request);

    class SingProfileUpdateRequest extends SnpRequest {
        public String displayName;
        public ColorTheme colorTheme;
        /**
         * Boxed, so null, meaning not set, stays distinct from an explicit false.
         */
        public Boolean displayMentions;
        public String pinPerformanceKey;

        public SingProfileUpdateRequest(){}
        public SingProfileUpdateRequest setColorTheme(ColorTheme colorTheme){
            this.colorTheme = colorTheme;
            return this;
        }
        public SingProfileUpdateRequest setDisplayMentions(Boolean displayMentions){
            this.displayMentions = displayMentions;
            return this;
        }
        public SingProfileUpdateRequest setDisplayName(String displayName){
            this.displayName = displayName;
            return this;
        }
        public SingProfileUpdateRequest setPinPerformanceKey(String pinPerformanceKey){
            this.pinPerformanceKey = pinPerformanceKey;
            return this;
        }

    }
    @POST("/v2/sing/profile/update")
    @SNP(maxRetries = 2)
    Call<NetworkResponse> singProfileUpdate(@Body SingProfileUpdateRequest request);

    /**
     * Sends the file as the only multipart part, with no SnpRequest, unlike every other endpoint
     * here.
     */
    @Multipart
    @POST("/v2/sing/coverPhoto/upload")
    @SNP(maxRetries = 2)
    Call<NetworkResponse> singCoverPhotoUpload(@Part MultipartBody.Part file);

    @POST("/v2/sing/coverPhoto/delete")
    @SNP(maxRetries = 2)
    Call<NetworkResponse> singCoverPhotoDelete(@Body SnpRequest request);


}
