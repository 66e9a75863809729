/*
 * Passes the owner's states through a with StateFilter.INSTANCE, then through e with
 * ConstantMapper6.instance, and returns the result on each invoke.
 */
package unnamed;

public final class FilterSource extends CompiledLambda implements ZeroArgFunction {
    public final EffectsStateModule owner;

    @Override
    public final Object invoke() {
        return EffectsStateModule.states(this.owner).a(StateFilter.INSTANCE).e(ConstantMapper6.instance);
    }

    public FilterSource(EffectsStateModule owner) {
        super(0);
        this.owner = owner;
    }

}
