/*
 * Builds a LensGroupState from a LazyBindings builder after setting its request to the spec.
 */
package unnamed;

public final class RequestFactory4 {

    public static LensGroupState createRequest(RequestSpec requestSpec) {
        BuilderBase bb = LazyBindings.create();
        bb.request = requestSpec;
        return (LensGroupState) bb.build(requestSpec);
    }
}
