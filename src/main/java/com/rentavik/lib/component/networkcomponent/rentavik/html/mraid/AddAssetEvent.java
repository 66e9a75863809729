/*
 * Handles an MRAID request to save a media file from a URL to external storage. fireEvent checks
 * the arguments and SD card access, then shows a confirm dialog; "Yes" calls saveAsset, and "No"
 * reaches this class's onClick, which reports a "storePicture" error. saveAsset downloads on a
 * single-thread executor. A 200 response with non-zero length is named by getFileName and streamed
 * by tryToStore into a "customAssets" directory, after which a media-scanner broadcast is sent.
 * Failures go through fireError, and cleanUp interrupts a running download, which checkInterrupted
 * notices during the copy.
 */
package com.rentavik.lib.component.networkcomponent.rentavik.html.mraid;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import com.rentavik.lib.util.LoggerExt;
import com.rentavik.lib.util.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.nio.channels.Channels;
import java.nio.channels.ReadableByteChannel;
import java.nio.channels.WritableByteChannel;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.http.Header;
import org.apache.http.HeaderElement;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.NameValuePair;

/**
 * <p>
 * Helper class for adding new files to a gallery.</p>
 */
class AddAssetEvent extends MraidEvent implements DialogInterface.OnClickListener {

  static final int EVENT_ID = 9;
  final static String TAG = AddAssetEvent.class.getSimpleName();
  final static LoggerExt LOG = LoggerExt.getInstance();

  /**
   * Set in fireEvent and read later by fireError and tryToStore on the executor thread, so
   * fireEvent must run before saveAsset.
   */
  MraidView mView;

  /**
   * Created lazily by saveAsset and set to null by cleanUp; a later saveAsset builds a fresh
   * executor.
   */
  private ExecutorService mExecutor;
  private final Object mLock = new Object();

  /**
   * <p>
   * Checks whether the current thread was interrupted. Allows to break saving routine.
   * </p>
   * .
   * @throws InterruptedException -
   *           if the current thread was interrupted.
   */
  private static void checkInterrupted() throws InterruptedException {
    // The flag is set when cleanUp calls shutdownNow. Throwing here ends the copy loop between
    // chunks, and saveAsset's catch reports the message through fireError.
    if (Thread.currentThread().isInterrupted()) {
      throw new InterruptedException("Asset's download has been canceled.");
    }
  }

  /**
   * <p>
   * Parses response and tries to retrieve file extension.</p>
   * @param response - downloaded media data.
   * @return file extension or null.
   */
  private static String getExtensionFromContentType(HttpResponse response) {
    String extension = null;
    Header contentType = response.getFirstHeader("Content-Type");
    if (contentType != null) {
      HeaderElement[] elements = contentType.getElements();
      for (HeaderElement element : elements) {
        String value = element.getName();
        // Only the first element containing a slash is used. For example, "image/png" yields
        // "png", while "image/" splits to one part and yields null.
        if (value.contains("/")) {
          String[] values = value.split("/");
          extension = values.length > 1 ? values[1] : null;
          break;
        }
      }
    }
    return extension;
  }

  /**
   * <p>
   * Try to extract file name from response. If receiving fails generates a random file name.</p>
   * @param downloadUrl - url the media was downloaded from, used for logging.
   * @param response - response to parse.
   * @return Content-disposition 'filename' header value or newly generated name with the extension from the content type.
   */
  static String getFileName(final String downloadUrl, HttpResponse response) {
    // A Content-Disposition filename takes priority. For example, attachment; filename="cat.jpg"
    // returns "cat.jpg" without consulting Content-Type.
    Header cDisposition = response.getFirstHeader("Content-Disposition");
    if (cDisposition != null) {
      for (HeaderElement element : cDisposition.getElements()) {
        NameValuePair filename = element.getParameterByName("filename");
        if (filename != null) {
          return filename.getValue();
        }
      }
    }

    // Takes the first 8 characters of a random UUID. For example, "3f2a9c1e" plus "png" becomes
    // "3f2a9c1e.png", or just "3f2a9c1e" when no extension is found.
    StringBuilder generatedName = new StringBuilder(UUID.randomUUID().toString().substring(0, 8));
    String ext = getExtensionFromContentType(response);
    if (ext != null) {
      generatedName.append(".").append(ext);
    } else {
      LOG.logWarning(TAG, "Could not determine {0} the file extension and type. The file will be written "
          + "to SD card as is with no extension.", downloadUrl);
    }
    return generatedName.toString();
  }

  @Override
  protected void cleanUp() {
    super.cleanUp();
    if (mExecutor != null) {
      // shutdownNow interrupts an in-progress download; clearing the field lets the next saveAsset
      // create a new executor.
      mExecutor.shutdownNow();
      mExecutor = null;
    }
  }

  void fireError(final String event) {
    mView.fireErrorEvent("storePicture", event);
  }

  @Override
  public void fireEvent(final MraidView mraidView, final Object[] args) {
    if (!checkArgs(args)) {
      return;
    }
    mView = mraidView;
    // Checked before the dialog, so the user is never asked when nothing can be written.
    if (!Utils.canWriteToSDCard()) {
      LOG.logDebug(TAG, "SD card is not available. Skipped file saving");
      fireError("Sd card is not available");
      return;
    }
    final String url = (String) args[0];
    // setCancelable(false) means the dialog can only be closed through its two buttons, so each
    // outcome runs a handler.
    new AlertDialog.Builder(mraidView.getContext())
        .setTitle("Confirm adding new asset")
        .setMessage("The creative is going to add a new media to your media library. Allow ?\nMedia url is: " + url)
        .setCancelable(false)
        .setPositiveButton("Yes", new DialogInterface.OnClickListener() {

          public void onClick(DialogInterface dialog, int which) {
            saveAsset(mraidView.getContext(), url);
          }
        }).setNegativeButton("No", this).show();
  }

  public void onClick(DialogInterface dialog, int which) {
    // The positive button has its own listener, so only "No" reaches this method.
    if (which == DialogInterface.BUTTON_NEGATIVE) {
      fireError("User canceled");
      return;
    }
  }

  void saveAsset(final Context context, final String downloadUrl) {
    if (mExecutor == null) {
      mExecutor = Executors.newSingleThreadExecutor();
    }
    mExecutor.submit(new Runnable() {

      public void run() {
        try {
          HttpResponse response = Utils.makeGetRequest(downloadUrl);
          int responseCode = response.getStatusLine().getStatusCode();
          HttpEntity entity = response.getEntity();
          long contentLength = entity.getContentLength();

          // An unknown length (-1) passes this check; only an explicit zero length or a non-200
          // status is rejected.
          if (responseCode != HttpStatus.SC_OK || contentLength == 0) {
            LOG.logWarning(TAG, "Error downloading media url {0}\nResponse code {1}\nContent length {2}", downloadUrl,
                responseCode, contentLength);
            fireError("Error downloading media url " + downloadUrl);
            return;
          }
          tryToStore(entity, getFileName(downloadUrl, response));
        } catch (Exception ex) {
          // Also catches InterruptedException from checkInterrupted and any I/O or directory error
          // from tryToStore.
          LOG.logDebug(TAG, ex.getMessage());
          fireError(ex.getMessage());
        }
      }
    });
  }

  /**
   * The second argument is the file name produced by getFileName, not the request URL.
   */
  void tryToStore(final HttpEntity entity, final String downloadUrl) throws Exception {

    // One 16 KB buffer is reused for every chunk: flip before writing, clear before the next read.
    final ByteBuffer buf = ByteBuffer.allocate(16 * 1024);
    final ReadableByteChannel downloadedChannel = Channels.newChannel(entity.getContent());

    File destFile;
    WritableByteChannel filePersistChannel = null;
    try {
      File publicStorage = Environment.getExternalStorageDirectory();
      File destDir = new File(publicStorage, "customAssets");
      if (!destDir.exists()) {
        if (!destDir.mkdir()) {
          throw new Exception("Could not create output directory on SD card {0} to store the asset" + destDir.getName());
        }
      }

      // only the last path segment is used so the file stays inside the assets directory
      destFile = new File(destDir, new File(downloadUrl).getName());
      FileOutputStream os = new FileOutputStream(destFile);
      filePersistChannel = os.getChannel();

      // read returns -1 at end of stream, which ends the loop.
      while ((downloadedChannel.read(buf)) > 0) {
        buf.flip();
        filePersistChannel.write(buf);
        buf.clear();
        checkInterrupted();
      }
    } finally {
      // make sure all resources are closed. The file might be damaged.
      Utils.closeStream(filePersistChannel);
      Utils.closeStream(downloadedChannel);
    }
    // Reached only when copying finished without an exception, so the scanner is told only about
    // fully written files.
    synchronized (mLock) {
      Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
      Uri uri = Uri.fromFile(destFile);
      intent.setData(uri);
      mView.getContext().sendBroadcast(intent);
    }
  }
}
