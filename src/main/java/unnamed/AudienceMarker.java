package unnamed;

/** What AudienceMessage and its builder both answer. */
public interface AudienceMarker {
}
