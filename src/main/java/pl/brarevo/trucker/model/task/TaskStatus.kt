/*
 * Task statuses; enum constants compare by declaration order, so unknown is the lowest and
 * cancelled the highest.
 */
package pl.brarevo.trucker.model.task

/**
 * A task's status as the backend names it, in the order a task goes through them: a later
 * constant is a later status.
 */
enum class TaskStatus {
    unknown, sent, received, read, started, finished, cancelled
}
