package unnamed;

public class EffectThreadHolder2 {
    public static void scheduleTask(EffectThreadHolder2 p0, Runnable p1) { // LCTODO
    }
}
