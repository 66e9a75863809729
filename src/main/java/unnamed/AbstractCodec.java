package unnamed;

public abstract class AbstractCodec extends Uri2 implements UriSource {
}
