package app.generator

/**
 * 迭代器
 *
 */
class GeneratorIterator<T : Any>(private val sequence: GeneratorSequence<T>) : Iterator<T> {

    // -2: first value not computed yet
    // -1: next value has to be computed
    // 0: no more elements
    // 1: next value is ready
    private var state = -2

    /**
     * 下一个值
     */
    private var value: T? = null

    /**
     * initialValue seeds the first step. A null result ends the sequence for good, because state 0
     * is never recomputed.
     */
    private fun computeNext() {
        val t = when (state) {
            -2 -> sequence.initialValue()
            else -> sequence.nextFunction(value!!)
        }
        value = t
        state = if (t == null) 0 else 1
    }

    override fun hasNext(): Boolean {
        // Repeated hasNext calls don't advance; the computed value waits for next.
        if (state < 0) computeNext()
        return state == 1
    }

    override fun next(): T {
        if (state < 0)
            computeNext()

        if (state == 1) {
            val result = value!!
            state = -1
            return result
        }
        throw NoSuchElementException()
    }
}
