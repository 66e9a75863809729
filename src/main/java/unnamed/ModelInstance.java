package unnamed;

/** A loaded model instance; ModelInstancePredicate passes only these. */
public interface ModelInstance {
}
