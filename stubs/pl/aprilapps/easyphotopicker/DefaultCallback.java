// Stand-in for EasyImage (pl.aprilapps.easyphotopicker), not served here: the callbacks base that
// apps extend; a cancelled pick is ignored unless overridden.
package pl.aprilapps.easyphotopicker;

public abstract class DefaultCallback implements EasyImage.Callbacks {
    @Override
    public void onCanceled(MediaSource source) {
    }
}
