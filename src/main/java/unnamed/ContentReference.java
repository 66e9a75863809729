package unnamed;

/** Base of the references to a content item (ByUri: a uri with its checksum). */
public abstract class ContentReference {
}
