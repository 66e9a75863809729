package unnamed;

import java.util.concurrent.CountDownLatch;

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
        StringBuilderUtil.builderOf("Attempting to release output: ").append(this.outputInfo.name);
        output.release();
        new StringBuilder("Released output: ").append(outputInfo.name);
        latch.countDown();
    }
}
