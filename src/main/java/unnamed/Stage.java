package unnamed;

/** One stage of a pipeline. */
public interface Stage {
}
