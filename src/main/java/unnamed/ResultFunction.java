/*
 * A one-argument function type returning R, extending FunctionBase.
 */
package unnamed;

public interface ResultFunction<P1, R> extends FunctionBase<R> {
   R apply(P1 input);
}
