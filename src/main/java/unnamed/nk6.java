package unnamed;

/** Runs when a created completable is subscribed, with the emitter to signal through. */
public interface nk6 {
    void a(lk6 emitter);
}
