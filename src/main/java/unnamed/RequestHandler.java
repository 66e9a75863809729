package unnamed;

public interface RequestHandler extends ConsumerObservablePair<LensAction, Object> {
}
