/*
 * Copies a collection's elements into an array while tolerating an iterator that yields fewer or
 * more elements than `size` reported. `collectionToArray` always builds an `Object` array and
 * returns the shared `EMPTY_ARRAY` for empty input. `collectionToArrayInto` reuses the caller's
 * array when it is large enough, or otherwise creates one with the same component type. Both
 * functions grow by half, capped at `MAX_ARRAY_SIZE`.
 */
package app.collections

import java.util.Arrays

internal fun collectionToArray(collection: Collection<*>): Array<out Any?> {
    val size = collection.size
    if (size == 0) return EMPTY_ARRAY

    val iterator = collection.iterator()
    // A nonzero size with an already exhausted iterator is treated like an empty collection.
    if (!iterator.hasNext()) return EMPTY_ARRAY

    @Suppress("UNCHECKED_CAST")
    var result = arrayOfNulls<Any?>(size)
    var index = 0
    while (true) {
        result[index++] = iterator.next()
        if (index >= result.size) {
            if (!iterator.hasNext()) return result
            // the collection yielded more elements than its size reported: grow by half
            var newCapacity = (index * 3 + 1).ushr(1)
            if (newCapacity <= index) {
                if (index >= MAX_ARRAY_SIZE) throw OutOfMemoryError()
                newCapacity = MAX_ARRAY_SIZE
            }
            @Suppress("UNCHECKED_CAST")
            result = result.copyOf(newCapacity)
        } else if (!iterator.hasNext()) {
            // The iterator ended early, so the array is trimmed to the count actually read.
            @Suppress("UNCHECKED_CAST")
            return result.copyOf(index)
        }
    }
}

@JvmField
internal val EMPTY_ARRAY = arrayOfNulls<Any?>(0)

/**
 * This is the growth ceiling; needing more than this throws `OutOfMemoryError`.
 */
private const val MAX_ARRAY_SIZE = Int.MAX_VALUE - 2

@Suppress("UNCHECKED_CAST")
internal fun <T> collectionToArrayInto(collection: Collection<*>, array: Array<T>): Array<T> {
    val size = collection.size
    @Suppress("UNCHECKED_CAST")
    if (size == 0) {
        // Following the `toArray(T[])` convention, the slot right after the last element is
        // nulled; with zero elements that is slot 0.
        if (array.size > 0) {
            (array as Array<T?>)[0] = null
        }
        return array
    }

    val iterator = collection.iterator()
    if (!iterator.hasNext()) {
        if (array.size > 0) {
            (array as Array<T?>)[0] = null
        }
        return array
    }

    @Suppress("UNCHECKED_CAST")
    var result = if (size <= array.size) {
        array
    } else {
        @Suppress("UNCHECKED_CAST")
        java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<T>
    }
    var index = 0
    while (true) {
        result[index++] = iterator.next() as T
        if (index >= result.size) {
            if (!iterator.hasNext()) return result
            // the collection yielded more elements than its size reported: grow by half
            var newCapacity = (index * 3 + 1).ushr(1)
            if (newCapacity <= index) {
                if (index >= MAX_ARRAY_SIZE) throw OutOfMemoryError()
                newCapacity = MAX_ARRAY_SIZE
            }
            result = result.copyOf(newCapacity) as Array<T>
        } else if (!iterator.hasNext()) {
            // For example, with 3 elements and a caller array of length 5, slots 0..2 are filled
            // and slot 3 becomes null, with no copy made.
            if (result === array) {
                @Suppress("UNCHECKED_CAST")
                (result as Array<T?>)[index] = null
                return result
            }
            return result.copyOf(index) as Array<T>
        }
    }
}
