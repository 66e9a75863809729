/*
 * Fills a popup component builder with EmptyObservable2 sources for lenses and owner and a single
 * Rectangle.EMPTY rectangle stream. It stores args both directly and through setArgs, and returns
 * setArgs's result.
 */
package unnamed;

public final class ProviderFactory6 {

	public static PopupBuilder buildComponent(ComponentArgs args) {
		PopupBuilder builder = PopupComponentFactory.builder();
		Observable2 lensList = Preconditions2.onAssembly(EmptyObservable2.EMPTY);
		PopupComponentBuilder componentBuilder = (PopupComponentBuilder) builder;
		componentBuilder.lensList = lensList;
		Observable2 rectangleSource = Observable2.just(Rectangle.EMPTY);
		componentBuilder.rectangleSource = rectangleSource;
		LensStatusBuilder statusBuilder = componentBuilder.setOwner(Preconditions2.onAssembly(EmptyObservable2.EMPTY));
		statusBuilder.args = args;
		return (PopupBuilder) statusBuilder.setArgs(args);
	}
}
