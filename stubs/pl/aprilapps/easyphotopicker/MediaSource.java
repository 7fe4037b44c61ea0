// Stand-in for EasyImage (pl.aprilapps.easyphotopicker), not served here: where the picked media
// came from. The app names this type pl.aprilapps.easyphotopicker.b_2.
package pl.aprilapps.easyphotopicker;

public enum MediaSource {
    GALLERY
}
