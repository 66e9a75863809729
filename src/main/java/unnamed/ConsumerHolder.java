package unnamed;

public interface ConsumerHolder {
}
