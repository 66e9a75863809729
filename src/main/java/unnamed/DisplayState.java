package unnamed;

public abstract class DisplayState {
    public DisplayState() {
    }

    /** {@code kind} is the constructor marker that the compiled subclasses pass; it carries no state. */
    public DisplayState(int kind) {
    }

}
