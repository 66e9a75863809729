/*
 * Keeps a list of distinct elements in order by pairing a backing list, used for order and index
 * access, with a set that mirrors the list's contents for membership checks. Every mutating method
 * updates both collections together. An add that would create a duplicate is skipped instead of
 * failing. Iterators and sub lists come from a private view whose writes go back through this
 * class's own set, add and removeAt, so changes made through them keep the two collections in
 * step.
 */
package com.peldador.android.common.util

/**
 * A list that can only have a single instance of each element.
 */
class UniqueList<E> : MutableList<E> {
    /**
     * Holds order and positions; get, indexOf and size read only from here.
     */
    private val items = mutableListOf<E>()
    /**
     * Must always hold exactly the elements of items, so contains can be a set lookup instead of a
     * list scan.
     */
    private val seenElements = mutableSetOf<E>()

    override val size:Int get() = items.size

    override fun contains(element: E): Boolean {
        return seenElements.contains(element)
    }

    override fun containsAll(elements: Collection<E>): Boolean {
        return seenElements.containsAll(elements)
    }

    override fun get(index: Int): E {
        return items[index]
    }

    override fun indexOf(element: E): Int {
        return items.indexOf(element)
    }

    override fun isEmpty(): Boolean {
        return items.isEmpty()
    }

    override fun iterator(): MutableIterator<E> {
        return view.iterator()
    }

    override fun lastIndexOf(element: E): Int {
        return items.lastIndexOf(element)
    }

    override fun add(element: E): Boolean {
        return if (seenElements.add(element)) {
            items.add(element)
            true
        } else {
            false
        }
    }

    override fun add(index: Int, element: E) {
        // A duplicate is dropped silently and nothing is thrown, so the list may not grow after
        // this call.
        if (seenElements.add(element)) {
            items.add(index, element)
        }
    }

    override fun addAll(index: Int, elements: Collection<E>): Boolean {
        var result = false
        // Offset advances only for inserted elements, so new ones keep their relative order: with
        // [a, b], addAll(1, [x, a, y]) skips a and gives [a, x, y, b].
        var offset = 0
        elements.forEach { element ->
            if (seenElements.add(element)) {
                items.add(index + offset, element)
                offset++
                result = true
            }
        }

        return result
    }

    override fun addAll(elements: Collection<E>): Boolean {
        var result = false
        elements.forEach {
            if (seenElements.add(it)) {
                items.add(it)
                result = true
            }
        }

        return result
    }

    override fun clear() {
        items.clear()
        seenElements.clear()
    }

    override fun listIterator(): MutableListIterator<E> {
        return view.listIterator()
    }

    override fun listIterator(index: Int): MutableListIterator<E> {
        return view.listIterator(index)
    }

    override fun remove(element: E): Boolean {
        return if (seenElements.remove(element)) {
            items.remove(element)
            true
        } else {
            false
        }
    }

    override fun removeAll(elements: Collection<E>): Boolean {
        return if (seenElements.removeAll(elements)) {
            items.removeAll(elements)
            true
        } else {
            false
        }
    }

    override fun removeAt(index: Int): E {
        // The element is read before removal so the same value can then be taken out of the set.
        val removed = items[index]
        items.removeAt(index)
        seenElements.remove(removed)
        return removed
    }

    override fun retainAll(elements: Collection<E>): Boolean {
        return if (seenElements.retainAll(elements)) {
            items.retainAll(elements)
            true
        } else {
            false
        }
    }

    override fun set(index: Int, element: E): E {
        val previous = items[index]
        // If the new element already sits at another position, nothing changes and the current
        // element is returned.
        if (element != previous && seenElements.contains(element)) {
            return previous
        }
        items[index] = element
        // Removing before adding matters when element equals previous: in the reverse order the
        // element would leave the set while staying in the list.
        seenElements.remove(previous)
        seenElements.add(element)
        return previous
    }

    override fun subList(fromIndex: Int, toIndex: Int): MutableList<E> {
        return view.subList(fromIndex, toIndex)
    }

    // List iterators and sub lists change this list through this view, so the set stays in step.
    private val view = object : AbstractMutableList<E>() {
        override val size: Int get() = this@UniqueList.size
        override fun get(index: Int): E = this@UniqueList[index]
        override fun set(index: Int, element: E): E = this@UniqueList.set(index, element)
        override fun add(index: Int, element: E) = this@UniqueList.add(index, element)
        // An iterator's remove ends up here, so removing through an iterator also clears the set
        // entry.
        override fun removeAt(index: Int): E = this@UniqueList.removeAt(index)
    }
}
