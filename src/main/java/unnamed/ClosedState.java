package unnamed;

public final class ClosedState extends ViewState {
   public static final ClosedState INSTANCE = new ClosedState();
}
