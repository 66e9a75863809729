package unnamed;

/** A held result: a value, or an ErrorValue (NegatedTypeFilter's sense of ValueHolder; unnamed.ValueHolder is a plain box). */
public abstract class ValueHolder2 {
}
