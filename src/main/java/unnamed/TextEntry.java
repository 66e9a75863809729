package unnamed;

/** Base of the entries that show a text, such as {@link TranslatedBase}. */
public abstract class TextEntry {
}
