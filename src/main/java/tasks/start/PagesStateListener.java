/*
 * A pager listener that reacts to nothing: page selection is ignored, and the state and page-list
 * callbacks only reject null arguments with NullPointerException before returning.
 */
package tasks.start;

import java.util.List;

import app.carousel2.CarouselState;
import app.carousel2.PagerListener;
import app.carousel2.VisiblePageState;
import kotlin.jvm.internal.Intrinsics;


public final class PagesStateListener implements PagerListener {

    public PagesStateListener() {
    }

    @Override public void onPageSelected(int pagerPosition) {
    }

    @Override public void onStateChanged(CarouselState carouselState) {
        Intrinsics.checkNotNullParameter(this, "this");
        Intrinsics.checkNotNullParameter(carouselState, "state");
    }

    /**
     * An empty list passes the check and is simply ignored.
     */
    @Override public void onPagesChanged(List<VisiblePageState> list) {
        Intrinsics.checkNotNullParameter(list, "pagesState");
    }
}
