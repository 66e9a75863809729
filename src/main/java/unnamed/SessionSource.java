package unnamed;

public abstract class SessionSource {
    public abstract Uri2 getSession();
}
