/*
 * Function type mapping one LensInfo2 to an Observable2 of TaskStatus.
 */
package unnamed;

public interface ResultMapper6 extends ResultFunction<LensInfo2, Observable2<TaskStatus>> {
}
