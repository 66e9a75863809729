/*
 * Value object wrapping one expression string, with equality, hashing and text form all derived
 * from that single field.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class ExpressionEvent extends ValueObject {
    public final String expression;

    @Override
    public final boolean equals(Object object) {
        // The identity check short-circuits to true; otherwise only another ExpressionEvent with
        // an equal expression matches.
        if (this != object) {
            if (object instanceof ExpressionEvent) {
                ExpressionEvent that = (ExpressionEvent) object;
                if (Objects2.areEqual(this.expression, that.expression)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        String value = this.expression;
        // A null expression hashes to 0, keeping hashCode consistent with equals for null fields.
        return value != null ? value.hashCode() : 0;
    }


    @Override
    public final String toString() {
        // For expression "a+b" this yields OnExpressionOccurred(expression=a+b).
        StringBuilder builder = StringBuilders.newBuilder("OnExpressionOccurred(expression=");
        return builder.append(this.expression).append(")").toString();
    }

    public ExpressionEvent(String expression) {
        super();
        this.expression = expression;
    }
}
