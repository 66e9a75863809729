package unnamed;

public final class CombinedResultSupplier extends hd7 implements yb7 {
    public final StateRepository2 owner;

    public CombinedResultSupplier(StateRepository2 stateRepository) {
        super(0);
        this.owner = stateRepository;
    }

    @Override
    public final Object invoke() {
        return zk6.a(((zk6) this.owner.fileLazy.getValue()).h(new FileResultMapper(this)), this.owner.state.h(new StateResultMapper(this))).l();
    }
}
