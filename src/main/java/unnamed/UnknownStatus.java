/*
 * Reports a fixed UNKNOWN status that is neither enabled nor supported; the status string is also
 * used as the display name.
 */
package unnamed;

public final class UnknownStatus implements StatusInfo {

	public static final UnknownStatus INSTANCE = new UnknownStatus();

	@Override
	public final String getDisplayName() {
		return this.getStatus();
	}

	@Override
	public final boolean isEnabled() {
		return false;
	}

	@Override
	public final String getStatus() {
		return "UNKNOWN";
	}

	@Override
	public final boolean isSupported() {
		return false;
	}
}
