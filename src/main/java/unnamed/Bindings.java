package unnamed;

/** The bindings a processor works with. */
public final class Bindings {
}
