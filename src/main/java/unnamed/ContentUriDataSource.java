/*
 * Reads bytes behind a content Uri through the resolver's asset file descriptor. It tracks how
 * many bytes remain so reads stop at the requested range.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;

import java.io.EOFException;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.channels.FileChannel;

public final class ContentUriDataSource extends yh {
   public long bytesRemaining;
   public final ContentResolver resolver;
   public boolean opened;
   public Uri uri;
   public AssetFileDescriptor assetFileDescriptor;
   public FileInputStream inputStream;

   public ContentUriDataSource(Context context) {
      super(false);
      this.resolver = context.getContentResolver();
   }

   @Override
   public final Uri getUri() {
      return this.uri;
   }

   @Override
   public final long open(ei dataSpec) throws zh {
      try {
         Uri uri = dataSpec.a_3;
         this.uri = uri;
         this.transferInitializing(dataSpec);
         AssetFileDescriptor descriptor = this.resolver.openAssetFileDescriptor(uri, "");
         this.assetFileDescriptor = descriptor;
         if (descriptor == null) {
            throw new FileNotFoundException("Could not open file descriptor for: ".concat(String.valueOf(uri)));
         }
         FileInputStream stream = new FileInputStream(descriptor.getFileDescriptor());
         this.inputStream = stream;
         long startOffset = descriptor.getStartOffset();
         // The stream starts at the file start, so the asset's start offset is added before
         // skipping and subtracted after. With offset 100 and position 50 it skips 150; if only
         // 120 are skipped, 20 ≠ 50 and EOFException is thrown.
         long skipped = stream.skip(dataSpec.f + startOffset) - startOffset;
         if (skipped != dataSpec.f) {
            throw new EOFException();
         }
         long requestedLength = dataSpec.g;
         // A requested length of -1 means the length is open-ended, so it is derived from the
         // asset instead.
         if (requestedLength != -1L) {
            this.bytesRemaining = requestedLength;
         } else {
            long assetLength = descriptor.getLength();
            if (assetLength == -1L) {
               // Unknown asset length: use what is left of the channel, or unknown if the channel reports no size.
               FileChannel channel = stream.getChannel();
               long size = channel.size();
               this.bytesRemaining = size != 0L ? size - channel.position() : -1L;
            } else {
               // With a known asset length of 1000 and 50 bytes skipped, 950 bytes remain.
               this.bytesRemaining = assetLength - skipped;
            }
         }
      } catch (IOException e) {
         // Every IOException during open, including a null descriptor and a short skip, is
         // rethrown wrapped in zh; opened stays false in that case.
         throw new zh(e);
      }
      this.opened = true;
      this.transferStarted(dataSpec);
      return this.bytesRemaining;
   }

   @Override
   public final int read(byte[] buffer, int offset, int length) throws zh {
      // A zero-length request returns 0 without touching the stream, even when nothing remains.
      if (length == 0) {
         return 0;
      }
      long remaining = this.bytesRemaining;
      if (remaining == 0L) {
         return -1;
      }
      int read;
      try {
         // Never asks for more than remain: with 10 left and a 4096-byte buffer it reads at most
         // 10, and the next call returns -1. The int cast holds because the minimum is at most
         // length.
         int toRead = remaining != -1L ? (int) Math.min(remaining, length) : length;
         read = ArrayBinarySearch.requireNonNull(this.inputStream).read(buffer, offset, toRead);
      } catch (IOException e) {
         throw new zh(e);
      }
      if (read == -1) {
         // Hitting end of stream while a known count is still outstanding means the content was
         // shorter than promised, so it is an error rather than a normal end.
         if (this.bytesRemaining != -1L) {
            throw new zh(new EOFException());
         }
         return -1;
      }
      long current = this.bytesRemaining;
      if (current != -1L) {
         this.bytesRemaining = current - read;
      }
      this.bytesTransferred(read);
      return read;
   }

   @Override
   public final void close() throws zh {
      this.uri = null;
      try {
         if (this.inputStream != null) {
            this.inputStream.close();
         }
      } catch (IOException e) {
         throw new zh(e);
      } finally {
         this.inputStream = null;
         try {
            if (this.assetFileDescriptor != null) {
               this.assetFileDescriptor.close();
            }
         } catch (IOException e) {
            throw new zh(e);
         } finally {
            this.assetFileDescriptor = null;
            if (this.opened) {
               this.opened = false;
               this.transferEnded();
            }
         }
      }
   }
}
