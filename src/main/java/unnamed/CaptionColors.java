package unnamed;

public final class CaptionColors {
    /** White, green, blue, cyan, red, yellow and magenta, by their caption color codes. */
    public static final int[] COLORS = {0xFFFFFFFF, 0xFF00FF00, 0xFF0000FF, 0xFF00FFFF, 0xFFFF0000, 0xFFFFFF00, 0xFFFF00FF};

    private CaptionColors() {
    }
}
