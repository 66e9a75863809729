/*
 * Keeps a serialized processor of lens lists and answers queries against it. addLenses pushes each
 * batch as one list; query returns the processor itself for an all-lenses query, or a mapped
 * stream keeping only lenses whose group id equals the query's, and rejects any other criteria
 * type with UnhandledCaseException.
 */
package com.belrorix.camerakit.internal;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import unnamed.*;

public final class LensesQueryHandler implements QueryExecutor {
  /**
   * Builds a new list in input order holding each lens whose groupId equals the query's groupId;
   * an empty input gives an empty list, and the criteria is cast to GroupLensesQuery without a
   * check.
   */
  public static final List filterLenses(
      LensQueryCriteria queryCriteria,
      List lenses) {
    Intrinsics2.checkNotNullParameter(queryCriteria, "$queryCriteria");
    Intrinsics2.checkNotNullExpressionValue(lenses, "");
    List filtered = new ArrayList();
    Iterator it = lenses.iterator();

    while (it.hasNext()) {
      Object element = it.next();
      if (Intrinsics2.areEqual(
          ((InternalLens) element).groupId,
          ((GroupLensesQuery) queryCriteria).groupId
      )) {
        filtered.add(element);
      }
    }

    return filtered;
  }

  /**
   * Serialized so onNext calls from different threads reach subscribers one at a time.
   */
  public final FlowableProcessor lenses = LensesProcessor.create().serialized();

  @Override
  public final AbstractFlowable query(LensQueryCriteria queryCriteria) {
    Intrinsics2.checkNotNullParameter(queryCriteria, "queryCriteria");
    AbstractFlowable result;
    if (queryCriteria instanceof GroupLensesQuery) {
      // Filtering runs per emitted list, so each batch is filtered independently as it arrives.
      result = lenses.map(
          (given0) ->
          filterLenses(
              queryCriteria,
              (List) given0
          )
      );
    } else {
      if (!(queryCriteria instanceof AllLensesQuery)) {
        throw new UnhandledCaseException();
      }

      result = lenses;
      Intrinsics2.checkNotNullExpressionValue(result, "{\n                lenses\n            }");
    }

    return result;
  }

  public final void addLenses(
      InternalLens... lenses) {
    // The whole varargs array becomes one emission; a later call emits a new list rather than
    // extending the previous one.
    List logged = StringArrays.asList(lenses);
    logged.toString();
    this.lenses.onNext(logged);
  }
}
