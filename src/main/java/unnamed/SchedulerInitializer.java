package unnamed;

public class SchedulerInitializer {
    public static void ensureInitialized() { // LCTODO
    }
}
