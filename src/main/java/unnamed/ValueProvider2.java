/*
 * Function reference to ObjectProvider.get, described to the base class by name and signature.
 */
package unnamed;

public final class ValueProvider2 extends CompiledFunctionReference implements ZeroArgFunction {
    public ValueProvider2(ObjectProvider provider) {
        super(0, provider, ObjectProvider.class, "get", "get()Ljava/lang/Object;", 0);
    }

    @Override
    public final Object invoke() {
        // Calls get on the provider from the constructor and casts the result to CallChannel. A
        // non-null value of another type throws ClassCastException.
        return (CallChannel) ((ObjectProvider) this.f).get();
    }
}
