/*
 * Three states a carousel can be in, as passed to PagerListener.onStateChanged.
 */
package app.carousel2;

sealed class CarouselState {
    class Idle : CarouselState()

    class Dragging : CarouselState()

    class Settling : CarouselState()

}
