package unnamed;

/** Marks the state controllers that InstancePredicate2 keeps. */
public interface BaseStateController2 {
}
