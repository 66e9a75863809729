package unnamed;

/** A check whose result arrives later. */
public interface AsyncCheck {
    Deferred<Boolean> invoke(Object input);
}
