package effects;

import mvi.State;

/** A one-off outcome a screen's store hands to its view, held like a state. */
public interface Effect extends State {
}
