/*
 * Serves bytes from a local file named by a DataSpec's uri path. open positions the file and fixes
 * how many bytes may be read, read hands them out and counts them down, and close releases the
 * file. transferEnded fires only after an open that succeeded.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import com.belrorix.camerakit.internal.*;
import java.io.EOFException;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * Reads local files.
 */
public final class FileDataSource extends BaseDataSource {

  public RandomAccessFile file;
  public Uri uri;

  public long bytesRemaining;
  public boolean opened;

  /**
   * Creates an instance.
   */
  public FileDataSource() {
    super(false);
  }

  private static RandomAccessFile openFile(Uri uri) throws WrappedIoException {
    try {
      return new RandomAccessFile(LensesUtils.requireNonNullOrThrow(uri.getPath()), "r");
    } catch (FileNotFoundException e) {
      // getPath() drops any query or fragment, so when a uri carrying one is not found, the error
      // names all three parts.
      if (!TextUtils.isEmpty(uri.getQuery()) || !TextUtils.isEmpty(uri.getFragment())) {
        throw new WrappedIoException(
            String.format(
                "uri has query and/or fragment, which are not supported. Did you call Uri.parse()"
                    + " on a string containing '?' or '#'? Use Uri.fromFile(new File(path)) to"
                    + " avoid this. path=%s,query=%s,fragment=%s",
                uri.getPath(), uri.getQuery(), uri.getFragment()), e
        );
      }
      throw new WrappedIoException(e);
    }
  }

  @Override
  public long open(DataSpec dataSpec) throws WrappedIoException {
    try {
      Uri uri = dataSpec.uri;
      this.uri = uri;

      transferInitializing(dataSpec);
      RandomAccessFile file = openFile(uri);
      this.file = file;
      file.seek(dataSpec.position);
      // A length of -1 means "read to the end of the file".
      long bytesRemaining =
          dataSpec.length == -1L ? file.length() - dataSpec.position
              : dataSpec.length;
      this.bytesRemaining = bytesRemaining;
      // Example: a 100-byte file opened at position 40 with length -1 leaves 60. At position 120
      // it leaves -20, which throws EOFException, wrapped below.
      if (bytesRemaining < 0) {
        throw new EOFException();
      }
    } catch (IOException e) {
      throw new WrappedIoException(e);
    }

    opened = true;
    transferStarted(dataSpec);

    return bytesRemaining;
  }

  @Override
  public int read(byte[] buffer, int offset, int readLength) throws WrappedIoException {
    // A zero-length request returns 0 even at the end, and -1 means the counted range is used up.
    if (readLength == 0) {
      return 0;
    } else if (bytesRemaining == 0) {
      return -1;
    }

    int bytesRead;
    try {
      // Example: with 60 left and 100 asked, this reads at most 60. The min never exceeds
      // readLength, so the int cast keeps its value.
      bytesRead = ArrayBinarySearch.requireOpen(file).read(buffer, offset, (int) Math.min(bytesRemaining, readLength));
    } catch (IOException e) {
      throw new WrappedIoException(e);
    }

    // A -1 from the file passes through without touching the count.
    if (bytesRead > 0) {
      bytesRemaining -= bytesRead;
      bytesTransferred(bytesRead);
    }
    return bytesRead;
  }

  @Override
  public Uri getUri() {
    return uri;
  }

  @Override
  public void close() throws WrappedIoException {
    uri = null;
    try {
      if (file != null) {
        file.close();
      }
    } catch (IOException e) {
      throw new WrappedIoException(e);
    } finally {
      file = null;
      if (opened) {
        opened = false;
        transferEnded();
      }
    }
  }

}
