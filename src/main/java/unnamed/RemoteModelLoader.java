package unnamed;

public interface RemoteModelLoader {
}
