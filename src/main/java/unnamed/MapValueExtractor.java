/*
 * One-argument function that looks its NamedOption argument up in the stored map and returns the
 * value cast to String; a missing key gives null.
 */
package unnamed;

public final class MapValueExtractor extends AbstractLambda implements ResultFunction {
    public final java.util.Map map;

    public MapValueExtractor(java.util.Map map) {
        super(1);
        this.map = map;
    }

    @Override // unnamed.ResultFunction
    public final Object apply(Object it) {
        return (String) this.map.get((NamedOption) it);
    }
}
