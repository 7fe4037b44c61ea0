/*
 * Keeps a lazily created ring-buffer queue of pending tasks and a use counter for a dispatcher.
 * Callers push with enqueue, and each processNextTask call pops one task from the head and runs
 * it. Confined and unconfined uses share one Long, packed in different bit ranges. When
 * decrementUseCount brings the count to zero or below, shutdown runs, but only if a confined use
 * was ever counted.
 */
package app.dispatch

import queue.TaskQueue

public abstract class TaskLoop : Dispatcher() {

  public var taskQueue: TaskQueue<PendingTask<*>>? = null

  public var useCount: Long = 0

  public var shutdownRequested: Boolean = false

  public fun enqueue(task: PendingTask<*>) {
    var queue = taskQueue
    if (queue == null) {
      queue = TaskQueue()
      taskQueue = queue
    }
    // ring buffer with a power-of-two size; it is grown once the tail reaches the head
    val elements = queue.elements
    val tail = queue.tail
    elements[tail] = task
    // The mask wraps the index, so with 8 slots a tail of 7 becomes (7+1) and 7 = 0.
    queue.tail = (tail + 1) and (elements.size - 1)
    if (queue.tail == queue.head) {
      queue.grow()
    }
  }

  public fun processNextTask(): Boolean {
    val queue = taskQueue ?: return false
    val head = queue.head
    var task: PendingTask<*>? = null
    // Head equal to tail means the queue is empty, and the call returns false without running
    // anything.
    if (head != queue.tail) {
      val elements = queue.elements
      val element = elements[head]
      elements[head] = null
      queue.head = (head + 1) and (elements.size - 1)
      task = element as PendingTask<*>
    }
    if (task == null) {
      return false
    }
    task.run()
    return true
  }

  public open fun shutdown() {}

  public fun incrementUseCount(unconfined: Boolean) {
    useCount += getUnitCount(unconfined)

    if (!unconfined) {
      shutdownRequested = true
    }
  }

  public fun decrementUseCount(unconfined: Boolean) {
    useCount -= getUnitCount(unconfined)
    // One confined use adds 1 and one unconfined use adds 4294967296, so each kind of use must be
    // undone by the matching decrement.
    if (useCount > 0) {
      return
    } else {
      if (shutdownRequested) {
        shutdown()
      }
    }
  }

  // unconfined uses are counted in the upper 32 bits of useCount
  public fun getUnitCount(unconfined: Boolean): Long =
      if (unconfined) 1L shl 32 else 1L

  public val isUnconfinedActive: Boolean
    get() = useCount >= (1L shl 32)
}
