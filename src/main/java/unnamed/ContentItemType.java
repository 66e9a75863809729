package unnamed;

/** Marks the content items of the kind that ContentTypePredicate keeps. */
public interface ContentItemType extends ContentItem {
}
