package com.rentavik.lib.currency;

import android.content.Context;

import com.rentavik.lib.util.LoggerExt;
import com.rentavik.lib.util.Utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Keeps each user's currency account as a serialized file in the application's files folder,
 * named after the publisher and user ids.
 */
public final class UserAccountStorage {

    private static final String TAG = UserAccountStorage.class.getSimpleName();
    private static final LoggerExt LOG = LoggerExt.getInstance();

    private static final String PREFIX = "rentavik_currency_";

    private static UserAccountStorage sInstance;

    private final File mDirectory;

    private UserAccountStorage(final File directory) {
        mDirectory = directory;
    }

    /** Sets the folder of the account files; only the first call does. */
    static synchronized void initCacheDirectory(final Context context) {
        if (sInstance == null) {
            sInstance = new UserAccountStorage(context.getFilesDir());
        }
    }

    /** @return the storage, or null before initCacheDirectory */
    public static synchronized UserAccountStorage getInstance() {
        return sInstance;
    }

    private static String fileName(final AccountInfo info) {
        final String key = info.getPubId() + ":" + info.getUserId();
        return PREFIX + Utils.sha1(key, Integer.toHexString(key.hashCode()));
    }

    /**
     * @return the saved account, or when there is none a new, unsaved one if create is true and
     *         null otherwise
     */
    synchronized UserAccount getAccount(final AccountInfo info, final boolean create) {
        final String name = fileName(info);
        final File file = new File(mDirectory, name);
        if (file.exists()) {
            FileInputStream fileIn = null;
            ObjectInputStream in = null;
            try {
                fileIn = new FileInputStream(file);
                in = new ObjectInputStream(fileIn);
                final UserAccount account = (UserAccount) in.readObject();
                account.setCacheFilename(name);
                return account;
            } catch (final Exception e) {
                LOG.logWarning(TAG, "Can not read account file {0}: {1}", name, e.getMessage());
            } finally {
                Utils.closeStream(in);
                Utils.closeStream(fileIn);
            }
        }
        if (!create) {
            return null;
        }
        final UserAccount account = new UserAccount();
        account.setPubId(info.getPubId());
        account.setUserId(info.getUserId());
        account.setDeviceId(Utils.getDeviceId());
        account.setUserIdDeviceIdBased(info.getUserId() != null && info.getUserId().equals(Utils.getDeviceId()));
        return account;
    }

    /** Writes the account to its file; it is no longer new afterwards. */
    public synchronized void saveAccount(final UserAccount account) {
        final String name = fileName(new AccountInfo(account.getPubId(), account.getUserId()));
        ObjectOutputStream out = null;
        try {
            out = new ObjectOutputStream(new FileOutputStream(new File(mDirectory, name)));
            out.writeObject(account);
            account.setCacheFilename(name);
        } catch (final IOException e) {
            LOG.logError(TAG, "Can not save account file {0}: {1}", name, e.getMessage());
        } finally {
            Utils.closeStream(out);
        }
    }

    /** Deletes the account file of that name. */
    synchronized void clearStorage(final String fileName) {
        if (fileName != null && !new File(mDirectory, fileName).delete()) {
            LOG.logWarning(TAG, "Can not delete account file {0}", fileName);
        }
    }

    /** @return the names of all account files, for backing them up */
    synchronized String[] getCachedFileList() {
        final String[] names = mDirectory.list();
        if (names == null) {
            return new String[0];
        }
        int count = 0;
        for (final String name : names) {
            if (name.startsWith(PREFIX)) {
                names[count++] = name;
            }
        }
        final String[] result = new String[count];
        System.arraycopy(names, 0, result, 0, count);
        return result;
    }
}
