/*
 * Supplier that creates a resume-filter operation bound to the applicator's component, labelled
 * DefaultFilterApplicator#resumeFilter and carrying the unit value.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class ResumeFilterProvider extends AbstractLambda implements ResultSupplier {
    public final DefaultFilterApplicator applicator;

    public ResumeFilterProvider(DefaultFilterApplicator defaultFilterApplicator) {
        super(0);
        this.applicator = defaultFilterApplicator;
    }

    /**
     * A new operation is built on every call, so callers do not share one.
     */
    @Override
    public final Object invoke() {
        ComponentGraph component = this.applicator.component;
        UnitValue unit = UnitValue.INSTANCE;
        ResumeFilterOperation operation = new ResumeFilterOperation(component, "DefaultFilterApplicator#resumeFilter", unit);
        new StringBuilder("Created: ").append(operation);
        return operation;
    }
}
