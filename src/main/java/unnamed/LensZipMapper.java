/*
 * Maps a ComponentProvider to the zip of its session store's lens provider value with the holder's
 * parent lens source, whose items are first mapped through an EventMapper5 for that same provider.
 */
package unnamed;

public final class LensZipMapper<T, R> implements ThrowingFunction {
    public final ZipSourceHolder holder;

    public LensZipMapper(ZipSourceHolder zipSourceHolder) {
        this.holder = zipSourceHolder;
    }

    @Override
    public final Object apply(Object obj) {
        ComponentProvider componentProvider = (ComponentProvider) obj;
        return Observable2.zip((Observable2) componentProvider.getSessionStore().lensProvider.getValue(), this.holder.parent.lensSource.map(new EventMapper5(componentProvider)));
    }
}
