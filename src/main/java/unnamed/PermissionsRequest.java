/*
 * Holds the permission names of one request; the array is stored as passed.
 */
package unnamed;

public final class PermissionsRequest {
    public final String[] names;

    public PermissionsRequest(String[] strArr) {
        this.names = strArr;
    }
}
