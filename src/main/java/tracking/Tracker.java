package tracking;

/** Tracks what a screen shows; the finalize screen holds one lazily and never asks for it. */
public interface Tracker {
}
