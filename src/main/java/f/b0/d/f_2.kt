/*
 * Copies a collection's elements into an array by walking its iterator. The size reported by the
 * collection is only the starting capacity. Iterators that end early make the array get trimmed,
 * and those that run past the size make it grow. The first function returns a new Any array, or
 * one shared empty array when there is nothing to copy. The second fills the caller's array when
 * it is large enough and marks the end with a null.
 */
@file:JvmName("f_2")

package f.b0.d

import java.util.Arrays

/**
 * Empty result shared by every call on an empty collection.
 */
private val a = arrayOfNulls<Any?>(0)

public fun a(collection: Collection<*>): Array<Any?> {
    val size = collection.size
    if (size != 0) {
        val iterator = collection.iterator()
        if (iterator.hasNext()) {
            var result = arrayOfNulls<Any?>(size)
            var i = 0
            while (true) {
                result[i++] = iterator.next()
                if (i >= result.size) {
                    if (!iterator.hasNext()) return result
                    // grow by about half, capped near the maximum array size
                    var newSize = i * 3 + 1 ushr 1
                    if (newSize <= i) {
                        if (i >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
                        newSize = Int.MAX_VALUE - 2
                    }
                    result = Arrays.copyOf(result, newSize)
                } else if (!iterator.hasNext()) {
                    // The iterator gave fewer elements than the size, so the copy is cut to the i
                    // elements written.
                    return Arrays.copyOf(result, i)
                }
            }
        }
    }
    return a
}

public fun a(collection: Collection<*>, array: Array<Any?>?): Array<Any?> {
    if (array == null) throw NullPointerException()
    val size = collection.size
    if (size == 0) {
        // The null at index 0 marks that there are no elements.
        if (array.size > 0) array[0] = null
        return array
    }
    val iterator = collection.iterator()
    if (iterator.hasNext()) {
        var result: Array<Any?> =
            if (size <= array.size) array
            else java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>
        var i = 0
        while (true) {
            result[i++] = iterator.next()
            if (i >= result.size) {
                if (!iterator.hasNext()) return result
                // grow by about half, capped near the maximum array size
                var newSize = i * 3 + 1 ushr 1
                if (newSize <= i) {
                    if (i >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
                    newSize = Int.MAX_VALUE - 2
                }
                result = Arrays.copyOf(result, newSize)
            } else if (!iterator.hasNext()) {
                // With 3 elements in an array of 5, array[3] is set to null after the last element
                // and slot 4 is left as it was.
                if (result === array) {
                    array[i] = null
                    return array
                }
                return Arrays.copyOf(result, i)
            }
        }
    }
    // The size was nonzero but the iterator gave nothing, which is handled like an empty
    // collection.
    if (array.size > 0) array[0] = null
    return array
}
