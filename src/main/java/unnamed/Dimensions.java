/*
 * Read-only query of an image-like object's size and whether it carries alpha.
 */
package unnamed;

public interface Dimensions {
	
	int getWidth();
	
	int getHeight();
	
	boolean hasAlpha();
}
