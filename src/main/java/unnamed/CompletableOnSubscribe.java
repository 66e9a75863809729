package unnamed;

/** Runs when a created completable is subscribed, with the emitter to signal through. */
public interface CompletableOnSubscribe {
    void a(CompletableEmitter emitter);
}
