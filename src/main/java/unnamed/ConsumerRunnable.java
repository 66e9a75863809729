/*
 * When run, hands the source's value consumer a new HiddenState2 built from true, null and 2.
 */
package unnamed;

public final class ConsumerRunnable implements Runnable {
    public final ValueOnSubscribe source;

    public ConsumerRunnable(ValueOnSubscribe source) {
        this.source = source;
    }

    @Override
    public final void run() {
        source.value.accept(new HiddenState2(true, null, 2));
    }
}
