package unnamed;

public interface QueryEvent {
}
