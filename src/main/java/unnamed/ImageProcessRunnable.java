/*
 * Processes one input frame while holding the renderer. The callback's source is wrapped as a
 * frame according to its type and resolved by the session's resolver. The resulting bitmap, or
 * null, is then handed to the source's consumer. The renderer lease is released in finally, so a
 * failed resolve or an unsupported source still frees it.
 */
package unnamed;

import android.graphics.Bitmap;

import com.belrorix.camerakit.ImageProcessor;

public final class ImageProcessRunnable implements Runnable {

    public final LensImageProcessor processor;
    public final ProcessorCallback2 callbackHolder;
    public final ImageProcessor.Input input;

    public ImageProcessRunnable(LensImageProcessor processor,
                                ProcessorCallback2 callbackHolder,
                                ImageProcessor.Input input) {
        this.processor = processor;
        this.callbackHolder = callbackHolder;
        this.input = input;
    }

    @Override
    public final void run() {
        processor.renderer.acquire();
        try {
            // The source decides which frame type is built, and its consumer also receives the
            // output.
            TickListener frameConsumer = callbackHolder.callback.source;
            ProcessorFrame frame;
            if (frameConsumer instanceof BitmapFrame) {
                // Bitmap frames take facing and size from input, while image frames take them from
                // the callback.
                frame = new BitmapFrame2(((BitmapFrame) frameConsumer).bitmap,
                        callbackHolder.index,
                        input.getFacingFront(),
                        frameConsumer.getTimestamp(),
                        input.getWidth(),
                        input.getHeight());
            } else if (frameConsumer instanceof ImageFrameWithCallback) {
                frame = new ImageFrameData(((ImageFrameWithCallback) frameConsumer).image,
                        callbackHolder.index,
                        callbackHolder.callback.facingFront,
                        frameConsumer.getTimestamp(),
                        callbackHolder.callback.width,
                        callbackHolder.callback.height);
            } else {
                // Thrown inside try, so the lease is still released.
                throw new IllegalArgumentException(
                        "Unexpected image processor input " + frameConsumer);
            }
            RequestResolver resolver = callbackHolder.processor.sessionFactory.getComponent().resolver.getValue();
            ProcessedFrame processedFrame = resolver.resolve(frame);
            // Consumers must accept null whenever the processed result carries no bitmap.
            Bitmap bitmap = processedFrame instanceof WithBitmap ?
                    ((WithBitmap) processedFrame).bitmap :
                    null;
            frameConsumer
                    .getConsumer()
                    .accept(bitmap);
        } finally {
            processor.renderer.lease.release();
        }
    }
}
