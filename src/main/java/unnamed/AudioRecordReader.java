/*
 * Reads one buffer of audio from the recorder's AudioRecord and hands the buffer, a frame count
 * and the recorder's format to the consumer passed in, then returns the raw read result.
 */
package unnamed;

import android.media.AudioRecord;

public final class AudioRecordReader extends CompiledLambda implements OneArgFunction {
   public final RecordingBufferSupplier recorder;
   public final byte[] buffer;

   public AudioRecordReader(RecordingBufferSupplier recorder, byte[] buffer) {
      super(1);
      this.recorder = recorder;
      this.buffer = buffer;
   }

   @Override
   public final Object a(Object o) {
      IndexedConsumer2 consumer = (IndexedConsumer2) o;
      AudioRecord audioRecord = this.recorder.recorder;
      byte[] buffer = this.buffer;
      int read = audioRecord.read(buffer, 0, buffer.length);
      AudioFormat2 format = this.recorder.config;
      // The frame count is bytes read divided by bytesPerChannel, truncated; e.g. 4096 bytes at 2
      // bytes per channel gives 2048.
      int frames = read / format.bytesPerChannel;
      consumer.onItemAt(this.buffer, frames, format);
      return read;
   }
}
