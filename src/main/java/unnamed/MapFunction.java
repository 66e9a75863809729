package unnamed;

public interface MapFunction {
}
