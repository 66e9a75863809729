package unnamed;

/** The paging of a list of pages. */
public abstract class PagesConfig {
}
