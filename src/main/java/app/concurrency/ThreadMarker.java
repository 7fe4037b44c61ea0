package app.concurrency;

/** Marks a class that checks which thread it runs on. */
public interface ThreadMarker {
}
