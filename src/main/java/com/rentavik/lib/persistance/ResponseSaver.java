/*
 * Caches the last response in a file named "last_response_for_" plus the save id, gated by two
 * flags that the caller sets. Loading remembers the response's hash, and saving skips any object
 * whose hash matches it. A new object is written by a background task, after which the save flag
 * is cleared, so each further save needs a fresh setAllowedToSave(true).
 */
package com.rentavik.lib.persistance;

import android.content.Context;

import com.rentavik.lib.util.PrioritizedAsyncTask;

import java.io.Serializable;

public class ResponseSaver<T extends Serializable> {
    private static final String LAST_RESPONSE_FOR = "last_response_for_";
    private volatile boolean mAllowedToLoad;
    private volatile boolean mAllowedToSave;
    private int mLastSavedHash;
    final ObjectSaveLoadHandler<T> mFileHandler;

    public ResponseSaver(Context context, String saveId) {
        this.mFileHandler = new ObjectSaveLoadHandler<T>(context,
                LAST_RESPONSE_FOR + saveId);
    }

    public void deleteLastResponse() {
        mFileHandler.delete();
    }

    public boolean isAllowedToLoad() {
        return mAllowedToLoad;
    }

    public boolean isAllowedToSave() {
        return mAllowedToSave;
    }

    /**
     * Returns null without touching the file unless loading is allowed; a loaded response's hash
     * is kept so saving the same data back is skipped.
     */
    public synchronized T loadLastResponse() {
        T resp = null;
        if (mAllowedToLoad) {
            resp = mFileHandler.load();
            if (resp != null) {
                mLastSavedHash = resp.hashCode();
            }
        }
        return resp;
    }

    public synchronized void saveLastResponse(final T any) {
        if (mAllowedToSave && any != null) {
            final int hash = any.hashCode();
            // Equal hashes count as equal content: after loading a response with hash 42, saving
            // an object with hash 42 writes nothing and leaves the save flag set.
            if (mLastSavedHash != hash) {
                mLastSavedHash = hash;
                new PrioritizedAsyncTask<Void>() {
                    @Override
                    protected Void performInBackground() {
                        mFileHandler.save(any);
                        return null;
                    }
                }.execute();
                // The flag is cleared as soon as the write is queued, not when it finishes.
                mAllowedToSave = false;
            }
        }
    }

    public void setAllowedToLoad(boolean allowedToLoad) {
        this.mAllowedToLoad = allowedToLoad;
    }

    public void setAllowedToSave(boolean allowedToSave) {
        this.mAllowedToSave = allowedToSave;
    }
}
