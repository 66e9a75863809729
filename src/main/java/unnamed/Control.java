package unnamed;

/** A control on the camera screen that show and hide events name (the primary, secondary, extra or snappable control). */
public abstract class Control extends SourceValue {
}
