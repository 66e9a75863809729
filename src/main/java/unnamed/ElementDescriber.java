package unnamed;

public final class ElementDescriber extends AbstractLambda implements ResultFunction {
    public final ElementCollection collection;

    public ElementDescriber(ElementCollection collection) {
        super(1);
        this.collection = collection;
    }

    @Override // unnamed.ResultFunction
    public final Object invoke(Object it) {
        return it == this.collection ? "(this Collection)" : String.valueOf(it);
    }
}
