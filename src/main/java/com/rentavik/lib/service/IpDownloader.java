/*
 * Keeps a list of server IP strings backed by a JSON file in app-private storage, refreshing that
 * file by an asynchronous RequestManager request once it is more than a day old. getIpList serves
 * the in-memory list, falls back to the file when memory is empty, and otherwise returns an empty
 * list while starting a download. IpListCallback writes a successful response through
 * saveIPsToFile, and every callback clears mInProgress so a later getIpList can request again.
 */
package com.rentavik.lib.service;

import android.content.Context;

import com.rentavik.lib.network.request.DefaultRequestCallback;
import com.rentavik.lib.network.request.RequestManager;
import com.rentavik.lib.util.LoggerExt;
import com.rentavik.lib.util.Utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

final class IpDownloader {
    /**
     * Shared empty list returned by readList and getIpList when no addresses are available.
     */
    private static final List<String> EMPTY_ARRAY_LIST = new ArrayList<String>();
    private static final LoggerExt LOG = LoggerExt.getInstance();
    /**
     * 24 * 60 * 60 * 1000 = 86,400,000 ms, the cache lifetime added to the file's last-modified
     * time.
     */
    private static final long MILLISEC_IN_DAY = 86400000l;
    private static final String TAG = IpDownloader.class.getSimpleName();
    private File mCacheFile;
    private Context mContext;
    private final IHostProvider mHostProvider;
    private final List<String> mIpList;
    /**
     * Set when a download starts and cleared by saveIPsToFile or a failure callback; volatile so a
     * write from another thread is seen by the next caller.
     */
    volatile boolean mInProgress;
    final String mFileName;
    final String mUri;

    IpDownloader(Context context, String fileName, String uri,
            IHostProvider hostProvider) {
        mFileName = fileName;
        mUri = uri;
        mHostProvider = hostProvider;
        mIpList = new ArrayList<String>();

        // With a null context mContext stays null, so loadIpsIfNeed returns false, readList
        // returns the empty list and saveIPsToFile writes nothing.
        if (context != null) {
            mContext = context.getApplicationContext();
        } else {
            LOG.logInfo(TAG, "Can't run server list update with null context.");
        }
    }

    /**
     * @return RequestDataObject for firing IP list request to the Rentavik
     *         server.
     */
    private RequestManager.RequestDataObject<String> createRequestTO() {
        return new RequestManager.RequestDataObject<String>(mUri, null,
                HostsProviderManager.TAG, new IpListCallback(this),
                String.class, mHostProvider);
    }

    /**
     * Returns true only when the cache file is fresh; a stale or missing file starts at most one
     * download and returns false.
     */
    private boolean loadIpsIfNeed() {
        if (mContext == null) {
            return false;
        }

        readCacheFile(mContext);
        // A missing file gives lastModified 0, so expiration is 86,400,000 ms after the epoch,
        // always past, which forces a download.
        final long lastModified = mCacheFile != null ? mCacheFile
                .lastModified() : 0l;
        final long expiration = lastModified + MILLISEC_IN_DAY;

        // Example: file written at time T expires at T + 86,400,000; a check at T + 86,400,001
        // counts as stale.
        if (System.currentTimeMillis() > expiration) {
            if (!mInProgress) {
                LOG.logInfo(TAG, "Ip cache file is stale. Downloading actual...");
                mInProgress = true;
                RequestManager.makeIpListRequest(createRequestTO());
            } else {
                LOG.logDebug(TAG,
                        "Request of default Burslty servers is in progress...");
            }
            return false;

        } else {
            LOG.logInfo(TAG, "Ip cache file is actual. Expiration date is: {0}",
                    new Date(expiration));
        }

        return true;
    }

    /**
     * Sets mCacheFile only when the file exists and never clears it.
     */
    private void readCacheFile(Context context) {
        final File file = context.getFileStreamPath(mFileName);
        if (file.exists()) {
            mCacheFile = file;
        }
    }

    /**
     * Reads and parses IP list from cached file.
     * 
     * @return IP list from cached file or empty list.
     */
    private List<String> readCachedList() {
        // read all info from file
        final List<String> cachedIPs = readList();
        // File contents are used whatever their age; staleness is checked here only when the file
        // is empty or unreadable.
        if (!cachedIPs.isEmpty()) {
            LOG.logDebug(TAG, "Retrieved {0} from cache ip file.", cachedIPs);
            mIpList.addAll(cachedIPs);
        } else { // load actual ips if file is not exists or is stale
            // The result is ignored; the call only starts a download when the file is stale or
            // missing.
            loadIpsIfNeed();
            LOG.logDebug(TAG, "Retrieved {0} because of stale ip file.",
                    EMPTY_ARRAY_LIST);
        }
        return mIpList;
    }

    private List<String> readList() {
        List<String> readedArray = EMPTY_ARRAY_LIST;
        FileInputStream fis = null;
        InputStreamReader reader = null;

        try {
            if (mContext == null) {
                LOG.logInfo(TAG, "Can't read list of addresses with null "
                        + "context passed. Call updateList first!");
                return readedArray;
            }
            fis = mContext.openFileInput(mFileName);
            reader = new InputStreamReader(fis);
            final char[] strBuffer = new char[1024];
            final StringBuilder builder = new StringBuilder();
            int count;
            // Reads in 1024-char chunks until read returns -1, so files of any length are fully
            // buffered.
            while ((count = reader.read(strBuffer)) != -1) {
                builder.append(strBuffer, 0, count);
            }
            final String data = builder.toString();
            readedArray = Utils.fromJsonToListOfStrings(data);
        } catch (final IOException e) {
            LOG.logDebug(
                    TAG,
                    "IP cache file not found. It might has not been created yet. "
                            + "It will be automatically created with new request to Rentavik server.");
        } finally {
            if (fis != null) {
                Utils.closeStream(fis);
            }
            if (reader != null) {
                Utils.closeStream(reader);
            }
        }
        return readedArray;
    }

    /**
     * Returns the memory list when it is fresh, the file contents when memory is empty, and
     * otherwise drops the memory list and returns the empty list.
     */
    List<String> getIpList() {
        LOG.logDebug(TAG, "Retrieving Burslty servers...");
        // if memory list is empty than ip file is in processing or is not
        // exists
        if (mIpList.isEmpty()) {
            return readCachedList();
        } else if (loadIpsIfNeed()) {
            // memory list is actual
            LOG.logDebug(TAG, "Retrieved {0} from ip file cache.", mIpList);
            // Returns a copy so callers cannot change mIpList.
            return new ArrayList<String>(mIpList);
        }
        // Clearing memory makes the next call reread the file through readCachedList.
        mIpList.clear();
        LOG.logDebug(TAG, "Retrieved {0} because of stale ip file.",
                EMPTY_ARRAY_LIST);
        return EMPTY_ARRAY_LIST;
    }

    void saveIPsToFile(String data) {
        try {
            // An empty response or empty JSON array is not written, so an existing cache file
            // keeps its addresses.
            if (data.equals("") || data.equals("[]")) {
                LOG.logInfo(TAG, "Can't save ip addresses because of the "
                        + "servers list is empty!");
            } else if (mContext != null) {
                // MODE_PRIVATE replaces any previous file contents.
                FileOutputStream fos = mContext.openFileOutput(mFileName,
                        Context.MODE_PRIVATE);
                try {
                    final OutputStreamWriter ow = new OutputStreamWriter(fos);
                    ow.write(data);
                    ow.flush();
                    ow.close();
                } finally {
                    fos.close();
                }
                // Refreshing mCacheFile lets the next freshness check see the new modification
                // time.
                mCacheFile = mContext.getFileStreamPath(mFileName);

            } else {
                LOG.logInfo(TAG, "Can't save ip addresses with null "
                        + "context passed. Call updateList first!");
            }

        } catch (final IOException e) {
            LOG.logThrowable(TAG, e);
        }
        // Cleared on every path, including skipped writes and IOException, so a later stale check
        // can request again.
        mInProgress = false;
    }

    /**
     * Request callback for the IP list request. Stores the downloaded list in
     * the cache file.
     * 
     */
    private static class IpListCallback extends DefaultRequestCallback<String> {
        private final IpDownloader mIpService;

        /**
         * Creates callback.
         * 
         * @param ipService downloader notified when the request completes.
         */
        IpListCallback(IpDownloader ipService) {
            mIpService = ipService;
        }

        @Override
        public void onFailInBackground(String errorMessage) {
            LOG.logWarning(TAG, "Could not download server ip list. Using default.");
            // Clearing the flag lets the next getIpList retry the download.
            mIpService.mInProgress = false;
        }

        @Override
        public void onNoConnection() {
            mIpService.mInProgress = false;
        }

        @Override
        public void onSuccessInBackground(String response) {
            // saveIPsToFile also clears the in-progress flag.
            mIpService.saveIPsToFile(response);
        }
    }

}
