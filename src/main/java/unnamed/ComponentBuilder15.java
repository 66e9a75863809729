/*
 * Builder for the sponsored-slug component. Its setters store the module and the observable inputs
 * and return this for chaining. build checks that each required input is present before
 * constructing the component.
 */
package unnamed;

public final class ComponentBuilder15 extends LensStateBuilder {
    public SponsoredSlugModule module;
    public Observable2<Rectangle> configProvider;
    public Observable2<StateSource3> apiProvider;
    public Observable2<Boolean> enabledProvider;

    @Override
    public Object setModule(Object obj) {
        SponsoredSlugModule slugModule = (SponsoredSlugModule) obj;
        if (slugModule != null) {
            this.module = slugModule;
            return this;
        }
        throw null;
    }

    @Override
    public LensStateBuilder setLensSource(Observable2 observable2) {
        if (observable2 != null) {
            this.configProvider = observable2;
            return this;
        }
        throw null;
    }

    @Override
    public LensStateBuilder setIsEnabled(Observable2 observable2) {
        if (observable2 != null) {
            this.enabledProvider = observable2;
            return this;
        }
        throw null;
    }

    @Override
    public Object build() {
        SponsoredSlugModule slugModule = this.module;
        Class<SponsoredSlugModule> moduleClass = SponsoredSlugModule.class;
        // Each checkBuilderRequirement call gets the class used to label the input it checks; all
        // three observables are checked under the same Observable2 class.
        Preconditions2.checkBuilderRequirement(slugModule, moduleClass);
        Observable2<Rectangle> observable2 = this.configProvider;
        Class<Observable2> observableClass = Observable2.class;
        Preconditions2.checkBuilderRequirement(observable2, observableClass);
        Preconditions2.checkBuilderRequirement(this.apiProvider, observableClass);
        Preconditions2.checkBuilderRequirement(this.enabledProvider, observableClass);
        return new SponsoredSlugComponent(this.module, this.configProvider, this.apiProvider, this.enabledProvider);
    }
}
