/*
 * Writes one entry of a disk blob cache through an editor: construction opens the editor's output
 * stream, and close either commits or aborts the edit and then closes the second element of the
 * wrapper pair.
 */
package com.belrorix.camerakit.internal;

import java.io.Closeable;
import java.io.IOException;
import java.io.OutputStream;
import unnamed.*;

public final class BlobStoreWriter implements Closeable {
   public final Editor editor;
   public final String cacheKey;
   public final OutputStream outputStream;
   public final Pair2 wrapper;

   @Override
   public final void close() throws IOException {
      try {
         Editor editor = this.editor;
         // When the editor has recorded errors, the edit is completed as failed and the entry is
         // also removed by its key.
         if (editor.hasErrors) {
            BlobDiskCache.completeEdit(editor.cache, editor, false);
            editor.cache.remove(editor.entry.key);
         } else {
            BlobDiskCache.completeEdit(editor.cache, editor, true);
         }
      } finally {
         Pair2 wrapper = this.wrapper;
         String tag = BlobStoreFiles.TAG;
         ((Closeable) wrapper.second).close();
         this.toString();
      }

   }

   @Override
   public final String toString() {
      StringBuilder builder = StringBuilders.newBuilder("BlobStore.Writer(cacheKey=");
      return BuilderStrings.appendAndFinish(builder, this.cacheKey, ')');
   }

   public BlobStoreWriter(Pair2 wrapper, Editor editor, String cacheKey) {
      this.wrapper = wrapper;
      this.editor = editor;
      this.cacheKey = cacheKey;
      this.outputStream = editor.newOutputStream();
   }
}
