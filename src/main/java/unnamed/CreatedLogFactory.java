/*
 * Each invoke builds a new UnitProperty from the owner's source and KotlinUnit.a, and nothing here
 * caches it.
 */
package unnamed;

public final class CreatedLogFactory extends CompiledLambda implements ZeroArgFunction {
    public final LazyHolder2 owner;

    public CreatedLogFactory(LazyHolder2 lazyHolder2) {
        super(0);
        this.owner = lazyHolder2;
    }

    @Override
    public final Object invoke() {
        // A new instance is made on every call, so callers that need one shared property must keep
        // the result.
        UnitProperty created = new UnitProperty(this.owner.source, "", KotlinUnit.a);
        UnitProperty it = created;
        StringBuilder log = new StringBuilder().append("Created: ").append(it);
        return it;
    }
}
