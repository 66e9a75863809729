/*
 * Abstract fluent builder for a ModuleHolder: each method returns a builder, so boolean streams
 * for visibility, clickability and enabled state, plus an action filter, can be chained before
 * build2.
 */
package unnamed;

public abstract class ClickEventBuilder implements Builder<ModuleHolder> {

    public abstract ClickEventBuilder build2();
    public abstract ClickEventBuilder whenVisible(Observable2<Boolean> onNext);
    public abstract ClickEventBuilder whenClickable(Observable2<Boolean> onNext);
    public abstract ClickEventBuilder whenEnabled(Observable2<Boolean> onNext);
    public abstract ClickEventBuilder withFilter(ResultFunction<? super ActionContext, ? extends CompletableSource> filter);

}
