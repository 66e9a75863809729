package unnamed;

public abstract class PreviewRequests {
    public static final jc7<AuthEvent, zk6<ActivatedResultWithLensState>> previewStreamTransform = ResultMapper2.INSTANCE;

    public static final zk6 withLabel(zk6 observable, String str) {
        return observable.e(new LabelFunction(str));
    }

    public static final zk6 filterValid(zk6 observable) {
        return observable.a(SameIdComparator.INSTANCE).e(FieldExtractor.INSTANCE);
    }
}
