/*
 * Exposes a FragmentCallback through getCallback, handing out the object that receives fragments.
 */
package app.navigation;

public interface ListenerProvider {
    FragmentCallback getCallback();
}
