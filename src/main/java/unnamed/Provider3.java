package unnamed;

public interface Provider3 {
    Object get();
    Object create();
    Object construct();
    Object resolve();
}
