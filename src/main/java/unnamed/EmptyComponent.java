package unnamed;

public final class EmptyComponent {
    public static final EmptyComponent INSTANCE = new EmptyComponent();
}
