package recycler;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/**
 * The parts of androidx.recyclerview.widget.DiffUtil that DataBoundAdapter.updateItems works on
 * itself (its snakes, ranges, result and postponed moves, package-private in the library), under
 * the names that code reads. The result marks no item as moved or changed, so the adapter reports
 * every difference as removals and insertions.
 */
final class DiffUtil {

    /** Orders snakes by their old, then their new position. */
    static final Comparator<Snake> a = (first, second) -> first.a != second.a ? first.a - second.a : first.b - second.b;

    /** A run of equal items: a = old position, b = new position, c = length. */
    static final class Snake {
        int a;
        int b;
        int c;
        boolean d;
        boolean e;
    }

    /** Old positions a to b and new positions c to d still to compare. */
    static final class Range {
        int a;
        int b;
        int c;
        int d;

        Range() {
        }

        Range(int oldStart, int oldEnd, int newStart, int newEnd) {
            a = oldStart;
            b = oldEnd;
            c = newStart;
            d = newEnd;
        }
    }

    /** A move whose other end is not reached yet: a = position in its own list, b = current position. */
    static final class PostponedUpdate {
        int a;
        int b;
        boolean c;

        PostponedUpdate(int posInOwnerList, int currentPos, boolean removal) {
            a = posInOwnerList;
            b = currentPos;
            c = removal;
        }
    }

    /**
     * a = the snakes, led by one at the lists' start; b and c = the old and new item flags (all
     * zero: no moves or changes); d = the callback; e and f = the old and new sizes; g = moves
     * detected (never).
     */
    static final class DiffResult {
        final List<Snake> a;
        final int[] b;
        final int[] c;
        final androidx.recyclerview.widget.DiffUtil.Callback d;
        final int e;
        final int f;
        final boolean g;

        DiffResult(androidx.recyclerview.widget.DiffUtil.Callback callback, List<Snake> snakes, int[] oldItemStatuses, int[] newItemStatuses, boolean detectMoves) {
            a = snakes;
            b = oldItemStatuses;
            c = newItemStatuses;
            Arrays.fill(b, 0);
            Arrays.fill(c, 0);
            d = callback;
            e = callback.getOldListSize();
            f = callback.getNewListSize();
            g = false;
            if (snakes.isEmpty() || snakes.get(0).a != 0 || snakes.get(0).b != 0) {
                snakes.add(0, new Snake());
            }
        }

        /** Takes the postponed update at pos out of the list and shifts the ones after it. */
        static PostponedUpdate b(List<PostponedUpdate> updates, int pos, boolean removal) {
            for (int i = updates.size() - 1; i >= 0; i--) {
                PostponedUpdate update = updates.get(i);
                if (update.a == pos && update.c == removal) {
                    updates.remove(i);
                    for (int j = i; j < updates.size(); j++) {
                        updates.get(j).b += removal ? 1 : -1;
                    }
                    return update;
                }
            }
            return null;
        }
    }
}
