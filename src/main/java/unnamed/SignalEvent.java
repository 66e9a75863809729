package unnamed;

/** The signal that ConstantResultMapper emits for every value. */
public final class SignalEvent extends UiEvent {
    public static final SignalEvent INSTANCE = new SignalEvent();

    private SignalEvent() {
    }

    @Override
    public String toString() {
        return "SignalEvent";
    }
}
