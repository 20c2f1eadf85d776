/*
 * Implements a coroutine context as a left-nested chain in which each node holds one element plus
 * everything before it in left. get and minusKey walk from the newest element leftward, and fold
 * visits the oldest element first. Equality treats the chain as an unordered set, comparing size
 * and then looking up every element.
 */
package runtime.coroutines

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.CoroutineContext.Element
import kotlin.coroutines.CoroutineContext.Key
import kotlin.coroutines.EmptyCoroutineContext

class CombinedContext(
    val left: CoroutineContext,
    val element: Element
) : CoroutineContext, Serializable {

    /**
     * Counts this node's element and left as 2, then adds one per nested node; ((A, B), C) starts
     * at 2, steps into (A, B) for 3, and stops at A.
     */
    fun size(): Int {
        var cur = this
        var size = 2
        while (true){
            cur = cur.left as? CombinedContext ?: return size
            size++
        }
    }

    // True when every element of the given chain is present in this context
    fun containsAll(context: CombinedContext): Boolean {
        var cur = context
        while (true){
            if (get(cur.element.key) != cur.element) return false
            // At the innermost left the cast assumes a single Element, which is then looked up
            // like the others.
            val next = cur.left as? CombinedContext ?: return (cur.left as Element).let { get(it.key) == it }
            cur = next
        }
    }

    /**
     * Order is ignored: equal sizes plus every element of this being found in other make the two
     * equal.
     */
    override fun equals(other: Any?): Boolean =
        this === other || other is CombinedContext && other.size() == size() && other.containsAll(this)

    override fun hashCode(): Int = left.hashCode() + element.hashCode()

    public override fun toString(): String = "[" +
        fold("") { acc, element ->
            if (acc.isEmpty()) element.toString() else "$acc, $element"
        } +
        "]"




    public override fun <E : Element> get(key: Key<E>): E? {
        var cur = this
        while (true) {
            // The first match from the newest end wins.
            cur.element[key]?.let { return it }
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                return next[key]
            }
        }
    }

    public override fun <R> fold(initial: R, operation: (R, Element) -> R): R =
        operation(left.fold(initial, operation), element)

    //removing from structure
    public override fun minusKey(key: Key<*>): CoroutineContext {
        // When this node holds the key, dropping it leaves exactly left.
        element[key]?.let { return left }
        val newLeft = left.minusKey(key)
        // An unchanged left returns this node without allocating, and an emptied left collapses to
        // the lone element.
        return when {
            newLeft === left -> this
            newLeft === EmptyCoroutineContext -> element
            else -> CombinedContext(newLeft, element)
        }
    }
}
