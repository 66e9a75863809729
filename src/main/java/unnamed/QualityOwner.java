package unnamed;

public class QualityOwner {
    public static void getWorker(QualityOwner p0) { // LCTODO
    }
}
