/*
 * Builds upload jobs for the Evernote job library from a tag: each of the two known tags gets a
 * new job wired to the manager and listener given to this creator.
 */
package com.peldador.android.uploader;

import com.evernote.android.job.Job;
import com.evernote.android.job.JobCreator;

/**
 * Creates background jobs for resource uploads.
 */
public class BackgroundUploadJobCreator implements JobCreator {
    private PerformanceUploadManager uploadManager;
    private PerformanceUploadManager.ResourceUploadListener listener;

    public BackgroundUploadJobCreator(PerformanceUploadManager manager, PerformanceUploadManager.ResourceUploadListener listener) {
        this.uploadManager = manager;
        this.listener = listener;
    }

    @Override
    public Job create(String tag) {
        switch (tag) {
        case "ResourceUploadJob":
            return new ResourceUploadJob(uploadManager, listener);
        case "VideoChunkUploadJob":
            return new VideoChunkUploadJob(uploadManager, listener);
        default:
            // Any other tag yields null, which the job library takes to mean this creator does not
            // handle it.
            return null;
        }
    }

}
