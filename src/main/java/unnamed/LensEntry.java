package unnamed;

/** A lens entry of a list; INSTANCE stands for the entry of an empty list. */
public class LensEntry {
    public static final LensEntry INSTANCE = new LensEntry();
}
