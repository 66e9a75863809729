/*
 * Runnable that shuts down a render driver and then releases an optional front-buffer render
 * context.
 */
package unnamed;

import com.dalmenix.sdk.snapos.FrontBufferRenderContext;

public final class RenderContextReleaser implements Runnable {
    public final RenderDriverPoster poster;

    public RenderContextReleaser(RenderDriverPoster renderDriverPoster) {
        this.poster = renderDriverPoster;
    }

    /**
     * The driver is stopped before it is released. A null context in extraRef is skipped.
     */
    @Override
    public final void run() {
        this.poster.driver.stop();
        this.poster.driver.release();
        FrontBufferRenderContext frontBufferRenderContext = (FrontBufferRenderContext) this.poster.extraRef.value;
        if (frontBufferRenderContext != null) {
            frontBufferRenderContext.release();
        }
    }
}
