/*
 * Finds, from a start index, the first position in a character sequence that holds any of the
 * stored delimiters, with or without case.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class IndexOfFunction extends LambdaBase implements BinaryFunction {
  public final char[] delimiters;
  public final boolean ignoreCase;

  public IndexOfFunction(char[] delimiters, boolean ignoreCase) {
    super(2);

    this.delimiters = delimiters;
    this.ignoreCase = ignoreCase;
  }

  @Override
  public final Object invoke(Object it, Object index) {
    CharSequence sequence = (CharSequence) it;
    int startIndex = ((Number) index).intValue();
    Intrinsics2.checkNotNullParameter(sequence, "$receiver");
    int found = StringIndexing.indexOfAny(startIndex, sequence, ignoreCase, delimiters);
    // A negative result gives null. A hit gives its position paired with length 1, because each
    // delimiter is one character.
    return found < 0 ? null : new Pair2(Integer.valueOf(found), Integer.valueOf(1));
  }
}
