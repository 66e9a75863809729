/*
 * Maps a Boolean state to a view builder. True yields a builder that wraps a CloseButtonBuilder
 * made from window and attached to resultSource. False yields an empty builder from
 * EmptyBuilderFactory.
 */
package unnamed;

public final class ConditionalResultSelector extends AbstractLambda implements ResultFunction {
  public final AbstractCombinedSource window;
  public final Observable2 resultSource;

  public ConditionalResultSelector(AbstractCombinedSource window, Observable2 resultSource) {
    super(1);
    this.window = window;
    this.resultSource = resultSource;
  }

  @Override
  public final Object apply(Object state) {
    Builder apertureViewBuilder;
    // state must be a Boolean; a null state fails unboxing with a NullPointerException.
    if ((Boolean) state) {
      CloseButtonBuilder builder =
          ComponentProvider5.instanceFactory
              .create(window)
              .attachToViewStub(resultSource);

      // The wrapper gets window's config together with the attached builder.
      apertureViewBuilder = new ComponentBuilder12(window,
          new ProcessorBuilder(window.createConfig(), builder));
    } else {
      apertureViewBuilder = EmptyBuilderFactory.INSTANCE.create();
    }
    return apertureViewBuilder;
  }
}
