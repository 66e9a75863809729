/*
 * Finds the earliest position at or after a start index where any string in a list occurs in a
 * CharSequence. It returns a Pair of that index and the matched string's length, or null. A single
 * case-sensitive string goes through StringsKt2.indexOf. Otherwise each position is tried in
 * order, and at each position the list is scanned in order, so the first listed string that
 * matches there wins. String receivers use String.regionMatches and other CharSequences use
 * StringsKt2.regionMatchesImpl.
 */
package com.belrorix.camerakit.internal;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import unnamed.*;

public final class StringIndexOfAny extends AbstractFunction implements BiFunction2 {
    
    /**
     * True makes every comparison ignore case.
     */
    public final boolean ignoreCase;
    public final List strings;
    
    public StringIndexOfAny(boolean caseSensitiveFlag, List stringsList) {
        super(2);
        this.strings = stringsList;
        this.ignoreCase = caseSensitiveFlag;
    }
    
    @Override
    public final Object indexOfAny(Object receiver, Object startIndexObj) {
        CharSequence receiverCharSequence = (CharSequence) receiver;
        int startIndex = ((Number) startIndexObj).intValue();
        Preconditions3.checkNotNullParameter(receiverCharSequence, "$receiver");
        Pair searchResultPair;
        List<String> stringsArray = this.strings;
        boolean ignoreCase = this.ignoreCase;
        // The fast path applies only to exactly one string with case-sensitive matching; every
        // other combination takes the scanning branch below.
        if (!ignoreCase && stringsArray.size() == 1) {
            int elementCount = stringsArray.size();
            if (elementCount != 0) {
                if (elementCount == 1) {
                    String targetString = stringsArray.get(0);
                    int foundIndex = StringsKt2.indexOf((CharSequence) receiverCharSequence, targetString, startIndex, false, 4);
                    // A negative index means no occurrence, so the result is null.
                    if (foundIndex >= 0) {
                        Integer indexWrapper = foundIndex;
                        searchResultPair = new Pair(indexWrapper, targetString);
                    } else {
                        searchResultPair = null;
                    }
                } else {
                    throw new IllegalArgumentException("List has more than one element.");
                }
            } else {
                throw new NoSuchElementException("List is empty.");
            }
        } else {
            // A negative start is clamped, for example -3 becomes 0, so the scan never asks for a
            // position before the sequence.
            if (startIndex < 0) {
                startIndex = 0;
            }
            // The range runs from the start up to the sequence length, and its last and step bound
            // the scan below.
            IntProgression searchRange = new IntRange(startIndex, ((CharSequence) receiverCharSequence).length());
            if (receiverCharSequence instanceof String) {
                int last = searchRange.last;
                int step = searchRange.step;
                // If the start is already beyond last, for example 10 on a 5-character string, no
                // scan runs and the result is null.
                if (step >= 0 ? startIndex <= last : startIndex >= last) {
                    int currentIndex = startIndex;
                    while (true) {
                        // The iterator restarts at each position, so list order decides ties. For
                        // example, ["ab", "abc"] on "xabc" from 0 fails at position 0, matches
                        // "ab" at position 1, and yields (1, 2).
                        Iterator iterator = stringsArray.iterator();
                        Object matchedString;
                        while (true) {
                            if (iterator.hasNext()) {
                                matchedString = iterator.next();
                                String currentString = (String) matchedString;
                                boolean regionMatches;
                                String currentCharString = (String) receiverCharSequence;
                                int currentStartIndex = currentIndex;
                                int currentEndIndex = currentString.length();
                                if (!ignoreCase) {
                                    // String.regionMatches returns false when the candidate would
                                    // run past the end of the receiver, so no bounds check is
                                    // needed.
                                    regionMatches = currentString.regionMatches(0, currentCharString, currentStartIndex, currentEndIndex);
                                } else {
                                    boolean ignoreFlag = ignoreCase;
                                    regionMatches = currentString.regionMatches(ignoreFlag, 0, currentCharString, currentStartIndex, currentEndIndex);
                                }
                                if (regionMatches) {
                                    break;
                                }
                            } else {
                                matchedString = null;
                                break;
                            }
                        }
                        String matchingString = (String) matchedString;
                        if (matchingString != null) {
                            int indexWrapper = currentIndex;
                            searchResultPair = new Pair(indexWrapper, matchingString);
                            break;
                        }
                        // The position equal to last is tested before giving up, so the scan is
                        // inclusive of last.
                        if (currentIndex == last) {
                            searchResultPair = null;
                            break;
                        }
                        currentIndex += step;
                    }
                } else {
                    searchResultPair = null;
                }
            } else {
                // Same search as the String branch, but comparing through regionMatchesImpl, which
                // works on any CharSequence.
                int last = searchRange.last;
                int step = searchRange.step;
                if (step >= 0 ? startIndex <= last : startIndex >= last) {
                    int currentIndex = startIndex;
                    while (true) {
                        Iterator iterator = stringsArray.iterator();
                        Object matchedString;
                        while (true) {
                            if (iterator.hasNext()) {
                                matchedString = iterator.next();
                                String currentString = (String) matchedString;
                                // Compares the candidate with the receiver starting at currentIndex
                                boolean regionMatches = StringsKt2.regionMatchesImpl(
                                        currentString, 0, receiverCharSequence, currentIndex, currentString.length(), ignoreCase
                                );
                                if (regionMatches) {
                                    break;
                                }
                            } else {
                                matchedString = null;
                                break;
                            }
                        }
                        String matchingString = (String) matchedString;
                        if (matchingString != null) {
                            int indexWrapper = currentIndex;
                            searchResultPair = new Pair(indexWrapper, matchingString);
                            break;
                        }
                        if (currentIndex == last) {
                            searchResultPair = null;
                            break;
                        }
                        currentIndex += step;
                    }
                } else {
                    searchResultPair = null;
                }
            }
        }
        Object result;
        if (searchResultPair != null) {
            Object firstElement = searchResultPair.first;
            // The matched string is replaced by its length. For example, (1, "ab") becomes (1, 2).
            Integer secondElementLength = ((String) searchResultPair.second).length();
            result = new Pair(firstElement, secondElementLength);
        } else {
            result = null;
        }
        return result;
    }
}
