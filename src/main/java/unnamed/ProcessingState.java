package unnamed;

public abstract class ProcessingState {
    public Object timing;
    public Object errors;

}
