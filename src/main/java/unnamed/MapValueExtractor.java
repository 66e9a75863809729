package unnamed;

public final class MapValueExtractor extends AbstractLambda implements ResultFunction {
    public final dn map;

    public MapValueExtractor(dn map) {
        super(1);
        this.map = map;
    }

    @Override // unnamed.ResultFunction
    public final Object invoke(Object it) {
        return (String) this.map.get((NamedOption) it);
    }
}
