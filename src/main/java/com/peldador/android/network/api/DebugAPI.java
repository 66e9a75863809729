/*
 * Retrofit interface for debug uploads. preupload posts a resource type, and upload sends a
 * multipart request that carries the file part plus a part named jsonData holding the
 * UploadRequest. Only upload raises its @SNP timeout, to NetworkConstants' VERY_LONG value.
 */
package com.peldador.android.network.api;

import com.peldador.android.network.core.NetworkConstants;
import com.peldador.android.network.core.NetworkResponse;
import com.peldador.android.network.core.SnpRequest;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.SNP;

public interface DebugAPI {
    // preupload

    /**
     * Prepare a debug upload
     */
    @POST("/v2/debug/preupload")
    @SNP
    Call<NetworkResponse> preupload(@Body PreuploadRequest request);

    class PreuploadRequest extends SnpRequest {
        public String resourceType;

        public PreuploadRequest setResourceType(String resourceType) {
            this.resourceType = resourceType;
            return this;
        }
    }

    // upload

    /**
     * Upload a debug resource with its JSON description
     */
    @Multipart
    @POST("/v2/debug/upload")
    @SNP(timeout = NetworkConstants.Timeout.VERY_LONG)
    Call<NetworkResponse> upload(@Part MultipartBody.Part file, @Part("jsonData") UploadRequest request);

    class UploadRequest extends SnpRequest {
        public String resourceType;
        /**
         * Primitive long, so it defaults to 0 when setResourceId is never called, unlike the boxed
         * fields elsewhere, which stay null.
         */
        public long resourceId;

        public UploadRequest setResourceType(String resourceType) {
            this.resourceType = resourceType;
            return this;
        }

        public UploadRequest setResourceId(long resourceId) {
            this.resourceId = resourceId;
            return this;
        }
    }
}
