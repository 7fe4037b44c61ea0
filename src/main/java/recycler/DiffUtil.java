/*
 * Package-private value types for a list diff: snakes of matching items, ranges still to compare,
 * postponed move halves, and a result holding the snakes, the item-status arrays and the callback
 * with its list sizes. DiffResult zeroes both status arrays, sets detectMoves to false whatever is
 * passed, and makes sure the snake list starts with a snake at (0, 0). removePostponedUpdate takes
 * out the last matching postponed update and shifts the positions of the updates stored after it.
 */
package recycler;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/**
 * The parts of androidx.recyclerview.widget.DiffUtil that DataBoundAdapter.updateItems works on
 * itself (its snakes, ranges, result and postponed moves, package-private in the library), under
 * their names in the library. The result marks no item as moved or changed, so the adapter reports
 * every difference as removals and insertions.
 */
final class DiffUtil {

    /** Orders snakes by their old, then their new position. */
    static final Comparator<Snake> SNAKE_COMPARATOR = (first, second) -> first.x != second.x ? first.x - second.x : first.y - second.y;

    /** A run of equal items: x = old position, y = new position, size = length. */
    static final class Snake {
        int x;
        int y;
        int size;
        boolean removal;
        boolean reverse;
    }

    /** Old and new positions still to compare. */
    static final class Range {
        int oldListStart;
        int oldListEnd;
        int newListStart;
        int newListEnd;

        Range() {
        }

        Range(int oldStart, int oldEnd, int newStart, int newEnd) {
            oldListStart = oldStart;
            oldListEnd = oldEnd;
            newListStart = newStart;
            newListEnd = newEnd;
        }
    }

    /** A move whose other end is not reached yet. */
    static final class PostponedUpdate {
        int posInOwnerList;
        /**
         * posInOwnerList is where the update sits in its own list; currentPos is shifted when an
         * entry stored before it is taken out.
         */
        int currentPos;
        boolean removal;

        PostponedUpdate(int posInOwnerList, int currentPos, boolean removal) {
            this.posInOwnerList = posInOwnerList;
            this.currentPos = currentPos;
            this.removal = removal;
        }
    }

    /**
     * The snakes, led by one at the lists' start; the old and new item flags (all zero: no moves
     * or changes); the callback; the old and new sizes; moves detected (never).
     */
    static final class DiffResult {
        final List<Snake> mSnakes;
        final int[] mOldItemStatuses;
        final int[] mNewItemStatuses;
        final androidx.recyclerview.widget.DiffUtil.Callback mCallback;
        final int mOldListSize;
        final int mNewListSize;
        final boolean mDetectMoves;

        DiffResult(androidx.recyclerview.widget.DiffUtil.Callback callback, List<Snake> snakes, int[] oldItemStatuses, int[] newItemStatuses, boolean detectMoves) {
            mSnakes = snakes;
            mOldItemStatuses = oldItemStatuses;
            mNewItemStatuses = newItemStatuses;
            // The arrays are used as passed, not copied, so the caller's arrays are zeroed as
            // well.
            Arrays.fill(mOldItemStatuses, 0);
            Arrays.fill(mNewItemStatuses, 0);
            mCallback = callback;
            mOldListSize = callback.getOldListSize();
            mNewListSize = callback.getNewListSize();
            mDetectMoves = false;
            // The snake list is changed in place and must be mutable. If its first snake starts at
            // (3, 1), an empty snake at (0, 0) with size 0 is put in front of it; an empty list
            // gets only that snake.
            if (snakes.isEmpty() || snakes.get(0).x != 0 || snakes.get(0).y != 0) {
                snakes.add(0, new Snake());
            }
        }

        /** Takes the postponed update at pos out of the list and shifts the ones after it. */
        static PostponedUpdate removePostponedUpdate(List<PostponedUpdate> updates, int pos, boolean removal) {
            // Scans from the end, so when two entries match, the later one is taken.
            for (int i = updates.size() - 1; i >= 0; i--) {
                PostponedUpdate update = updates.get(i);
                if (update.posInOwnerList == pos && update.removal == removal) {
                    updates.remove(i);
                    for (int j = i; j < updates.size(); j++) {
                        // After the removal, index i holds the next entry, and each entry from
                        // there gains 1 for a removal or loses 1 otherwise. Example: removing a
                        // match at index 1 of three entries raises the currentPos of the entry
                        // that was at index 2 by one when removal is true.
                        updates.get(j).currentPos += removal ? 1 : -1;
                    }
                    return update;
                }
            }
            // Returns null when no entry has that position and kind.
            return null;
        }
    }
}
