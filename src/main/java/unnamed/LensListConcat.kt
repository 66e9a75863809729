package unnamed

class LensListConcat : ThrowingFunction<Array<Any?>, List<*>> {
    /**
     * For example, [[a], [], [b, c]] gives [a, b, c]. A single element is returned as that same
     * list. A null or non-List element throws on its cast.
     */
    override fun apply(lists: Array<Any?>): List<*> {
        // This function handles the merging of arrays of lens lists into a flat list
        return if (lists.isEmpty()) {
            // Return empty list for empty input
            emptyList<Any>()
        } else if (lists.size == 1) {
            // If only one element, return it directly
            lists[0] as List<*>
        } else {
            // Merge all non-empty lists into a single list
            val mergedList = mutableListOf<Any?>()

            // Add all elements from each non-empty list to the merged list
            for (element in lists) {
                val list = element as List<*>
                if (list.isNotEmpty()) {
                    mergedList.addAll(list)
                }
            }

            // Return the merged list
            mergedList
        }
    }

    companion object {
        @JvmField
        val instance: LensListConcat = LensListConcat()
    }
}
