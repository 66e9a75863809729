/*
 * Picks a tooltip bottom-margin dimension from the lenses-sheet flag and maps the config stream
 * through a function built on it.
 */
package unnamed;

public final class TooltipMarginMapper<T, R> implements Function
{
  public final SchedulerTransformer source;
  public final Observable2<T> config;

  public TooltipMarginMapper(
          final SchedulerTransformer source,
          final Observable2<T> config)
  {
    this.source = source;
    this.config = config;
  }

  @Override
  public Object apply(final Object lensesSheetShowing)
  {
    // With the sheet showing, useMainThread chooses the reply margin over arbar. When it is
    // hidden, the plain margin applies whatever the flag.
    final int id = ((Boolean) lensesSheetShowing)
            ? source.useMainThread
            ? com.belrorix.lenses.core.camera.R.dimen.lenses_tooltip_bottom_margin_ngs_reply
            : com.belrorix.lenses.core.camera.R.dimen.lenses_tooltip_bottom_margin_ngs_arbar
            : com.belrorix.lenses.core.camera.R.dimen.lenses_tooltip_bottom_margin;
    return config.map(new TooltipMarginFunction(new ViewConfiguration2(id)));
  }
}
