/*
 * AnimateFinishButton branches on these constants' ordinals, so their order matters.
 */
package app.task.presentation;

public enum ErrorType {
    Connection,
    Attachments
}
