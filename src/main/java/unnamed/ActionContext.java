package unnamed;

/** The context that a click action is filtered with. */
public interface ActionContext {
}
