package unnamed;

/** Base of the templates of a setting. */
public abstract class TemplateBase {
}
