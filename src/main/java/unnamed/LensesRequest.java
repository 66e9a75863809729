package unnamed;

/** A request for lenses, tagged by what asked for it. */
public abstract class LensesRequest {
    public abstract Object getTag();
}
