package unnamed;

/** Marks the items that InstanceOfPredicate keeps. */
public interface TargetItem {
}
