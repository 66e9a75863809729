package com.peldador.android.network.api;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.peldador.android.network.core.NetworkConstants;
import com.peldador.android.network.core.NetworkResponse;
import com.peldador.android.network.core.SnpRequest;
import com.peldador.android.network.managers.PerformanceManager;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.SNP;

/**
 * Uploads of a performance's files (its tracks' resources) to the upload host and point of
 * presence (POP) that the preupload call named for each resource. The "Host" header sends the
 * call to that host (HostInterceptor). The paths are not known from the code: they are this
 * interface's own.
 */
public interface TracksAPI {

    /** Up to three whole files in one multipart call, each with its resource slot in jsonData. */
    @Multipart
    @POST("/v2/track/uploadResources")
    @SNP(timeout = NetworkConstants.Timeout.VERY_LONG)
    Call<NetworkResponse> uploadResources(@Header("Host") String hostname, @Query("pop") String pop,
                                          @Part("jsonData") UploadResourceRequest jsonData,
                                          @Part MultipartBody.Part file1, @Part MultipartBody.Part file2,
                                          @Part MultipartBody.Part file3);

    /**
     * One slice of a video file. The host answers HTTP 201 with the byte ranges it holds so far
     * ("0-499999/2000000,...") while the file is incomplete, and HTTP 200 with a server answer once
     * it is whole; the body is kept raw, so the caller reads it either way.
     */
    @POST("/v2/track/uploadVideo")
    @SNP(rawMode = true, timeout = NetworkConstants.Timeout.VERY_LONG)
    Call<NetworkResponse> uploadVideo(@Header("Host") String hostname,
                                      @Header("Content-Disposition") String contentDisposition,
                                      @Query("filename") String filename, @Query("pop") String pop,
                                      @Query("performanceKey") String performanceKey,
                                      @Query("resourceId") Long resourceId,
                                      @Query("resourceType") String resourceType,
                                      @Query("trackKey") String trackKey,
                                      @Query("uploadType") PerformancesAPI.UploadType uploadType,
                                      @Header("Content-Range") String contentRange,
                                      @Body RequestBody body);

    class UploadResourceRequest extends SnpRequest {
        @JsonProperty("performanceKey")
        public String performanceKey;
        @JsonProperty("trackKey")
        public String trackKey;
        @JsonProperty("uploadType")
        public PerformancesAPI.UploadType uploadType;
        @JsonProperty("file1ResourceInfo")
        public PerformanceManager.PerformanceResourceInfo file1ResourceInfo;
        @JsonProperty("file2ResourceInfo")
        public PerformanceManager.PerformanceResourceInfo file2ResourceInfo;
        @JsonProperty("file3ResourceInfo")
        public PerformanceManager.PerformanceResourceInfo file3ResourceInfo;

        public UploadResourceRequest setPerformanceKey(String performanceKey) {
            this.performanceKey = performanceKey;
            return this;
        }

        public UploadResourceRequest setTrackKey(String trackKey) {
            this.trackKey = trackKey;
            return this;
        }

        public UploadResourceRequest setUploadType(PerformancesAPI.UploadType uploadType) {
            this.uploadType = uploadType;
            return this;
        }
    }
}
