package unnamed;

/** The application-wide object that an instance provider hands out. */
public interface AppContext {
}
