package unnamed;

/** The default control, which a state holds when no other control is named. */
public final class DefaultSource2 extends SourceValue {
    public static final DefaultSource2 INSTANCE = new DefaultSource2();

    private DefaultSource2() {
    }
}
