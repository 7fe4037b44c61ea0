package app.photo;

import pl.aprilapps.easyphotopicker.EasyImage;

/**
 * Abstract base with no members of its own; subclasses supply every EasyImage.Callbacks method.
 */
public abstract class PhotoAction implements EasyImage.Callbacks {
}
