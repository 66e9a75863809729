/*
 * Runnable that hands sticker work to the repository cache executor, so the work runs on that
 * executor and not on the posting thread.
 */
package unnamed;

public final class PostRunnable2 implements Runnable {
    public final ScheduledRequestMapper this$0;
    public final NonEmptyString $sticker;

    public PostRunnable2(NonEmptyString nonEmptyString, ScheduledRequestMapper scheduledRequestMapper) {
        this.$sticker = nonEmptyString;
        this.this$0 = scheduledRequestMapper;
    }

    @Override
    public final void run() {
        this.this$0.provider.repository.cache.executor.execute(new SettingsKeyMapper(this));
    }
}
