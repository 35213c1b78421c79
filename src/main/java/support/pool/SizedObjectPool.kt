/*
 * Keeps up to maxSize spare instances in an array used as a stack: release pushes an instance at
 * index size, and acquire pops the most recently released one.
 */
package support.pool

import pools.ObjectPool

class SizedObjectPool<T : Any>(maxSize: Int, val mode: Int) : ObjectPool<T> {

    val items: Array<Any?>
    var size = 0

    init {
        if (maxSize <= 0)
            throw IllegalArgumentException("The max pool size must be > 0")
        items = arrayOfNulls(maxSize)
    }

    override fun release(instance: T): Boolean {
        var added = false
        // Mode 0 accepts the instance without looking for duplicates.
        if (mode == 0) {
            if (size < items.size) {
                items[size] = instance
                size++
                added = true
            }
        } else {
            // Any nonzero mode scans the stored instances by identity and throws on a repeat.
            for (i in 0 until size) {
                if (items[i] === instance)
                    throw IllegalStateException("Already in the pool!")
            }
            if (size < items.size) {
                items[size] = instance
                size++
                added = true
            }
        }
        // Returns false when the pool is full, in which case the instance is not kept.
        return added
    }

    override fun acquire(): T? {
        var item: T? = null
        // An empty pool returns null.
        if (size > 0) {
            size--
            item = items[size] as T?
            items[size] = null // Clear reference.
        }
        return item
    }
}
