/*
 * Runs as a zero-argument callback over a MediaPipeline. It attaches the first and second output
 * stages, each only if present, to the pipeline's current target. It then points the stage link's
 * source at the second stage, and runs the legacy setup only when the setup mode is LEGACY.
 */
package unnamed;

public final class ApplyActions extends AbstractLambda implements ResultSupplier {
    public final MediaPipeline owner;

    public ApplyActions(MediaPipeline pipeline) {
        super(0);
        this.owner = pipeline;
    }

    @Override
    public final Object invoke() {
        OutputStage keyLock = this.owner.firstStage;
        if (keyLock != null) {
            keyLock.attach(MediaPipeline.currentTarget(this.owner));
        }

        keyLock = this.owner.secondStage;
        if (keyLock != null) {
            keyLock.attach(MediaPipeline.currentTarget(this.owner));
        }

        StageLink keySupplier = this.owner.stageLink;
        if (keySupplier != null) {
            // Only the link is null-checked, so its source may be set to a null second stage.
            ProcessingStage stage = this.owner.secondStage;
            keySupplier.source = stage;
        }

        if (SetupMode.LEGACY == MediaPipeline.setupModeOf(this.owner)) {
            MediaPipeline.applyLegacySetup(this.owner);
            return UnitValue.INSTANCE;
        }

        // Both paths return the same unit value, so callers cannot tell whether legacy setup ran.
        return UnitValue.INSTANCE;
    }
}
