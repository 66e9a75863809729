package unnamed;

/** A configuration key: its name, under which a value is stored, and its default entry. */
public interface AccessibleResource {

    String name();

    NamedOption.OptionValue<?> defaultEntry();
}
