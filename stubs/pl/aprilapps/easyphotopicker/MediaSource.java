// Stand-in for EasyImage (pl.aprilapps.easyphotopicker), not served here: where the picked media
// came from.
package pl.aprilapps.easyphotopicker;

public enum MediaSource {
    /**
     * Only GALLERY exists in this stub, while EasyImage also names camera, documents and chooser
     * sources.
     */
    GALLERY
}
