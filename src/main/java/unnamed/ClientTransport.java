package unnamed;

public interface ClientTransport {
}
