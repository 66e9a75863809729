package unnamed;

public interface DeferredStepFactoryCompanion {
}
