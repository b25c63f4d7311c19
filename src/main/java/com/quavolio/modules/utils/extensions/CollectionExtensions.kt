package com.quavolio.modules.utils.extensions

import java.util.Collections

/** A copy of the list with [element] at [index]. */
fun <T> List<T>.replace(index: Int, element: T): List<T> =
    toMutableList().apply { set(index, element) }

/** The same as [List.replace] with an index, under the argument names (position, block) some callers use. */
fun <T> Collection<T>.replace(position: Int, block: T): List<T> =
    toMutableList().apply { set(position, block) }

/** A copy of [list] with [element] at [index]. */
@JvmName("replaceInList")
fun <T> replace(list: List<T>, index: Int, element: T): List<T> = list.replace(index, element)

/** A copy of the list with the item at [fromPosition] taken out and put in again at [toPosition]. */
fun <T> List<T>.replace(fromPosition: Int, toPosition: Int): List<T> =
    toMutableList().apply { add(toPosition, removeAt(fromPosition)) }

/** A copy of the list where every item matching [predicate] is [newElement]. */
fun <T> List<T>.replace(newElement: T, predicate: (T) -> Boolean): List<T> =
    map { if (predicate(it)) newElement else it }

/** Adds the items of [items] this list doesn't hold yet, so none is held twice. */
fun <T> MutableList<T>.removeDuplicates(items: List<T>) {
    items.forEach { if (!contains(it)) add(it) }
}

/** Exchanges the items at [first] and [second]. */
fun <T> MutableList<T>.swap(first: Int, second: Int) {
    Collections.swap(this, first, second)
}

/** The items from [position] to the end. */
fun <T> List<T>.subListFromPositionToEnd(position: Int): List<T> = subList(position, size)

/** The items before [endExclusive]. */
fun <T> List<T>.subListFromBeginTo(endExclusive: Int): List<T> = subList(0, endExclusive)

/** Index of the first item from [position] on that matches [predicate], or -1. */
fun <T> List<T>.indexOfFirstFromPosition(position: Int, predicate: (T) -> Boolean): Int {
    for (index in position until size) {
        if (predicate(this[index])) return index
    }
    return -1
}

/** The list rotated left by [distance]: the item at [distance] comes first, the ones before it go last. */
fun <T> List<T>.rotateLeft(distance: Int): List<T> {
    if (isEmpty()) return this
    val shift = Math.floorMod(distance, size)
    return subList(shift, size) + subList(0, shift)
}

/** A copy of [list] with the item at [index] moved to the front; the list as it is when [index] is -1. */
fun <T> moveToHead(list: List<T>, index: Int): List<T> =
    if (index < 0) list else list.replace(index, 0)
