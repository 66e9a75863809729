package unnamed;

/**
 * What the AR bar (DefaultArBarView) shows: one of its four items selected (scan, lenses,
 * explorer, create), each a {@link ToggleState}, or nothing (EmptyHolder).
 */
public interface ArBarViewModel {
}
