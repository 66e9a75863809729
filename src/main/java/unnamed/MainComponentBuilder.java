/*
 * Builder for MainComponent: both setters throw NullPointerException on null and return the
 * builder for chaining, and build checks dependencies, stateStream and repository with their types
 * before constructing the component from them.
 */
package unnamed;

public final class MainComponentBuilder extends AbstractMainComponentBuilder {
	public ViewComponentDependencies dependencies;
	public Observable<LensViewState> stateStream;
	public GroupLensRepository repository;
	
	@Override
	public final Object a(Object dependencies) {
		ViewComponentDependencies value = (ViewComponentDependencies) dependencies;
		if (value == null) {
			throw new NullPointerException();
		}
		this.dependencies = value;
		return this;
	}
	
	@Override
	public final AbstractMainComponentBuilder a(GroupLensRepository repository) {
		if (repository == null) {
			throw new NullPointerException();
		}
		this.repository = repository;
		return this;
	}
	
	@Override
	public final Object build() {
		// All three checks run before construction, so a missing value fails here rather than
		// inside MainComponent.
		Preconditions2.checkBuilderRequirement(dependencies,
			ViewComponentDependencies.class);
		Preconditions2.checkBuilderRequirement(stateStream,
			Observable.class);
		Preconditions2.checkBuilderRequirement(repository,
			GroupLensRepository.class);
		return new MainComponent
			(dependencies, stateStream, repository);
	}
}
