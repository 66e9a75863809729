package unnamed;

public abstract class AudioSession {
    public Object owner;
    public Object sourceFactory;

}
