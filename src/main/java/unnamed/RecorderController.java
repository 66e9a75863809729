package unnamed;

public class RecorderController {
    public static void release(RecorderController p0) { // LCTODO
    }
}
