package unnamed;

public interface TypeAdapterFactory {
}
