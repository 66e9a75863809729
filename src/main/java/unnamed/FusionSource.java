package unnamed;

/** A source that can fuse with its consumer: it answers which fusion mode it takes. */
public interface FusionSource {
    /** The fusion mode taken for the requested {@code mode}: 0 none, 1 sync, 2 async; 4 marks a thread boundary. */
    int requestFusion(int mode);
}
