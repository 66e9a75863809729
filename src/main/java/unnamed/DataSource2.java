package unnamed;

/** A source of media bytes. */
public interface DataSource2 {
    /** Reads up to {@code length} bytes into {@code target} from {@code offset}; -1 at the end of the input. */
    int read(byte[] target, int offset, int length) throws java.io.IOException;

    /** Makes data sources. */
    interface DataSourceFactory {
        DataSource2 createDataSource();
    }
}
