package unnamed;

public final class ClickedEvent extends p93 {
    public static final ClickedEvent INSTANCE = new ClickedEvent();

    @Override
    public final String toString() {
        return "Clicked";
    }
}
