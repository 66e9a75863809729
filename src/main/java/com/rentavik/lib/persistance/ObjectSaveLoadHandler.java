/*
 * Persists one Serializable object in a private app file using Java object streams, and the file
 * name can be changed between calls. load and save each open the file through the stored context
 * and catch every failure, logging it instead of throwing, so load then yields null and save
 * simply stops. delete removes the file and logs whether that worked. The handler keeps only the
 * application context and the current file name as state.
 */
package com.rentavik.lib.persistance;

import android.content.Context;

import com.rentavik.lib.util.LoggerExt;
import com.rentavik.lib.util.Utils;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.io.Serializable;

public class ObjectSaveLoadHandler<T extends Serializable> {
    private static final LoggerExt LOG = LoggerExt.getInstance();
    private static final String TAG = ObjectSaveLoadHandler.class
            .getSimpleName();
    private final Context mContext;
    private String mFileName;

    public ObjectSaveLoadHandler(Context context, String fileName) {
        // Holding the application context means the handler never keeps a shorter-lived context,
        // such as an activity, alive.
        mContext = context.getApplicationContext();
        mFileName = fileName;
    }

    private InputStream openFileReadStream() {
        FileInputStream stream = null;
        try {
            stream = mContext.openFileInput(mFileName);
        } catch (FileNotFoundException e) {
            // A missing file is expected before the first save, so it is only logged at info level
            // and null is returned, which load treats as nothing saved.
            LOG.logInfo(TAG, "Could not obtain file to read last response!");
        }
        return stream;
    }

    private OutputStream openFileWriteStream() {
        OutputStream stream = null;
        try {
            stream = mContext.openFileOutput(mFileName, Context.MODE_PRIVATE);
        } catch (FileNotFoundException e) {
            LOG.logWarning(TAG, "Could not save file {0}!", mFileName);
        }
        return stream;
    }

    public void delete() {
        if (!mContext.deleteFile(mFileName)) {
            LOG.logWarning(TAG, "{0} file could not be deleted!", mFileName);
        } else {
            LOG.logWarning(TAG, "{0} file was deleted.", mFileName);
        }
    }

    public String getFileName() {
        return mFileName;
    }

    /**
     * Returns the stored object, or null when the file is missing, unreadable, or holds a class
     * that cannot be resolved; every such failure is caught and logged here, never thrown to the
     * caller.
     */
    public T load() {
        final InputStream fileInput = openFileReadStream();
        T object = null;

        if (fileInput != null) {
            ObjectInputStream in = null;
            try {
                in = new ObjectInputStream(fileInput);
                final Object result = in.readObject();
                LOG.logDebug(TAG, "Object {0} has been loaded from file.",
                        Utils.toJson(result));
                // The cast is unchecked, so the stored object's actual type is not verified at
                // this point.
                object = (T) result;

            } catch (final IOException e) {
                LOG.logWarning(TAG, "Error occurred while loading saved object!");
            } catch (final ClassNotFoundException e) {
                LOG.logThrowable(TAG, e);
            } catch (final Throwable t) {
                LOG.logThrowable(TAG, t);
            } finally {
                // Both streams are closed whether reading succeeded or failed.
                Utils.closeStream(in);
                Utils.closeStream(fileInput);
            }
        }

        return object;
    }

    /**
     * A null object is ignored; otherwise the file is replaced in MODE_PRIVATE, which overwrites
     * any earlier content, and errors are logged rather than thrown.
     */
    public void save(final T object) {
        if (object != null) {
            final OutputStream fileOutput = openFileWriteStream();
            ObjectOutputStream out = null;
            if (fileOutput != null) {
                try {
                    out = new ObjectOutputStream(fileOutput);
                    out.writeObject(object);
                    LOG.logDebug(TAG,
                            "Object: {0} has been successfully written to file.",
                            Utils.toJson(object));
                } catch (final IOException e) {
                    LOG.logError(TAG, "Error occurred while saving the object!");
                } catch (final Throwable t) {
                    LOG.logThrowable(TAG, t);
                } finally {
                    Utils.closeStream(fileOutput);
                    Utils.closeStream(out);
                }
            }
        }
    }

    /**
     * Later load, save and delete calls use the new name; the file under the old name is left
     * untouched.
     */
    public void setFileName(String fileName) {
        mFileName = fileName;
    }
}
