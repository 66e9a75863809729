package com.rentavik.lib.component.networkcomponent.rentavik.video;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;
import android.util.Log;

import com.rentavik.lib.cache.CacheManager;
import com.rentavik.lib.cache.ICache;
import com.rentavik.lib.component.networkcomponent.rentavik.DayBasedCacheTimer;
import com.rentavik.lib.network.TimeoutManager;
import com.rentavik.lib.network.request.RequestManager;
import com.rentavik.lib.network.request.SingleHostRequest;
import com.rentavik.lib.service.SdCardWatchingService;
import com.rentavik.lib.service.ServerConfigurationService;
import com.rentavik.lib.util.LoggerExt;
import com.rentavik.lib.util.Utils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.SocketTimeoutException;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.ClientProtocolException;

/**
 * This lass is using for video caching.
 *
 */
public final class VideoCache implements ICache<String>, ServerConfigurationService.IServerConfigurable
{
    /**
     * Interface comunicate with video cache
     */
    public static interface IVideoCacheListener
    {
        /**
         * Raised when start video downloading
         * @param p_url - url of loading file
         */
        public void downloadStarted(String p_url);
        /**
         * Raised after loading
         * @param p_url - url of loading file
         */
        public void downloadFinished(String p_url);
        /**
         * Raised when some problems with loading
         * @param p_key - url of loading file
         */
        public void downloadFailed(final String p_key);
    }
    /** instance of a logger */
    private final static LoggerExt LOG = LoggerExt.getInstance();

    private static class SDCardListener implements SdCardWatchingService.IWatcherNotificator
    {

        /**
         * A weak reference, so this listener does not keep the context reachable. Once it is
         * collected, get returns null and initCacheDir does nothing.
         */
        private final WeakReference<Context> mAppContext;

        SDCardListener(Context p_context)
        {
            mAppContext = new WeakReference<Context>(p_context);
        }

        @Override
        public void notifySdCardStateChanged(boolean isAvailable)
        {
            // The cache directory is re-derived on every card state change. Unavailable sets it to
            // null, which stops running downloads.
            initCacheDir(isAvailable, mAppContext.get());
        }
    }

    private static final class InsufficientSpaceException extends Exception
    {
        private static final long serialVersionUID = 7474804330225465429L;

        private final String mMessage;
        private InsufficientSpaceException(String p_message)
        {
            mMessage = p_message;
        }

        @Override
        public String getMessage()
        {
            return mMessage;
        }
    }

    private static final String TAG = VideoCache.class.getSimpleName();
    private static final String RENTAVIK_VIDEO_CACHE_DIR_NAME = "rentavikVideoCache";
    private static final String VIDEO_CACHE_SIZE = "videocachesize";
    private static final String VIDEO_CACHE_TTL = "videocachettl";
    /**
     * 50 * 1024 * 1024 = 52,428,800 bytes.
     */
    private static final int DEFAULT_CACHE_SIZE_LIMIT = 50 * 1024 *  1024; // 50 Mb in bytes
    /**
     * Long casts are needed: 168 * 24 * 60 * 60 * 1000 = 14,515,200,000, which is beyond the int
     * range.
     */
    private static final long DEFAULT_TIME_TO_LIVE = (long)168 * (long)24 * (long)60 * (long)60 * (long)1000;// 168 days in ms
    private static final DayBasedCacheTimer CACHE_TIME
        = new DayBasedCacheTimer(DEFAULT_TIME_TO_LIVE);
    private static final AtomicInteger CACHE_SIZE = new AtomicInteger(DEFAULT_CACHE_SIZE_LIMIT);
    private static final Set<String> LOADING_FILES = Collections.synchronizedSet(new HashSet<String>());

    /**
     * size of chunks to write to SD card
     */
    private static final int WRITE_CHUNK = 50 * 1024;
    private static final Comparator<File> FILE_COMPARATOR = new Comparator<File>(){

        @Override
        public int compare(File p_object1, File p_object2)
        {
            final long date1 = p_object1.lastModified();
            final long date2 = p_object2.lastModified();

            // Orders by modification time, oldest first, so eviction removes the least recently
            // written files.
            return (date1 > date2) ? 1 : (date1 == date2) ? 0 : -1;
        }};

    /**
     * Cache dir (depends on SD card) if 'null' no writing possible
     */
    volatile static File sCacheDir;

    private static VideoCache sInstance;

    private IVideoCacheListener mCacheListener;

    /**
     * Constructor
     *
     * @param p_context context
     */
    private VideoCache(Context p_context)
    {
        ServerConfigurationService.addRecipient(this);
        final boolean isSdAvailable = Utils.canWriteToSDCard();
        // Only the application context is kept, never the caller's own context.
        final Context appContext = p_context.getApplicationContext();
        initCacheDir(isSdAvailable, appContext);
        SdCardWatchingService.addNotificationListener(new SDCardListener(appContext));

        CacheManager.registerCache(this);
    }

    /**
     * Return true if the file exists and its time to live has not expired.
     * An expired file is deleted.
     *
     * @return boolean
     */
    private static boolean checkFileExistAndActual(File p_file)
    {
        boolean fileExistAndActual = true;
        final long fileTime = p_file.lastModified();
        if (p_file.exists())
        {
            // check if file is actual

            if (System.currentTimeMillis() < fileTime
                    + CACHE_TIME.get())
            {
                return fileExistAndActual;
            }

            // lastModified returns 0 when it cannot read the time. Such a file is not deleted but
            // is still reported as not actual.
            if (fileTime != 0 && !p_file.delete())
            {
                LOG.logDebug(TAG,
                        "Could not delete state video file  ''{0}''. Temp directory is {1}",
                        p_file,
                        sCacheDir);
            }

            fileExistAndActual = false;
        }
        else
        {
            fileExistAndActual = false;
        }
        return fileExistAndActual;
    }

    private static void checkInterrupted() throws InterruptedException
    {
        // A null cache directory means the card went away or release was called. It is reported as
        // an interruption so the download stops and its partial file is deleted.
        if (sCacheDir == null)
        {
            throw new InterruptedException("Video downloading thread interrupted.");
        }
    }

    /**
     * If not exists create dirs
     */
    private static void createCacheDirectoryIfNeed()
    {
        if (sCacheDir != null && !sCacheDir.exists())
        {
            sCacheDir.mkdirs();
        }
    }

    /**
     * Calculate directory size
     *
     * @param p_directory - file or directory
     * @return result size
     */
    private static long dirSize(File p_directory)
    {
        long foldersize = 0;
        if (p_directory != null)
        {
            final File[] filelist = p_directory.listFiles();
            // Sums regular file lengths recursively, counting underscore files too.
            for (int i = 0; i < filelist.length; i++)
            {
                if (filelist[i].isDirectory())
                {
                    foldersize += dirSize(filelist[i]);
                }
                else
                {
                    foldersize += filelist[i].length();
                }
            }
        }

        return foldersize;
    }

    /**
     * Download video file and write it to SD card
     *
     * @param p_url - url of loading file
     * @param p_localFile - name of file
     * @throws ClientProtocolException
     * @throws IOException
     * @throws InsufficientSpaceException
     */
    private synchronized void downloadVideo(final String p_url, File p_localFile)
            throws ClientProtocolException,
            IOException, InsufficientSpaceException
    {

        InputStream is = null;
        try
        {
            LOG.logInfo(TAG, "Video {0} is loading from internet.", p_url);
            notifyStart(p_url);

            checkInterrupted();
            final HttpResponse req = Utils.makeGetRequest(p_url);

            final int statusCode = req.getStatusLine().getStatusCode();
            final HttpEntity httpEntity = req.getEntity();
            final long length = httpEntity.getContentLength();

            // check response status and file size
            if (statusCode != HttpStatus.SC_OK)
            {
                throw new InterruptedException("Can not download video, response code is "
                        + String.valueOf(statusCode));
            }
            else if (length == 0)
            {
                throw new InterruptedException("Size is 0: video will not be served.");
            }

            LOG.logInfo(TAG, "{0} size: {1} bytes.", p_url, length);

            prepareSpace(httpEntity, length);


            // create stream to SD
            final ByteArrayOutputStream baos = new ByteArrayOutputStream(WRITE_CHUNK);

            // get stream from URL
            is = httpEntity.getContent();
            final byte[] buffer = new byte[10 * 1024]; // 10 Kb buffer

            int bytes = 0;

            // put stream to SD until input stream is not closed
            while ((bytes = is.read(buffer)) > 0)
            {
                checkInterrupted();
                baos.write(buffer, 0, bytes);
                // 10 KB reads are collected into 50 KB chunks, about five reads per write, so the
                // card sees fewer, larger appends.
                if (baos.size() >= WRITE_CHUNK)
                {
                    writeToSd(p_localFile, baos);
                }
            }

            if (baos.size() != 0)
            {
                writeToSd(p_localFile, baos);
            }

            // getContentLength is negative when the server sends no length, so such downloads
            // never match here and are always treated as failed.
            if (p_localFile.length() != length)
            {
                throw new InterruptedException("Downloaded filesize is incorrect! Source file size:"
                        + length
                        + ", downloaded file size: "
                        + p_localFile.length());
            }
        }
        catch (InterruptedException p_ex)
        {
            LOG.logInfo(TAG, "{0}\n video url: {1}", p_ex.getMessage(), p_url);

            if (!p_localFile.delete())
            {
                LOG.logDebug(TAG,
                        "Could not delete incompleted video file {0}",
                        p_localFile);
            }
            else
            {
                LOG.logDebug(TAG,
                        "Deleted incomplete video file {0}",
                        p_localFile);
            }

            throw new IOException(p_ex.getMessage());
        }
        finally
        {
            Utils.closeStream(is);
        }
    }

    /**
     * Free space if need
     *
     * @param p_length - file size
     * @throws InsufficientSpaceException
     * @throws InterruptedException
     */
    private static void freeUpSpaceIfNeed(long p_length) throws InsufficientSpaceException,
            InterruptedException
    {
        final int maxFileSize = CACHE_SIZE.get();
        // A file bigger than the whole limit is rejected before any eviction, so the cache is not
        // emptied for nothing.
        if (p_length > maxFileSize)
        {
            throw new InsufficientSpaceException("File is too big to fit cache limit");
        }

        final long dirSize = dirSize(sCacheDir) + p_length;


        // Example: a 50 MB limit, 45 MB already stored and a 10 MB download give 55 MB, so at
        // least 5 MB of the oldest files are deleted.
        final long needToFree = dirSize - maxFileSize;
        if (needToFree > 0)
        {
            checkInterrupted();

            // Underscore files are downloads in progress and must not be evicted here.
            final File[] allFiles = sCacheDir.listFiles(new FilenameFilter(){

                @Override
                public boolean accept(File p_dir, String p_fileName)
                {
                    return !p_fileName.startsWith("_");
                }
            });

            final List<File> files = Arrays.asList(allFiles);
            Collections.sort(files, FILE_COMPARATOR);

            long freed = 0;
            LOG.logDebug(TAG, "Cleaning up oldest cached video to free up space to cache new file...");
            for (File f : files)
            {
                if (f.isFile())
                {
                    freed += f.length();
                    LOG.logDebug(TAG, "File: {0}, size {1}", f.getAbsolutePath(), f.length());
                    LOG.logDebug(TAG, "Fred up {0}, need to free: {1}", freed, needToFree);
                    if (!f.delete())
                    {
                        LOG.logWarning(TAG, "Could not delete cached video file {0}", f);
                    }
                    else
                    {
                        LOG.logDebug(TAG, "Deleted cached video file {0}", f);
                    }
                    if (freed >= needToFree)
                    {
                        break;
                    }
                }
            }
        }
    }

    /**
     * Returns existing instance of VideoCache. Should be initialized before
     * first use.
     *
     * @return existing instance of VideoCache.
     */
    public static VideoCache getInstance()
    {
        // May return null; getInstance(Context) must have run first.
        if (sInstance == null)
        {
            LOG.logWarning(TAG, "Video cache is not initialized! Call VideoCache.initCache first!");
        }
        return sInstance;
    }

    /**
     * Returns existing instance of VideoCache or creates it if not initialized.
     *
     *
     * @param p_context the context to use
     * @return existing instance of VideoCache.
     */
    public static VideoCache getInstance(Context p_context)
    {
        if (sInstance == null)
        {
            LOG.logWarning(TAG, "Video cache is not initialized. Initializing...");
            initCache(p_context);
        }
        return sInstance;
    }

    /**
     * Check space availability
     *
     * @param p_httpEntity - entity to check
     * @throws InsufficientSpaceException
     */
    private static void hasEnoghSpaceOnSd(HttpEntity p_httpEntity)
            throws InsufficientSpaceException
    {
        final StatFs fileStats = new StatFs(Environment.getExternalStorageDirectory().getPath());
        // Both factors are cast to long before multiplying so large cards do not overflow int.
        final long bytesAvailable = (long)fileStats.getBlockSize()
            * (long)fileStats.getAvailableBlocks();

        if (p_httpEntity.getContentLength() > bytesAvailable)
        {
            throw new InsufficientSpaceException(
                    "Not enough space on sd card to precache video file. File size: "
                    + (p_httpEntity.getContentLength() / 1024)
                    + " KB, available: "
                    + (bytesAvailable / 1024)
                    + " KB.");
        }
    }

    /**
     * Synchronized so concurrent first calls create only one instance.
     */
    static synchronized void initCache(Context p_context)
    {
        if (sInstance == null)
        {
            sInstance = new VideoCache(p_context);
        }
    }


    /**
     * Init cache dir if possible
     *
     * @param p_isSdAvailable - if true will try to init cache dir
     * @param p_context - app's context; nothing is done if it is null
     */
    static void initCacheDir(boolean p_isSdAvailable, final Context p_context)
    {
        if (p_context != null)
        {
            if (p_isSdAvailable)
            {
                sCacheDir = new File(Environment.getExternalStorageDirectory(),
                    RENTAVIK_VIDEO_CACHE_DIR_NAME);

                LOG.logDebug(TAG, "Video cache directory is : {0}", sCacheDir);
            }
            else
            {
                sCacheDir = null;
                LOG.logDebug(TAG, "SD card is unavalable, video precache is disabled.");
            }

            createCacheDirectoryIfNeed();
            // Underscore files found when the directory is initialised come from interrupted
            // downloads and cannot be completed, so they are erased.
            removeChunks();
        }
    }

    /**
     * Send notification call on download finished
     * @param p_key - key of loading content
     */
    private void notifyEnd(final String p_key)
    {
        LOG.logDebug(TAG, "End downloading notification: {0}", p_key);
        if (mCacheListener != null)
        {
            mCacheListener.downloadFinished(p_key);
        }
    }

    /**
     * Send notification call on download failed
     * @param p_key - key of loading content
     */
    private void notifyFailed(final String p_key)
    {
        LOG.logDebug(TAG, "Failed downloading notification: {0}", p_key);
        if (mCacheListener != null)
        {
            mCacheListener.downloadFailed(p_key);
        }
    }

    /**
     * Send notification call on download start
     * @param p_key - key of loading content
     */
    private void notifyStart(final String p_key)
    {
        LOG.logDebug(TAG, "Start downloading notification: {0}", p_key);
        if (mCacheListener != null)
        {
            mCacheListener.downloadStarted(p_key);
        }
    }

    /**
     * Prepare space for video
     *
     * @param p_httpEntity - entity
     * @param p_length - file size
     * @throws InsufficientSpaceException
     * @throws InterruptedException
     */
    private static void prepareSpace(HttpEntity p_httpEntity, long p_length)
            throws InsufficientSpaceException, InterruptedException
    {
        checkInterrupted();
        // discover free space on sd
        freeUpSpaceIfNeed(p_length);

        // if SD card is full, single file cannot be downloaded
        hasEnoghSpaceOnSd(p_httpEntity);
    }

    private static synchronized void removeChunks()
    {
        if (sCacheDir != null)
        {
            final File[] allFiles = sCacheDir.listFiles(new FilenameFilter(){

                @Override
                public boolean accept(File p_dir, String p_fileName)
                {
                    return p_fileName.startsWith("_");
                }
            });

            if (allFiles != null && allFiles.length != 0)
            {
                for (File f : allFiles)
                {
                    if (!f.isDirectory())
                    {
                        LOG.logDebug(TAG, "Erasing corrupted video file  {0}", f);
                        if (!f.delete())
                        {
                            LOG.logError(TAG, "Failed to erase corrupted video file  {0}", f);
                        }
                    }
                }
            }
        }
    }

    /**
     * Rename file to serving format
     *
     * @param p_file - current name
     * @return renameed file
     */
    private static File rename(File p_file, String p_newName)
    {
        // rename removing marker of prepared video
        final File newFile = new File(sCacheDir, p_newName);
        p_file.renameTo(newFile);

        return newFile;
    }

    private void tryToSetNewCacheSize(String p_sizeString)
    {
        // The -1 default makes an unparsable value fall into the ignore branch.
        final Integer size = Utils.getIntValue(p_sizeString, -1);
        if (size >= 0)
        {
            // The server value is in megabytes; 20 becomes 20,971,520 bytes. A value of 0 makes
            // every non-empty file too big to cache.
            CACHE_SIZE.set((int)Math.min((long)size * 1024 * 1024, Integer.MAX_VALUE));
            LOG.logInfo(TAG, "New value for video cache size was set {0} MB.", size);
        }
        else
        {
            LOG.logWarning(TAG,
                           "Invalid new value for video cache size {0}. Ignoring.",
                           p_sizeString);
        }
    }

    /**
     * Append buffered chunk to file on SD card and reset the buffer
     *
     * @param p_localFile - file to write
     * @param p_baos - chunk data
     * @throws FileNotFoundException
     * @throws IOException
     * @throws InterruptedException
     */
    private static void writeToSd(File p_localFile, ByteArrayOutputStream p_baos)
            throws FileNotFoundException, IOException, InterruptedException
    {
        checkInterrupted();
        // Opened in append mode, so each chunk extends the file; leftover underscore files are
        // cleared by removeChunks at directory init.
        final FileOutputStream out = new FileOutputStream(p_localFile, true);
        try
        {
            out.write(p_baos.toByteArray());
            // The buffer is reused for the next chunk and not re-allocated.
            p_baos.reset();
        }
        finally
        {
            out.close();
        }
    }

    public void cacheVideo(final String p_url)
    {
        cacheVideo(p_url, p_url);
    }

    public void cacheVideo(final String p_url, final String p_cacheKey)
    {
        // The URL is marked before the task runs, so hasFileInCache reports no file until
        // getVideoPath has finished with it.
        LOADING_FILES.add(p_url);
        VideoFetchTask videoTask = new VideoFetchTask(p_url, p_cacheKey, "VideoCache");
        videoTask.execute();
    }

    @Override
    public void configure(Map<String, Object> p_params)
    {
        LOG.logDebug(TAG, "Configuring VideoCache with params: {0}", p_params);

        final String ttl = (String)p_params.get(VIDEO_CACHE_TTL);

        CACHE_TIME.setNewTTLValue(ttl);

        final String size = (String)p_params.get(VIDEO_CACHE_SIZE);

        if (size != null)
        {
            tryToSetNewCacheSize(size);
        }
        else
        {
            // reset to default value
            LOG.logInfo(TAG,
                        "No value for cache in config from server, setting default value {0}bytes",
                        DEFAULT_CACHE_SIZE_LIMIT);
            // A configuration without a size restores the default, so an earlier server value does
            // not persist.
            CACHE_SIZE.set(DEFAULT_CACHE_SIZE_LIMIT);
        }
    }

    @Override
    public File getCacheDir()
    {
        return sCacheDir;
    }

    public IVideoCacheListener getCacheListener()
    {
        return mCacheListener;
    }

    @Override
    public String getResource(String p_key)
    {
        //path will be returned in different way
        getVideoPath(p_key, null);
        return null;
    }

    @Override
    public long getTtl()
    {
        return CACHE_TIME.get();
    }

    /**
     * Load video into the cache and notify the listener about the result
     *
     * @param p_urlKey - url of video
     * @param p_cacheKey - key used to name the cached file, url is used if null
     */
    void getVideoPath(final String p_urlKey, String p_cacheKey)
    {
        if (sCacheDir == null)
        {
            LOG.logInfo(TAG, "SD card is unavailable.");
            notifyFailed(p_urlKey);
        }
        else
        {
            boolean isFailed = false;
            // Names that start with an underscore mark a download in progress. Eviction skips
            // them, removeChunks deletes them, and hasFileInCache never finds them. For example, a
            // key whose hashCode is -12345 is written to "_-12345" and served as "-12345" once
            // renamed.
            final String localFileName = String.valueOf("_"
                    + (p_cacheKey != null ? p_cacheKey.hashCode() : p_urlKey.hashCode()));

            createCacheDirectoryIfNeed();

            final File fPrepared = new File(sCacheDir, localFileName);

            try
            {
                LOG.logInfo(TAG, "Waiting turn to load video {0}...", p_urlKey);
                downloadVideo(p_urlKey,
                                      fPrepared);
                // Dropping the leading underscore turns the finished download into a file that
                // hasFileInCache can find and eviction may delete.
                final File newFile = rename(fPrepared, fPrepared.getName().substring(1));

                LOG.logInfo(TAG, "{0} {1}KB loaded.", p_urlKey, (newFile.length() / 1024));
            }
            catch (SocketTimeoutException p_e)
            {
                LOG.logError(TAG,
                        "Could not read video data in specified {0} timeout!",
                        TimeoutManager.getConnectTimeout());
                isFailed = true;
            }
            catch (IOException p_e)
            {
                LOG.logError(TAG, "IO Exception.\n {0}", Log.getStackTraceString(p_e));
                isFailed = true;
            }
            catch (InsufficientSpaceException p_e)
            {
                LOG.logError(TAG, "{0} {1}", p_urlKey, p_e.getMessage());
                isFailed = true;
            }
            catch (Exception p_e)
            {
                LOG.logError(TAG, Log.getStackTraceString(p_e));
                isFailed = true;
            }

            if (isFailed)
            {
                notifyFailed(p_urlKey);
            }
            else
            {
                notifyEnd(p_urlKey);
            }
        }
    }

    /**
     * Return patch to cached video file, if not exist return NULL
     *
     * @param p_urlKey - url of video
     * @return path to video on local device or NULL
     * @throws IllegalStateException
     */
    public String hasFileInCache(final String p_urlKey)
            throws IllegalStateException
    {
        return hasFileInCache(p_urlKey, p_urlKey);
    }

    /**
     * Return patch to cached video file, if not exist return NULL
     *
     * @param p_urlKey - url of video
     * @param p_cacheKey - key used to name the cached file
     * @return path to video on local device or NULL
     * @throws IllegalStateException
     */
    public String hasFileInCache(final String p_urlKey, final String p_cacheKey)
            throws IllegalStateException
    {
        String result = null;
        if (sCacheDir == null)
        {
            LOG.logInfo(TAG, "SD card is unavailable.");
        }
        else
        {
            // No underscore is added here, so only finished, renamed files are found.
            final String fileName = String.valueOf(p_cacheKey.hashCode());
            createCacheDirectoryIfNeed();
            final File fPrepared = new File(sCacheDir, fileName);

            // A file for a URL still loading is not served, because it may be incomplete or
            // replaced.
            if (checkFileExistAndActual(fPrepared) && !LOADING_FILES.contains(p_urlKey))
            {
                LOG.logInfo(TAG, "Video {0} exists in file cache.", p_urlKey);

                result = fPrepared.getAbsolutePath();
            }
            else
            {
                LOG.logDebug(TAG, "No cached video file for {0} url.", p_urlKey);
            }
        }

        return result;
    }

    @Override
    public boolean isConstantRecepient()
    {
        return true;
    }

    public boolean isLoadingNow(final String p_url)
    {
        return LOADING_FILES.contains(p_url);
    }

    /**
     * Releases resources associated with object. After this method called the
     * object is uninitialized and inappropriate for usage.
     */
    @Override
    public void release()
    {
        // Clearing the directory makes any running download abort at its next checkInterrupted. A
        // later getInstance(Context) builds a fresh instance.
        sCacheDir = null;
        sInstance = null;
    }

    public void setCacheListener(IVideoCacheListener videoCacheListener)
    {
        mCacheListener = videoCacheListener;
    }

    private class VideoFetchTask extends SingleHostRequest<Void>
    {

        private final String mCacheKey;

        VideoFetchTask(String p_key, String p_cacheKey, String p_tag)
        {
            super(p_key, p_tag);
            mCacheKey = p_cacheKey;
        }

        @Override
        protected String makeRequest()
        {
            // Nothing is fetched while offline or after the request was aborted.
            if (RequestManager.isOnline() && !isAborted())
            {
                setWorkerThread(Thread.currentThread());
                VideoCache.this.getVideoPath(getUri(), mCacheKey);
                setWorkerThread(null);
            }
            // Runs whether getVideoPath was skipped, succeeded or failed.
            LOADING_FILES.remove(getUri());
            return null;
        }
    }

}
