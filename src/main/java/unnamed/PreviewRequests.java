/*
 * Holds a shared AuthEvent-to-stream transform and two helpers that chain operators onto a
 * BridgedObservable.
 */
package unnamed;

public abstract class PreviewRequests {
    public static final OneArgFunction<AuthEvent, BridgedObservable<ActivatedResultWithLensState>> previewStreamTransform = ResultMapper2.INSTANCE;

    public static final BridgedObservable withLabel(BridgedObservable observable, String str) {
        return observable.e(new LabelFunction(str));
    }

    public static final BridgedObservable filterValid(BridgedObservable observable) {
        // Applies SameIdComparator first, then FieldExtractor, in that fixed order.
        return observable.a(SameIdComparator.INSTANCE).e(FieldExtractor.INSTANCE);
    }
}
