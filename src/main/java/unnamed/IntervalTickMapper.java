package unnamed;

public class IntervalTickMapper {
    public IntervalTickMapper() {
    }

    public IntervalTickMapper(OperationListener p0) { // LCTODO
    }


}
