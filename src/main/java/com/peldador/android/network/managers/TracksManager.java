package com.peldador.android.network.managers;

import com.peldador.android.logging.Log;
import com.peldador.android.network.api.PerformancesAPI;
import com.peldador.android.network.api.TracksAPI;
import com.peldador.android.network.core.MagicNetwork;
import com.peldador.android.network.core.NetworkResponse;
import com.peldador.android.network.core.NetworkUtils;
import com.peldador.android.uploader.UploadJob;

import java.io.File;
import java.net.HttpURLConnection;
import java.util.List;

import okhttp3.MultipartBody;
import retrofit2.FileRequestBody;

/**
 * Sends the files of a performance's upload jobs to the upload host that the preupload call
 * named. Calls block, so they run on the background jobs' threads.
 */
public class TracksManager {
    private static final String TAG = TracksManager.class.getName();
    private static TracksManager instance;

    private final TracksAPI api;

    /** Asked right before a call is made; false leaves the call unmade. */
    public interface NetworkPreconditionsCallback {
        boolean testNetworkConnectivity();
    }

    public static synchronized TracksManager getInstance() {
        if (instance == null) {
            instance = new TracksManager();
        }
        return instance;
    }

    private TracksManager() {
        api = MagicNetwork.createApi(TracksAPI.class);
    }

    /**
     * Uploads one to three whole files in one call, to the host and POP of the first one. Null
     * when the preconditions fail, so the caller tries again later.
     */
    public NetworkResponse uploadResources(UploadJob job, List<UploadJob.UploadResourceInfo> infos,
                                           PerformancesAPI.UploadType uploadType,
                                           NetworkPreconditionsCallback preconditions) {
        if (infos.isEmpty() || infos.size() > 3) {
            throw new IllegalArgumentException("Number of resources must be 1 <= N <= 3, found: " + infos.size());
        }
        if (preconditions != null && !preconditions.testNetworkConnectivity()) {
            return null;
        }
        TracksAPI.UploadResourceRequest request = new TracksAPI.UploadResourceRequest()
                .setPerformanceKey(job.performanceKey)
                .setTrackKey(job.trackKey)
                .setUploadType(uploadType);
        MultipartBody.Part[] parts = new MultipartBody.Part[3];
        for (int i = 0; i < infos.size(); i++) {
            UploadJob.UploadResourceInfo info = infos.get(i);
            PerformanceManager.PerformanceResourceInfo resource = info.mPerformanceResourceInfo;
            if (i == 0) {
                request.file1ResourceInfo = resource;
            } else if (i == 1) {
                request.file2ResourceInfo = resource;
            } else {
                request.file3ResourceInfo = resource;
            }
            // The part's file name takes its extension from the resource type.
            File file = new File(info.mResourceFilename);
            String name = file.getName();
            int dot = name.lastIndexOf('.');
            String shortName = dot > 0 ? name.substring(0, dot) : name;
            parts[i] = MultipartBody.Part.createFormData("file" + (i + 1),
                    shortName + resource.mResourceType.getFileExtension(), new FileRequestBody(file));
        }
        PerformanceManager.PerformanceResourceInfo first = infos.get(0).mPerformanceResourceInfo;
        return NetworkUtils.executeCall(api.uploadResources(first.mHostname, first.mPOP, request,
                parts[0], parts[1], parts[2]));
    }

    /**
     * Uploads size bytes of the job's file from offset. The answer succeeds once the whole file is
     * on the host; while it is not, it fails with the host's HTTP 201 and, as its body, the byte
     * ranges the host holds.
     */
    public NetworkResponse uploadChunk(UploadJob job, long offset, long size) {
        UploadJob.UploadResourceInfo info = job.resourceInfo;
        PerformanceManager.PerformanceResourceInfo resource = info.mPerformanceResourceInfo;
        File file = new File(info.mResourceFilename);
        String filename = job.performanceKey + "-" + job.trackKey;
        String range = "BYTES " + offset + "-" + (offset + size - 1) + "/" + file.length();
        NetworkResponse response = NetworkUtils.executeCall(api.uploadVideo(resource.mHostname,
                "attachment; filename=\"" + filename + "\"", filename, resource.mPOP, job.performanceKey,
                resource.mResourceId, String.valueOf(resource.mResourceType), job.trackKey,
                job.isJoin ? PerformancesAPI.UploadType.JOIN : PerformancesAPI.UploadType.CREATE,
                range, new FileRequestBody(file, offset, (int) size)));
        if (response.httpResponse == null) {
            // no answer from the host: the failure as it is
            return response;
        }
        NetworkResponse answer;
        if (response.httpResponse.code() == HttpURLConnection.HTTP_OK) {
            // the whole file is there: the body is the server's answer
            answer = new NetworkResponse(response.mBodyString);
        } else {
            Log.d(TAG, "chunk " + range + " answered " + response.httpResponse.code());
            answer = NetworkResponse.fromStatus(NetworkResponse.Status.FAILURE);
            answer.mBodyString = response.mBodyString;
        }
        answer.httpResponse = response.httpResponse;
        return answer;
    }
}
