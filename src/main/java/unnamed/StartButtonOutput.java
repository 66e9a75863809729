package unnamed;

/** What the start button component is built from (its builder's dependencies type). */
public interface StartButtonOutput {
}
