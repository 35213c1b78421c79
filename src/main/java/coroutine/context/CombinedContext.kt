/*
 * Stores a coroutine context as a chain of nodes, each holding its newest element and a left
 * context with the rest, ending in a context that is not a CombinedContext. Lookups walk from the
 * newest element toward the end, fold visits from the oldest end first, and minusKey and plus
 * build new chains instead of changing this one.
 */
package coroutine.context

import coroutine.context.CoroutineContext.Element
import coroutine.context.CoroutineContext.Key
import java.io.Serializable

internal class CombinedContext(
    val element: Element,
    val left: CoroutineContext
) : CoroutineContext, Serializable {
    override fun get(key: Key<*>): Element? {
        var cur = this
        while (true) {
            // A loop rather than recursion keeps long chains off the stack; the nearest element
            // with the key wins.
            cur.element[key]?.let { return it }
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                return next[key]
            }
        }
    }

    override fun <R> fold(initial: R, operation: (R, Element) -> R): R =
        operation(left.fold(initial, operation), element)

    override fun minusKey(key: Key<*>): CoroutineContext {
        // Returns the same instance when the key is absent, so callers can test with ===; if the
        // removal leaves an empty left, the lone element stands in for the node.
        element[key]?.let { return left }
        val newLeft = left.minusKey(key)
        return when {
            newLeft === left -> this
            newLeft === EmptyCoroutineContext -> element
            else -> CombinedContext(element, newLeft)
        }
    }

    override fun plus(context: CoroutineContext): CoroutineContext =
        if (context === EmptyCoroutineContext) this else context.fold(this, ContextLambdas.combine)

    private fun size(): Int {
        var cur = this
        // Starts at 2 because the shortest chain is one node plus its trailing element.
        var size = 2
        while (true) {
            cur = cur.left as? CombinedContext ?: return size
            size++
        }
    }
    private fun contains(element: Element): Boolean = get(element.key) == element
    private fun containsAll(context: CombinedContext): Boolean {
        var cur = context
        while (true) {
            if (!contains(cur.element)) return false
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                // The end of the chain is cast to a single Element.
                return contains(next as Element)
            }
        }
    }
    // Equal when both chains have the same length and every element of this one is found in the other.
    override fun equals(other: Any?): Boolean =
        this === other || other is CombinedContext && other.size() == size() && other.containsAll(this)
    override fun hashCode(): Int = left.hashCode() + element.hashCode()

    override fun toString(): String = "[" + fold("", ContextLambdas.joinElements) + "]"
}
