/*
 * Maps a pair of a lens mapper and a Boolean flag: a true flag yields
 * LensStateMapper2.resetItemStates applied to that mapper, and false returns the mapper unchanged.
 */
package unnamed;

public final class MapResultFunction<T, R> implements Function {

    public MapResultFunction(LensStateMapper2 lensStateMapper2) {
        this.owner = lensStateMapper2;
    }


    @Override
    public final Object apply(Object obj) {
        final Pair2 pair2 = (Pair2) obj;
        final AbstractLensMapper abstractLensMapper = (AbstractLensMapper) pair2.first;
        final boolean boolValue = (Boolean) pair2.second;
        return boolValue ? LensStateMapper2.resetItemStates(abstractLensMapper) : abstractLensMapper;
    }


    public final LensStateMapper2 owner;
}
