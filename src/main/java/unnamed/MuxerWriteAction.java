/*
 * Handles one encoder event for a muxing pipeline. An output sample is written to the muxer. A
 * format change is written only while the muxer is not yet ready for this track. Every event then
 * increments the pipeline's counter and is passed to its emitter. The muxer is fetched from the
 * pipeline's supplier on each use.
 */
package unnamed;

import android.media.MediaCodec;

import com.belrorix.camerakit.internal.*;
import java.nio.ByteBuffer;
import kotlin.Unit;

public final class MuxerWriteAction extends FunctionImpl implements NoArgFunction {
   public final MuxerPipeline pipeline;
   public final AbstractStopState event;

   public MuxerWriteAction(MuxerPipeline pipeline, AbstractStopState event) {
      super(0);
      this.pipeline = pipeline;
      this.event = event;
   }

   @Override
   public final Object invoke() {
      AbstractStopState event = this.event;
      if(event instanceof SampleOutputEvent) {
         SampleOutputEvent sample = (SampleOutputEvent)event;
         MediaCodecWrapper2 codec = sample.codec;
         int index = sample.index;
         MediaCodec.BufferInfo info = sample.info;
         ByteBuffer buffer = sample.codec.getOutputBuffer(sample.index);
         // A zero-size buffer carries no data, so nothing is written, but the buffer is still
         // released below.
         if(info.size != 0) {
            this.pipeline.muxerSupplier.get().writeSample(new MuxerData(this.pipeline.trackType, buffer, ((SampleOutputEvent)this.event).info));
         }

         // Passing false returns the buffer to the codec without rendering it to a surface.
         codec.releaseOutputBuffer(index, false);
      } else if(event instanceof FormatChangedEvent) {
         MuxerPipeline current = this.pipeline;
         // The format is written only once per track; later format events are just forwarded
         if(current.trackType != TrackType.VIDEO || current.muxerSupplier.get().isVideoReady()) {
            if(current.trackType != TrackType.AUDIO || current.muxerSupplier.get().isAudioReady()) {
               current.count++;
               current.emitter.onNext(this.event);
               return Unit.INSTANCE;
            }
         }

         this.pipeline.muxerSupplier.get().writeFormat(((FormatChangedEvent)this.event).format);
         if(this.pipeline.trackType == TrackType.VIDEO) {
            this.pipeline.videoEnded = true;
         } else {
            this.pipeline.audioEnded = true;
         }
      }

      MuxerPipeline pipeline = this.pipeline;
      pipeline.count++;
      pipeline.emitter.onNext(this.event);
      return Unit.INSTANCE;
   }
}
