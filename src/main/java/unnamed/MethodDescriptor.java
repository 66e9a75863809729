package unnamed;

/** Describes one remote method by its full name, "service/method". */
public final class MethodDescriptor<ReqT, RespT> {
    public final String fullMethodName;

    public MethodDescriptor(String fullMethodName) {
        this.fullMethodName = fullMethodName;
    }

    public static String generateFullMethodName(String fullServiceName, String methodName) {
        return fullServiceName + "/" + methodName;
    }

    @Override
    public String toString() {
        return fullMethodName;
    }
}
