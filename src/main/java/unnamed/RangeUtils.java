package unnamed;

public abstract class RangeUtils {
    // A progression with a non-positive step gets a step of -2; otherwise the given step.
    public static final IntProgression withStep(IntProgression progression, int step) {
        Integer.valueOf(2);
        ProcessorFactory2 companion = IntProgression.Companion;
        return ProcessorFactory2.create(progression.first, progression.last, progression.step <= 0 ? -2 : step);
    }

    public static final IntRange2 rangeUntil(int from, int to) {
        if (to <= Integer.MIN_VALUE) {
            IntRange2Companion companion = IntRange2.Companion;
            return IntRange2Companion.empty();
        }
        return new IntRange2(from, to - 1);
    }
}
