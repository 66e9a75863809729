/*
 * Callback that runs the owner's operation and sends its result to the emitter, unless the
 * emitter's g() is already true. It always returns KotlinUnit.a.
 */
package unnamed;

public final class SaveStateAction extends CompiledLambda implements OneArgFunction {
    public final WorkerSubscriber owner;
    public final SingleValueEmitter state;

    public SaveStateAction(WorkerSubscriber owner, SingleValueEmitter emitter) {
        super(1);
        this.owner = owner;
        this.state = emitter;
    }

    @Override
    public final Object a(Object obj) {
        // The argument is ignored. The check comes first, so the operation never runs once g() is
        // true.
        if (!((SuccessEmitter) this.state).g()) {
            ((SuccessEmitter) this.state).a(this.owner.operation.execute());
        }
        return KotlinUnit.a;
    }
}
