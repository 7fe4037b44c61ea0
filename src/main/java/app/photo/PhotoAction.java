package app.photo;

/**
 * Abstract base with no members of its own; subclasses supply every PhotoPicker.Callbacks method.
 */
public abstract class PhotoAction implements PhotoPicker.Callbacks {
}
