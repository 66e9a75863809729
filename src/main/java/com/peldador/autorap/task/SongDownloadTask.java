package com.peldador.autorap.task;

import android.content.Context;
import android.os.AsyncTask;

import com.peldador.android.logging.Log;
import com.peldador.android.network.api.ResourceDownloader;
import com.peldador.android.network.core.NetworkUtils;
import com.peldador.android.network.managers.ArrangementManager;
import com.peldador.android.network.models.ArrangementVersion;
import com.peldador.android.network.models.ArrangementVersionLite;
import com.peldador.android.utils.NotificationCenter;
import com.peldador.autorap.BundledContent;
import com.peldador.autorap.NdkLib;
import com.peldador.autorap.NdkSoundManager;
import com.peldador.autorap.Style;
import com.peldador.autorap.utils.MiscUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Gets an arrangement's version if it has none, then gets each resource by role. Bundled keys are
 * extracted locally and all others are downloaded. The task returns Boolean true only when all
 * four roles end up with a path in resourceFilePaths.
 */
public class SongDownloadTask extends AsyncTask{
    private static final String TAG = SongDownloadTask.class.getName();
    private Context context;
    private DownloadListener listener;
    private ArrangementVersionLite arrangement;
    private NetworkUtils.ProgressListener progressListener;
    /**
     * Keyed by arrangement key. An entry is written when a download starts and again when it
     * finishes. runIfReady removes a finished entry once it has acted on it, so each result is
     * consumed once.
     */
    private static Map<String, DownloadState> downloadStates = new HashMap<>();

    public enum DownloadState {
        IN_PROGRESS,
        SUCCESS,
        FAILURE
    }

    public interface DownloadListener {
        void onDownloadComplete(boolean success, ArrangementVersionLite version);
    }

    protected void onPostExecute(Object o) {
        Boolean success = (Boolean) o;
        if (listener != null) {
            listener.onDownloadComplete(success, this.arrangement);
        }
    }

    public SongDownloadTask(Context context, ArrangementVersionLite arrangement, DownloadListener listener) {
        this.context = context;
        this.arrangement = arrangement;
        this.listener = listener;
        this.progressListener = null;
    }

    public static void startDownload(Context context, ArrangementVersionLite arrangement) {
        SongDownloadTask task = new SongDownloadTask(context, arrangement, (success, a) -> {
            handleDownloadResult(success, a);
        });
       // IN_PROGRESS is stored before execute, so a whenDownloaded call made right after waits
       // rather than finding no state and running readyFn at once.
       downloadStates.put(arrangement.key, DownloadState.IN_PROGRESS);
        task.execute();
    }

    private static void handleDownloadResult(boolean success, ArrangementVersionLite av) {
        DownloadState downloadState;
        if (success) {
            Style mStyle = new Style(av);
            Log.i(TAG, "Song : " + av);
            NdkSoundManager.getInstance().setCurrentSong(av.arrangementVersion);
            NdkSoundManager.getInstance().setCurrentStyle(mStyle);
            downloadState = DownloadState.SUCCESS;
        } else {
            android.util.Log.e(TAG, "Song Download did not complete successfully");
            downloadState = DownloadState.FAILURE;
        }
        // The state is stored before the notification is posted because observers read it back
        // from the map through runIfReady.
        downloadStates.put(av.key, downloadState);
        NotificationCenter.getInstance().postNotification("AutoRap.SongDownloadTask.DOWNLOAD_COMPLETE", "state", downloadState, "arrKey", av.key);
    }

    /**
     * Runs one of the given functions once the download of the given arrangement has finished. If it has already finished, the function runs right away.
     *
     * @param readyFn To be executed if the download is complete and succeeded.
     * @param errorFn To be executed if the download is complete and FAILED.
     */
    public static void whenDownloaded(String key, Runnable readyFn, Runnable errorFn) {
        Observer observer = new Observer() {
            @Override
            public final void update(Observable o, Object arg) {
                // Only arrKey is used to match. The outcome is read again from downloadStates
                // rather than from the notification's state entry.
                String arg_al = (String) ((Map) arg).get("arrKey");
                // If the arrangement key in the notification doesn't match the one we're waiting for, then wait for something else.
                if (!key.equals(arg_al)) {
                    return;
                }
                runIfReady(key, readyFn, errorFn);
                // The observer removes itself after acting, so it fires for one matching
                // notification only.
                NotificationCenter.getInstance().removeObserver("AutoRap.SongDownloadTask.DOWNLOAD_COMPLETE", this);
            }
        };
        // If the download has already finished, don't bother with listeners.
        if (!runIfReady(key, readyFn, errorFn)) {
            NotificationCenter.getInstance().addObserver("AutoRap.SongDownloadTask.DOWNLOAD_COMPLETE", observer);
        }
    }


    private boolean downloadResource(ArrangementVersion.Resource resource, ArrangementVersion arrangementVersion, String role, String bundleFileName, boolean shouldConvertToWav) {
        String resourceFilePath = null;

        // For bundled keys, bundleFileName is extracted and resource.url is never used.
        boolean isBundledSong = BundledContent.bundledKeys.contains(arrangement.key);
        if (isBundledSong) {
            File file = MiscUtils.extractFile(context, bundleFileName);
            resourceFilePath = file != null ? file.getAbsolutePath() : null;
        } else {
            // download resource
            ResourceDownloader.DownloadResult downloadResult = ResourceDownloader.downloadFileFromURL(resource.url, resource.uid, context, this.progressListener);
            if (!downloadResult.isSuccess()) {
                return false;
            }

            File file = downloadResult.mFile;
            resourceFilePath = file != null ? file.getAbsolutePath() : null;
            if (resourceFilePath == null) {
                Log.d(TAG, "Downloading resource for role, \"" + role + "\" returned a null file.");
            }
        }

        // Return failure if we don't have a file for the resource
        if (resourceFilePath == null) {
            return false;
        }

        // add to path hash
        arrangementVersion.resourceFilePaths.put(role, resourceFilePath);

        // convert
        if (shouldConvertToWav) {
            // The WAV goes beside the source with ".wav" appended, e.g. "x.ogg" becomes
            // "x.ogg.wav". Only the original path is recorded for the role.
            NdkLib.convertOggToWav(resourceFilePath, resourceFilePath + ".wav");

        }

        return true;
    }

    /**
     * Tries to run one of 2 functions depending on the download state of the given arrangement. If we're still downloading, does nothing (i.e. it waits).
     *
     * @param arrId   The key of the arrangement we're checking on.
     * @param readyFn The function to run if the arrangement has been successfully downloaded or has no known download state.
     * @param errorFn The function to run if the download has completed but FAILED.
     * @return True if either of the function params has been run, false if we're still waiting for the download to finish.
     */
    private static boolean runIfReady(String arrId, Runnable readyFn, Runnable errorFn) {

        DownloadState state = downloadStates.get(arrId);
        // A key with no state counts as ready. This covers a key that was never started and one
        // whose result was already consumed. IN_PROGRESS leaves the entry and returns false.
        if (state == null || state == DownloadState.SUCCESS) {
            downloadStates.remove(arrId);
            readyFn.run();
            return true;
        } else if (state == DownloadState.FAILURE) {
            downloadStates.remove(arrId);
            errorFn.run();
            return true;
        }
        return false;
    }

    @Override
    protected Object doInBackground(Object[] objects) {

        // Cancellation is checked only here and after the version fetch. Once the resource loop
        // starts, it runs to the end.
        if (isCancelled()) {
            return false;
        }
        if(arrangement.arrangementVersion == null)
        {
            ArrangementManager.ArrangementVersionResponse response = ArrangementManager.getInstance().getArrangementVersion(
                    arrangement.key);
            // A fetch that yields no version ends the task with false.
            if(response.mArrangementVersion == null)
                return false;
            arrangement.setArrangementVersion(response.mArrangementVersion);
            if( isCancelled() )
            {
                return false;
            }
        }

        ArrangementVersion arrangementVersion = arrangement.arrangementVersion;
        if (arrangementVersion != null) {
            for (ArrangementVersion.Resource resource : arrangementVersion.resources) {
                // Null resources and role-less resources are skipped here. They can still fail the
                // task at the final check if a required role goes missing.
                if (resource == null) {
                    Log.e(TAG, "Resource is null");
                    continue;
                }
                if (resource.role == null) {
                    Log.e(TAG, "Resource: " + resource.uid + " has no role!");
                    continue;
                }
                // It would be very strange for resourceFilePaths to be null.
                if (arrangementVersion.resourceFilePaths == null) {
                    Log.d(TAG, "The song's resourceFilePaths HashMap was null; creating a new one and rolling with it.");
                    arrangementVersion.resourceFilePaths = new ConcurrentHashMap<>();
                }

                // account for bundle song naming conventions
                String bundleArrangementName = null;
                boolean isBundledSong = BundledContent.bundledKeys.contains(arrangement.key);
                if (isBundledSong) {
                    // Bundled files are named by the mapped id. The preview also gets "_preview",
                    // so its file is the id followed by "_preview.m4a".
                    bundleArrangementName = BundledContent.keyToRavenSongId.get(arrangement.key);
                    if (resource.role.equals("preview")) {
                        bundleArrangementName += "_preview";
                    }
                } else {
                    bundleArrangementName = arrangement.key;
                }

                // Roles map to files as follows: main is .mid, background is .ogg converted to
                // WAV, preview is .m4a and extra_data is .json. Other roles are ignored. The first
                // failure returns false, and paths already added stay in the map.
                if (resource.role.equals("main")) {
                    if (!downloadResource(resource, arrangementVersion, "main", bundleArrangementName + ".mid", false)) {
                        return false;
                    }
                } else if (resource.role.equals("background")) {
                    if (!downloadResource(resource, arrangementVersion, "background", bundleArrangementName + ".ogg", true)) {
                        return false;
                    }
                } else if (resource.role.equals("preview")) {
                    if (!downloadResource(resource, arrangementVersion, "preview", bundleArrangementName + ".m4a", false)) {
                        return false;
                    }
                } else if (resource.role.equals("extra_data")) {
                    if (!downloadResource(resource, arrangementVersion, "extra_data", bundleArrangementName + ".json", false)) {
                        return false;
                    }
                }
            }
            boolean mainExists = arrangementVersion.resourceFilePaths.containsKey("main");
            boolean bgExists = arrangementVersion.resourceFilePaths.containsKey("background");
            boolean previewExists = arrangementVersion.resourceFilePaths.containsKey("preview");
            boolean extraDataExists = arrangementVersion.resourceFilePaths.containsKey("extra_data");

            // All four roles must have paths. A version that lacks one of them returns false even
            // when every download succeeded.
            if (mainExists & bgExists & previewExists & extraDataExists) {
                return true;
            }
        } else {
            Log.d(TAG, "downloadArrangementResources - ArrangementVersion is null; aborting download of resources");
        }
        return false;
    }

}
