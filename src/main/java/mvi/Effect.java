package mvi;

/** A one-off outcome a screen's Store holds and renders like a state (an animation, a navigation). */
public interface Effect extends State {
}
