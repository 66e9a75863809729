package com.peldador.android.base.text

/** Static string helpers, callable from Java through the generated static methods. */
class Strings private constructor() {

    companion object {
        /** Joins the elements of [input] into one string, separated by [separator]. */
        @JvmStatic
        fun <T> join(input: Iterable<T>, separator: CharSequence): String = input.joinToString(separator)

        /** Splits the [input] String into parts at [delimiter], keeping empty parts between consecutive
         * delimiters. */
        @JvmStatic
        fun split(input: CharSequence, delimiter: Char): List<String> = splitLimit(input, delimiter, 0)

        /**
         * Splits the [input] String into parts at [delimiter], keeping empty parts between consecutive
         * delimiters.
         *
         * @param [input] The input we want to split.
         * @param [delimiter] The character we want to split the input by.
         * @param [limit] The maximum number of substrings to split [input] into. 0 means there is no limit.
         *        An implementation detail with an example:
         *          splitLimit(input="a b c", delimiter=' ', limit=2) == ["a", "b c"]
         *        the last element holds the rest of the input, delimiters included.
         */
        @JvmStatic
        fun splitLimit(input: CharSequence, delimiter: Char, limit: Int): List<String> {
            // A negative limit makes Kotlin's split throw IllegalArgumentException. An empty input
            // gives one empty part: split("", ',') == [""], while splitSafe("", ',') == [].
            return input.split(delimiter, limit = limit)
        }

        /** Like [split], but returns an empty list for an empty [input]. */
        @JvmStatic
        fun splitSafe(input: CharSequence, delimiter: Char): List<String> = splitSafeLimit(input, delimiter, 0)

        /** Like [splitLimit], but returns an empty list for an empty [input]. */
        @JvmStatic
        fun splitSafeLimit(input: CharSequence, delimiter: Char, limit: Int): List<String> {
            // "a,,b" with ',' still gives ["a", "", "b"] as in splitLimit; only the empty input is
            // handled differently.
            return input.splitDelimiters(delimiters = charArrayOf(delimiter), limit = limit)
        }
    }
}
