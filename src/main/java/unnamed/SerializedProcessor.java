package unnamed;

public class SerializedProcessor<T> {
}
