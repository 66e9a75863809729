package unnamed;

public final class BooleanStateMapper extends hd7 implements jc7 {
    public static final BooleanStateMapper INSTANCE = new BooleanStateMapper();

    public BooleanStateMapper() {
        super(1);
    }

    @Override
    public final Object a(Object obj) {
        LensState it = (LensState) obj;
        return gd7.a(it, ActivatedState.INSTANCE) ? zk6.c(Boolean.TRUE) : it instanceof DeactivatedLens ? zk6.c(Boolean.FALSE) : ir4.a(zy6.a);
    }
}
