package unnamed;

/** A repository event that asks for data. */
public interface QueryEvent extends RepositoryEvent {
}
