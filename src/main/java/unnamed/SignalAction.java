package unnamed;

/** The action of a signal event. */
public final class SignalAction extends UiAction {
    public static final SignalAction INSTANCE = new SignalAction();

    private SignalAction() {
    }

    @Override
    public String toString() {
        return "SignalAction";
    }
}
