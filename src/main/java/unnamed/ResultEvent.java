package unnamed;

/** An event that carries a result. */
public interface ResultEvent {
}
