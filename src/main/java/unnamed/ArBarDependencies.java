package unnamed;

/** What the AR bar component is built from. */
public interface ArBarDependencies {
}
