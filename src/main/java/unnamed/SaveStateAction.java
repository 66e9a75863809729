package unnamed;

public final class SaveStateAction extends hd7 implements jc7 {
    public final WorkerSubscriber owner;
    public final ll6 state;

    public SaveStateAction(WorkerSubscriber owner, ll6 emitter) {
        super(1);
        this.owner = owner;
        this.state = emitter;
    }

    @Override
    public final Object a(Object obj) {
        if (!((w37) this.state).g()) {
            ((w37) this.state).a(this.owner.operation.execute());
        }
        return na7.a;
    }
}
