package unnamed;

public abstract class ConstantsHolder {
    public static final ResultFunction<LensState, Observable2<? extends LensAction>> LENS_TRANSFORMER = LensStateMapper.INSTANCE;
}
