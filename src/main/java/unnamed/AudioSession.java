package unnamed;

public interface AudioSession {
}
