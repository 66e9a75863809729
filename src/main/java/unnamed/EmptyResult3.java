package unnamed;

/** The image uri of no image. */
public final class EmptyResult3 extends ImageUri {
    public static final EmptyResult3 INSTANCE = new EmptyResult3();

    private EmptyResult3() {
    }

    @Override
    public final String toString() {
        return "Empty";
    }
}
