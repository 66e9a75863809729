package unnamed;

public abstract class kk6 {
    public abstract void a(mk6 observer);
}
