/*
 * Holds one EventChannel, reachable through the read-only events property.
 */
package app.events;

class EventsHolder constructor(val events: EventChannel)
