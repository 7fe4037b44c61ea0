package threadcontext

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement
import kotlinx.coroutines.internal.Symbol

/**
 * Sentinel object for [updateThreadContext] and [restoreThreadContext].
 * It signals that the context contains no [ThreadContextElement] elements.
 */
@JvmField
val NO_THREAD_ELEMENTS = Symbol("NO_THREAD_ELEMENTS")

/**
 * Updates the thread context through the [ThreadContextElement] elements of [context].
 * Returns the snapshot of the original thread context, or [NO_THREAD_ELEMENTS]
 * if there were no thread context elements in the coroutine context.
 * In the latter case, [restoreThreadContext] does not do anything.
 */
fun updateThreadContext(context: CoroutineContext, oldState: Any?): Any? {
    // A non-null oldState already holds the result of the counting fold, so the fold over the
    // context is skipped; otherwise countAll yields 0, the single element, or a count.
    val countOrElement = oldState ?: context.fold(0, countAll)!!
    @Suppress("IMPLICIT_CAST_TO_ANY", "UNCHECKED_CAST")
    return when {
        countOrElement === 0 -> NO_THREAD_ELEMENTS // no thread context elements at all
        // With two or more elements each is updated in fold order, and its old value is stored at
        // the same index for the restore.
        countOrElement is Int -> context.fold(ThreadState(context, countOrElement), collectThreadContextElements)
        else -> (countOrElement as ThreadContextElement<Any?>).updateThreadContext(context)
    }
}

/**
 * Restores the thread context saved by [updateThreadContext].
 */
fun restoreThreadContext(context: CoroutineContext, oldState: Any?) {
    if (oldState === NO_THREAD_ELEMENTS) return // no thread context elements at all in the original one
    @Suppress("UNCHECKED_CAST")
    if (oldState is ThreadState) {
        // restore in reverse order of the update
        for (i in oldState.elements.indices.reversed()) {
            // Reverse order undoes nested updates, so the first element updated is restored last.
            oldState.elements[i]!!.restoreThreadContext(context, oldState.values[i])
        }
    } else {
        (context.fold(null, findOne) as ThreadContextElement<Any?>).restoreThreadContext(context, oldState)
    }
}

@JvmField
val countAll = { countOrElement: Any?, element: CoroutineContext.Element ->
    if (element is ThreadContextElement<*>) {
        // Fold from 0: the first element turns 0 into that element, the second turns it into 2,
        // the third into 3. Only 0 or a count of at least 2 stays an Int.
        val x = countOrElement as? Int ?: 1
        if (x == 0) element else x + 1
    } else countOrElement
}

@JvmField
val findOne = { found: ThreadContextElement<Any?>?, element: CoroutineContext.Element ->
    @Suppress("UNCHECKED_CAST")
    found ?: if (element is ThreadContextElement<*>) element as ThreadContextElement<Any?> else null
}

@JvmField
val collectThreadContextElements = { state: ThreadState, elem: CoroutineContext.Element ->
    if (elem is ThreadContextElement<*>) {
        // The value goes in before the index is advanced, so values[i] and elements[i] belong to
        // the same element.
        state.values[state.i] = elem.updateThreadContext(state.context)
        @Suppress("UNCHECKED_CAST")
        state.elements[state.i++] = elem as ThreadContextElement<Any?>
    }
    state
}
