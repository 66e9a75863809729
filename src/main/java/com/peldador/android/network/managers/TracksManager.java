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

    /** Hears how a video download goes, on the main thread. */
    public interface VideoDownloadCallback {
        /** Bytes read so far, of the total the server announced (-1 when it gave none). */
        void onProgressUpdate(Long progress, Long total);

        /** {@link VideoDownloader#STATUS_OK}, {@link VideoDownloader#STATUS_NO_SPACE} or {@link VideoDownloader#STATUS_FAILED}. */
        void onResult(int status);
    }

    /**
     * Downloads a performance's video into the app's shared video file
     * (external files/sing_video/video.mp4), the file the share screens hand on. Cancel it with
     * cancel(true).
     */
    @SuppressWarnings("deprecation")
    public static class VideoDownloader extends android.os.AsyncTask<Void, Long, Integer> {
        public static final int STATUS_OK = 0;
        public static final int STATUS_NO_SPACE = 1;
        public static final int STATUS_FAILED = 2;

        private final File file;
        private final String url;
        private final VideoDownloadCallback callback;

        VideoDownloader(File file, String url, VideoDownloadCallback callback) {
            this.file = file;
            this.url = url;
            this.callback = callback;
        }

        @Override
        protected Integer doInBackground(Void... voids) {
            if (url == null) {
                return STATUS_FAILED;
            }
            File dir = file.getParentFile();
            if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
                return STATUS_FAILED;
            }
            okhttp3.Request request = new okhttp3.Request.Builder().url(url).build();
            try (okhttp3.Response response = MagicNetwork.getHttpClient().newCall(request).execute()) {
                okhttp3.ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) {
                    return STATUS_FAILED;
                }
                long total = body.contentLength();
                if (dir != null && total > 0 && dir.getUsableSpace() < total) {
                    return STATUS_NO_SPACE;
                }
                long read = 0;
                byte[] buffer = new byte[16 * 1024];
                try (java.io.InputStream in = body.byteStream();
                     java.io.OutputStream out = new java.io.FileOutputStream(file)) {
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        if (isCancelled()) {
                            file.delete();
                            return STATUS_FAILED;
                        }
                        out.write(buffer, 0, n);
                        read += n;
                        publishProgress(read, total);
                    }
                }
                return STATUS_OK;
            } catch (java.io.IOException | IllegalArgumentException e) {
                Log.e(TAG, "video download failed: " + url, e);
                file.delete();
                return STATUS_FAILED;
            }
        }

        @Override
        protected void onProgressUpdate(Long... values) {
            callback.onProgressUpdate(values[0], values[1]);
        }

        @Override
        protected void onPostExecute(Integer status) {
            callback.onResult(status);
        }
    }

    /** Starts downloading the video at the URL; the callback hears the progress and the result. */
    @SuppressWarnings("deprecation")
    public VideoDownloader downloadVideo(android.content.Context context, String videoUrl, VideoDownloadCallback callback) {
        File file = new File(new File(context.getExternalFilesDir(null), "sing_video"), "video.mp4");
        VideoDownloader downloader = new VideoDownloader(file, videoUrl, callback);
        downloader.executeOnExecutor(android.os.AsyncTask.THREAD_POOL_EXECUTOR);
        return downloader;
    }
}
