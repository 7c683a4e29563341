/*
 * Keeps a fixed-capacity stack of reusable objects: acquire pops the most recently released
 * instance, or returns null when empty, and release or tryRelease push into the next free slot.
 * size counts the filled slots at the front of pool. When the pool is full, release drops the
 * instance and tryRelease returns false.
 */
package app.pool

open class ObjectPool {

    @JvmField
    val pool: Array<Any?>

    @JvmField
    var size: Int = 0

    constructor() {
        pool = arrayOfNulls(DEFAULT_MAX_POOL_SIZE)
    }

    constructor(maxSize: Int) {
        require(maxSize > 0) { "The max pool size must be > 0" }
        pool = arrayOfNulls(maxSize)
    }

    open fun acquire(): Any? {
        if (size > 0) {
            val lastPooledIndex = size - 1
            val instance = pool[lastPooledIndex] as Any
            pool[lastPooledIndex] = null
            --size
            return instance
        }
        return null
    }

    open fun release(instance: Any?) {
        if (size < pool.size) {
            pool[size] = instance
            ++size
        }
    }

    open fun tryRelease(instance: Any): Boolean {
        // Compares by identity, only over the occupied slots
        val isInPool = (0 until size).any { pool[it] === instance }

        // Throws IllegalStateException for a duplicate before capacity is checked, so it throws
        // even when the pool is full.
        check(!isInPool) { "Already in the pool!" }

        if (size < pool.size) {
            pool[size] = instance
            ++size
            return true
        }
        return false
    }

    companion object {
        private const val DEFAULT_MAX_POOL_SIZE = 256
    }
}
