/*
 * Runnable that releases one output and then counts down a latch, so a thread waiting on the latch
 * resumes only after release returns.
 */
package unnamed;

import java.util.concurrent.CountDownLatch;

import com.belrorix.camerakit.internal.StringBuilderUtil;

public final class ReleaseOutputTask implements Runnable {

    public final PriorWindowSurface output;
    public final OutputInfo outputInfo;
    public final CountDownLatch latch;

    public ReleaseOutputTask(final PriorWindowSurface output,
                             final OutputInfo outputInfo,
                             final CountDownLatch latch) {
        this.output = output;
        this.outputInfo = outputInfo;
        this.latch = latch;
    }

    @Override
    public final void run() {
        StringBuilderUtil.newBuilder("Attempting to release output: ").append(this.outputInfo.name);
        output.release();
        new StringBuilder("Released output: ").append(outputInfo.name);
        // Counted down last; if release throws, the latch is not counted down.
        latch.countDown();
    }
}
