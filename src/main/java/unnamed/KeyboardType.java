package unnamed;

/** The kind of keyboard to show. */
public enum KeyboardType {
    Number,
    Phone,
    Text,
    Url
}
