package unnamed;

public final class EmptyAction extends BaseAction {
   public static final EmptyAction INSTANCE = new EmptyAction();
}
