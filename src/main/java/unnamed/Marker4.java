/*
 * Mutable count paired with a fixed offset and enabled flag.
 */
package unnamed;

public class Marker4 {
	public final int offset;
	public final boolean enabled;

	public int count;

	public Marker4(int offset, boolean enabled, int count) {
		this.offset = offset;
		this.enabled = enabled;
		this.count = count;
	}
}
