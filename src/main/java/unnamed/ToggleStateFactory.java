/*
 * Creates a toggle's click event builder for the given type, with state, selected, enabled and
 * visible all false and the default toggle action.
 */
package unnamed;

public final class ToggleStateFactory {
    public static ClickEventBuilder create(ToggleType type) {
        ConfigBuilder params = (ConfigBuilder)ModuleHolder.createBuilder();
        params.type = type;
        params.state = Preconditions2.of(Boolean.FALSE);
        return params.withSelected(Observable2.just(Boolean.FALSE))
                .withEnabled(Observable2.just(Boolean.FALSE))
                .withVisible(Observable2.just(Boolean.FALSE))
                .build(DefaultToggleAction.INSTANCE);
    }
}
