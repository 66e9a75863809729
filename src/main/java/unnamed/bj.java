package unnamed;

/** Something whose resources a release task frees. */
public interface bj {
}
