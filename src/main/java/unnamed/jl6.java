package unnamed;

public interface jl6 {
    void a();
}
