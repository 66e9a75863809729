package unnamed;

/** A source of the periods of a timeline. */
public interface PeriodSource {
}
