/*
 * Supplier of a failure text: label "camera" gives "Failed to stop camera".
 */
package unnamed;

public final class StopFailureMessage extends AbstractLambda implements ResultSupplier {
	public final TimestampHolder2 owner;

	@Override
	public final Object invoke() {
		StringBuilder builder = TextUtils2.newBuilder("Failed to stop ");
		return builder.append(this.owner.label).toString();
	}

	public StopFailureMessage(TimestampHolder2 holder) {
		super(0);
		this.owner = holder;
	}
}
