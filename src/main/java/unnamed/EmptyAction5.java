package unnamed;

/**
 * BaseAction subclass with no members of its own, shared through INSTANCE.
 */
public final class EmptyAction5 extends BaseAction {
   public static final EmptyAction5 INSTANCE = new EmptyAction5();
}
