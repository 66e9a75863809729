package unnamed;

public class IntervalTickMapper {
    public final OperationListener operationListener;

    public IntervalTickMapper(OperationListener operationListener) {
        this.operationListener = operationListener;
    }


}
