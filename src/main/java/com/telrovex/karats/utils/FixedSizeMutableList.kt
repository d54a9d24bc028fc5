/*
 * Wraps a plain mutable list and caps it at maxSize by evicting from the front: the single-element
 * adds drop index 0 before inserting once full, and the bulk adds insert everything first, then
 * trim the oldest excess. Reads, removals, set and the iterators pass straight through to the
 * backing list, which is the only state.
 */
package com.telrovex.karats.utils

/**
 * 数据容量是固定大小且线程非安全
 */
class FixedSizeMutableList<E>(private val maxSize: Int) : MutableList<E> {

    private val internalList = mutableListOf<E>()

    override val size: Int
        get() = internalList.size

    override fun contains(element: E): Boolean {
        return internalList.contains(element)
    }

    override fun containsAll(elements: Collection<E>): Boolean {
        return internalList.containsAll(elements)
    }

    override fun get(index: Int): E {
        return internalList[index]
    }

    override fun indexOf(element: E): Int {
        return internalList.indexOf(element)
    }

    override fun isEmpty(): Boolean {
        return internalList.isEmpty()
    }

    override fun iterator(): MutableIterator<E> {
        return internalList.iterator()
    }

    override fun lastIndexOf(element: E): Int {
        return internalList.lastIndexOf(element)
    }

    /**
     * When full, the oldest element goes first, so size stays at maxSize: with maxSize 2, [a, b]
     * plus c gives [b, c].
     */
    override fun add(element: E): Boolean {
        return if (size < maxSize) {
            internalList.add(element)
        } else {
            internalList.removeAt(0)
            internalList.add(element)
        }
    }

    /**
     * Eviction happens before the insert, so index is read against the shortened list.
     */
    override fun add(index: Int, element: E) {
        if (size < maxSize) {
            internalList.add(index, element)
        } else {
            internalList.removeAt(0)
            internalList.add(index, element)
        }
    }

    override fun addAll(index: Int, elements: Collection<E>): Boolean {
        return if (size + elements.size <= maxSize) {
            internalList.addAll(index, elements)
        } else {
            val changed = internalList.addAll(index, elements)
            // size is read after the insert, so this clears exactly the overflow: maxSize 3
            // holding 2, adding 3 gives 5, and the first 2 are cleared.
            internalList.subList(0, size - maxSize).clear()
            changed
        }
    }

    override fun addAll(elements: Collection<E>): Boolean {
        return if (size + elements.size <= maxSize) {
            internalList.addAll(elements)
        } else {
            val changed = internalList.addAll(elements)
            // Same trim as the indexed addAll; the oldest entries, now at the front, are
            // discarded, including new ones if the batch alone exceeds maxSize.
            internalList.subList(0, size - maxSize).clear()
            changed
        }
    }

    override fun clear() {
        internalList.clear()
    }

    override fun listIterator(): MutableListIterator<E> {
        return internalList.listIterator()
    }

    override fun listIterator(index: Int): MutableListIterator<E> {
        return internalList.listIterator(index)
    }

    override fun remove(element: E): Boolean {
        return internalList.remove(element)
    }

    override fun removeAll(elements: Collection<E>): Boolean {
        return internalList.removeAll(elements)
    }

    override fun removeAt(index: Int): E {
        return internalList.removeAt(index)
    }

    override fun retainAll(elements: Collection<E>): Boolean {
        return internalList.retainAll(elements)
    }

    override fun set(index: Int, element: E): E {
        return internalList.set(index, element)
    }

    override fun subList(fromIndex: Int, toIndex: Int): MutableList<E> {
        return internalList.subList(fromIndex, toIndex)
    }
}
