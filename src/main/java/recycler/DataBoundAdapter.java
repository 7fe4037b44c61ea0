/*
 * Keeps a list of items for a RecyclerView and creates and binds data-binding view holders for
 * them. onCreateViewHolder picks a holder from the array the factory returns by matching its
 * viewType against getItemViewType, which reads the layout id of StableItem items.
 * onBindViewHolder stores the item in the holder, binds it and flushes the binding. setItems
 * replaces the list and rebinds everything. updateItems compares the current list with the new one
 * using a middle-snake search, then reports only removals, insertions, moves and changes to the
 * adapter through a batching callback.
 */
package recycler;

import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.BatchingListUpdateCallback;
import androidx.recyclerview.widget.ListUpdateCallback;
import androidx.recyclerview.widget.RecyclerView;


import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import recycler.DataBoundViewHolder2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
/**
 * Opinionized data bound adapter
 * <p>
 * View type is decided dynamically based on {@link StableItem#getLayoutId()} (0 for other items),
 * the view holder with the matching view type is taken from viewHolderFactory.
 */
public class DataBoundAdapter<T, V extends ViewDataBinding> extends RecyclerView.Adapter<DataBoundViewHolder2<T, ? extends V>> {

    /**
     * Always replaced by a fresh ArrayList copy in setItems and updateItems, never modified in
     * place.
     */
    public List<? extends T> items;
    /**
     * Called with the parent in onCreateViewHolder, once or twice, to get the candidate holders;
     * it must return at least one.
     */
    public Function1<? super ViewGroup, DataBoundViewHolder2<T, V>[]> viewHolderFactory;

    public DataBoundAdapter(Function1<? super ViewGroup, DataBoundViewHolder2<T, V>[]> viewHolderFactory) {
        this.viewHolderFactory = viewHolderFactory;
        this.items = new ArrayList<T>();
    }

    /**
     * Returns layout id from stable item
     */
    @Override
    public int getItemViewType(int position) {
        // Items that are not StableItem get view type 0, so onCreateViewHolder looks for a holder
        // whose viewType is 0 for them.
        T item = this.items.get(position);
        StableItem layoutedItem = item instanceof StableItem ? (StableItem) item : null;
        if (layoutedItem == null)
            return 0;
        return ((StableItem) this.items.get(position)).getLayoutId();
    }

    /**
     * Returns stable id from stable item
     */
    @Override
    public long getItemId(int position) {
        // Every item must be a StableItem when this is called, or the cast throws
        // ClassCastException.
        return ((StableItem) this.items.get(position)).stableId;
    }

    @Override
    public void onBindViewHolder(DataBoundViewHolder2<T, ? extends V> holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        T item = this.items.get(position);
        // A null item makes this check throw, so the list must not contain nulls.
        Intrinsics.checkNotNullParameter(item, "<set-?>");
        holder.item = item;

        holder.bind(item);

        // Applies the bound values at once rather than on the next frame, so the row is current
        // when RecyclerView measures it.
        holder.binding.executePendingBindings();
    }

    @Override
    public DataBoundViewHolder2<T, V> onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The first holder whose viewType equals the requested type is returned.
        Object[] viewHolders = this.viewHolderFactory.invoke(parent);

        DataBoundViewHolder2<T, V> holder = null;
        for (Object viewHolder : viewHolders) {
            if (((DataBoundViewHolder2) viewHolder).viewType == viewType) {
                holder = (DataBoundViewHolder2<T, V>) viewHolder;
                break;
            }
        }
        // With no match, the factory is called a second time and its first holder is used,
        // whatever its viewType.
        return holder == null ? ((DataBoundViewHolder2<T, V>[]) (Object[]) this.viewHolderFactory.invoke(parent))[0] : holder;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public final void setItems(List<? extends T> newItems) {
        Intrinsics.checkNotNullParameter(newItems, "newItems");
        // Copying means later changes to the caller's list do not reach the adapter.
        ArrayList<T> mutableListItems = new ArrayList<T>();
        mutableListItems.addAll(newItems);
        this.items = mutableListItems;
        // Every row is rebound, with no item animations.
        notifyDataSetChanged();
    }

    public final void updateItems(List<? extends T> newItems) {
        Intrinsics.checkNotNullParameter(newItems, "newItems");
        AdapterListUpdateCallback adapterListUpdateCallback = new AdapterListUpdateCallback();
        adapterListUpdateCallback.adapter = this;
        ListUpdateCallback listUpdateCallback = adapterListUpdateCallback;
        // ListDiffCallback takes the new list first and the old list second; the old list here is
        // the current items.
        ListDiffCallback diffCallback = new ListDiffCallback(newItems, this.items);
        int oldListSize = diffCallback.getOldListSize();
        int newListSize = diffCallback.getNewListSize();
        List<DiffUtil.Snake> snakes = new ArrayList<DiffUtil.Snake>();
        List<DiffUtil.Range> stack = new ArrayList<DiffUtil.Range>();
        // The search starts with one range that covers both whole lists. Each range popped from
        // the stack is split around its middle snake into a left and a right sub-range, until no
        // remaining range has items on both sides.
        stack.add(new DiffUtil.Range(0, oldListSize, 0, newListSize));
        // Diagonal k is stored at index max + k, so negative k stays in bounds. For example, old 3
        // and new 1 give max 3 + 1 + 2 = 6 and arrays of length 12.
        int max = oldListSize + newListSize + Math.abs(oldListSize - newListSize);
        // forward[max + k] holds the furthest old-list x reached on diagonal k from the top-left
        // corner; backward holds the same from the bottom-right corner.
        int[] forward = new int[max * 2];
        int[] backward = new int[max * 2];
        // Ranges that need no further splitting are kept here and reused as left ranges.
        final List<DiffUtil.Range> rangePool = new ArrayList<DiffUtil.Range>();

        while (!stack.isEmpty()) {
            DiffUtil.Range range = stack.remove(stack.size() - 1);
            int startOld = range.oldListStart;
            int startNew = range.newListStart;
            int oldSize = range.oldListEnd - range.oldListStart;
            int newSize = range.newListEnd - range.newListStart;
            DiffUtil.Snake snake = null;
            // If either side of the range is empty, the range is only insertions or removals, so
            // snake stays null and the range goes to the pool.
            if (oldSize >= 1 && newSize >= 1) {
                // find the middle snake of the range, walking from both ends
                int delta = oldSize - newSize;
                // Example: oldSize 3 and newSize 1 give delta 2 and dLimit 2.
                int dLimit = (oldSize + newSize + 1) / 2;
                // Only the slots that this range can touch are reset. Backward starts at oldSize
                // because it walks from the end. With oldSize 3, newSize 1 and max 6, forward
                // indexes 3 to 8 become 0 and backward indexes 5 to 10 become 3.
                Arrays.fill(forward, max - dLimit - 1, max + dLimit + 1, 0);
                Arrays.fill(backward, max - dLimit - 1 + delta, max + dLimit + 1 + delta, oldSize);
                // When delta is odd the two paths can only meet during a forward step, and when it
                // is even only during a backward step, so overlap is checked in just one of the
                // two loops.
                boolean checkInFwd = delta % 2 != 0;
                search:
                for (int d = 0; d <= dLimit; d++) {
                    for (int k = -d; k <= d; k += 2) {
                        int x;
                        boolean removal;
                        // The path comes down from diagonal k + 1 (an insertion, x unchanged) or
                        // right from k - 1 (a removal, x + 1), whichever reaches further. At the
                        // edges -d and d only one of these exists.
                        if (k == -d || (k != d && forward[max + k - 1] < forward[max + k + 1])) {
                            x = forward[max + k + 1];
                            removal = false;
                        } else {
                            x = forward[max + k - 1] + 1;
                            removal = true;
                        }
                        int y = x - k;
                        // Equal items are followed along the diagonal; these matches form the
                        // snake.
                        while (x < oldSize && y < newSize && diffCallback.areItemsTheSame(startOld + x, startNew + y)) {
                            x++;
                            y++;
                        }
                        forward[max + k] = x;
                        // The paths overlap on this diagonal, so the middle snake is found;
                        // snake.size is its length.
                        if (checkInFwd && k >= delta - d + 1 && k <= delta + d - 1 && forward[max + k] >= backward[max + k]) {
                            snake = new DiffUtil.Snake();
                            // The snake starts where the backward path stopped on this diagonal,
                            // and y follows from y = x - k.
                            snake.x = backward[max + k];
                            snake.y = snake.x - k;
                            snake.size = forward[max + k] - backward[max + k];
                            snake.removal = removal;
                            snake.reverse = false;
                            break search;
                        }
                    }
                    for (int k = -d; k <= d; k += 2) {
                        // Backward diagonals are shifted by delta because the backward path starts
                        // at the corner (oldSize, newSize), which lies on diagonal delta.
                        int backwardK = k + delta;
                        int x;
                        boolean removal;
                        // This mirrors the forward choice, walking toward the start of both lists.
                        if (backwardK == d + delta || (backwardK != -d + delta && backward[max + backwardK - 1] < backward[max + backwardK + 1])) {
                            x = backward[max + backwardK - 1];
                            removal = false;
                        } else {
                            x = backward[max + backwardK + 1] - 1;
                            removal = true;
                        }
                        int y = x - backwardK;
                        // Items before x and y are compared, so the walk moves toward index 0.
                        while (x > 0 && y > 0 && diffCallback.areItemsTheSame(startOld + x - 1, startNew + y - 1)) {
                            x--;
                            y--;
                        }
                        backward[max + backwardK] = x;
                        // Overlap is tested here only when delta is even.
                        if (!checkInFwd && backwardK >= -d && backwardK <= d && forward[max + backwardK] >= backward[max + backwardK]) {
                            snake = new DiffUtil.Snake();
                            snake.x = backward[max + backwardK];
                            snake.y = snake.x - backwardK;
                            snake.size = forward[max + backwardK] - backward[max + backwardK];
                            snake.removal = removal;
                            // reverse marks a snake found by the backward pass; it changes how the
                            // range is cut below.
                            snake.reverse = true;
                            break search;
                        }
                    }
                }
                // Reached only if the two paths did not meet within dLimit rounds.
                if (snake == null) {
                    throw new IllegalStateException("DiffUtil hit an unexpected case while trying to calculate the optimal path. Please make sure your data is not changing during the diff calculation.");
                }
            }
            if (snake != null) {
                // Empty snakes are not recorded, but they still split the range.
                if (snake.size > 0) {
                    snakes.add(snake);
                }
                // The same object is already in snakes, so this offset also changes the stored
                // snake into whole-list positions.
                snake.x += range.oldListStart;
                snake.y += range.newListStart;
                DiffUtil.Range left;
                if (rangePool.isEmpty()) {
                    left = new DiffUtil.Range();
                } else {
                    left = rangePool.remove(rangePool.size() - 1);
                }
                left.oldListStart = range.oldListStart;
                left.newListStart = range.newListStart;
                // The left range ends where the snake starts. For a forward snake, the single
                // removal or insertion step that led into the snake is cut out, so that item falls
                // into the gap between snakes.
                if (snake.reverse) {
                    left.oldListEnd = snake.x;
                    left.newListEnd = snake.y;
                } else {
                    if (snake.removal) {
                        left.oldListEnd = snake.x - 1;
                        left.newListEnd = snake.y;
                    } else {
                        left.oldListEnd = snake.x;
                        left.newListEnd = snake.y - 1;
                    }
                }
                stack.add(left);
                // re-use range for right
                if (snake.reverse) {
                    // For a backward snake, the single step that follows the snake is cut out of
                    // the right range instead.
                    if (snake.removal) {
                        range.oldListStart = snake.x + snake.size + 1;
                        range.newListStart = snake.y + snake.size;
                    } else {
                        range.oldListStart = snake.x + snake.size;
                        range.newListStart = snake.y + snake.size + 1;
                    }
                } else {
                    range.oldListStart = snake.x + snake.size;
                    range.newListStart = snake.y + snake.size;
                }
                // The right range is pushed last, so it is processed before the left range.
                stack.add(range);
            } else {
                // A range with no snake is kept for reuse.
                rangePool.add(range);
            }
        }
        // Snakes come off the stack out of position order, so they are sorted with DiffUtil.SNAKE_COMPARATOR
        // before building the result.
        Collections.sort(snakes, DiffUtil.SNAKE_COMPARATOR);
        boolean detectMoves = true;

        // The dispatch below reads item statuses and snakes from this result.
        DiffUtil.DiffResult diffResult = new DiffUtil.DiffResult(diffCallback, snakes, forward, backward, detectMoves);

        // The items are swapped in before any notify call, so getItemCount already reports the new
        // size while events are dispatched.
        ArrayList<T> mutableItems = new ArrayList<T>();
        mutableItems.addAll(newItems);
        this.items = mutableItems;

        BatchingListUpdateCallback batchingCallback;

        // The callback here is an AdapterListUpdateCallback, so it gets wrapped. The wrapper
        // merges adjacent events of the same kind before they reach the adapter.
        if (listUpdateCallback instanceof BatchingListUpdateCallback) {

            batchingCallback = (BatchingListUpdateCallback) listUpdateCallback;
        } else {
            batchingCallback = new BatchingListUpdateCallback(listUpdateCallback);
        }
        // These are moves whose other end has not been reached yet in the backward walk. Their
        // currentPos shifts on each later removal or insertion.
        List<DiffUtil.PostponedUpdate> postponedUpdates = new ArrayList<DiffUtil.PostponedUpdate>();

        // The walk runs from the ends of both lists back toward the start.
        int posOld = diffResult.mOldListSize;
        int posNew = diffResult.mNewListSize;
        DiffUtil.PostponedUpdate update;
        int curPos, curPosInList;
        DiffUtil.Snake snake;
        int endOld, endNew, removalIndex, insertIndex;
        DiffUtil.PostponedUpdate updateOld;
        DiffUtil.PostponedUpdate updateNew;
        // Snakes are handled from last to first, so events at the tail do not shift positions that
        // are still to be reported.
        for (int snakeIndex = snakes.size() - 1; snakeIndex >= 0; snakeIndex--) {
            snake = diffResult.mSnakes.get(snakeIndex);
            // endOld and endNew are the first positions after this snake. The gaps up to posOld
            // and posNew hold the items that do not match.
            endOld = snake.x + snake.size;
            endNew = snake.y + snake.size;
            // The old items between this snake's end and posOld are not in the new list. When
            // diffResult.mDetectMoves is false, they are reported as one removal.
            if (endOld < posOld) {
                if (!diffResult.mDetectMoves) {
                    batchingCallback.onRemoved(endOld, posOld - endOld);
                } else {
                    // walk the removed items from the last one to endOld
                    removalIndex = posOld - endOld - 1;
                    while (removalIndex >= 0) {

                        // The low five bits are status flags. A value of 0 means the old item has
                        // no counterpart, so it is reported as a plain removal.
                        if ((diffResult.mOldItemStatuses[endOld + removalIndex] & 31) == 0) {
                            // it was a removal, report it now
                            batchingCallback.onRemoved(endOld + removalIndex, 1);
                            Iterator<DiffUtil.PostponedUpdate> itr = postponedUpdates.iterator();
                            while (itr.hasNext()) {
                                updateOld = itr.next();
                                updateOld.currentPos--;
                            }
                        } else {
                            // Flags 4 and 8 complete a postponed move, and 4 also reports a
                            // change. Flag 16 postpones this item until its counterpart is
                            // reached.
                            int flags = diffResult.mOldItemStatuses[endOld + removalIndex] & 31;
                            switch (flags) {
                                case 4:
                                case 8:
                                    // Bits from five upward hold the item's position in the other
                                    // list. For example, status 72 gives flags 8 and pos2 2.
                                    int pos2 = diffResult.mOldItemStatuses[endOld + removalIndex] >> 5;
                                    updateOld = DiffUtil.DiffResult.removePostponedUpdate(postponedUpdates, pos2, false);
                                    // The item moves to one before its counterpart's recorded
                                    // position, because the item first leaves its own slot below
                                    // that position.
                                    batchingCallback.onMoved(endOld + removalIndex, updateOld.currentPos - 1);

                                    if (flags == 4) {
                                        batchingCallback.onChanged(updateOld.currentPos - 1, 1, diffResult.mCallback.getChangePayload(endOld + removalIndex, pos2));
                                    }


                                    break;
                                case 16:
                                    // Its counterpart has not been reached yet, so its current
                                    // position is recorded for a later onMoved.
                                    postponedUpdates.add(new DiffUtil.PostponedUpdate(endOld + removalIndex, endOld + removalIndex, true));
                                    break;
                                default:
                                    throw new IllegalStateException(
                                            "unknown flag for pos " + (endOld + removalIndex) + " " + Long.toBinaryString(flags));
                            }
                        }
                        removalIndex--;
                    }
                }
            }
            if (endNew < posNew) {
                if (!diffResult.mDetectMoves) {
                    // Insertions are reported at endOld, the position in the old list just after
                    // this snake.
                    batchingCallback.onInserted(endOld, posNew - endNew);
                } else {
                    // walk the inserted items from the last one to endNew
                    insertIndex = posNew - endNew - 1;
                    while (insertIndex >= 0) {

                        if ((diffResult.mNewItemStatuses[endNew + insertIndex] & 31) == 0) {
                            // it was an addition, report it now
                            batchingCallback.onInserted(endOld, 1);
                            Iterator<DiffUtil.PostponedUpdate> itr = postponedUpdates.iterator();
                            while (itr.hasNext()) {
                                updateNew = itr.next();
                                updateNew.currentPos++;
                            }
                        } else {
                            int flags = diffResult.mNewItemStatuses[endNew + insertIndex] & 31;
                            switch (flags) {
                                case 4:
                                case 8:
                                    int pos2 = diffResult.mNewItemStatuses[endNew + insertIndex] >> 5;
                                    update = DiffUtil.DiffResult.removePostponedUpdate(postponedUpdates, pos2, true);
                                    // The item moves from where its postponed removal now sits to
                                    // endOld.
                                    batchingCallback.onMoved(update.currentPos, endOld);
                                    if (flags == 4) {
                                        batchingCallback.onChanged(endOld, 1, diffResult.mCallback.getChangePayload(pos2, endNew + insertIndex));
                                    }
                                    break;
                                case 16:

                                    // The item is recorded with its new-list position and endOld
                                    // as its current position.
                                    postponedUpdates.add(new DiffUtil.PostponedUpdate(endNew + insertIndex, endOld, false));
                                    break;
                                default:
                                    throw new IllegalStateException(
                                            "unknown flag for pos "
                                                    + (endNew + insertIndex)
                                                    + " "
                                                    + Long.toBinaryString(flags));
                            }
                        }
                        insertIndex--;
                    }
                }
            }

            // Items inside the snake whose flags equal 2 are reported as changed; curPosInList
            // tracks the same item in the new list.
            for (curPos = snake.x + snake.size - 1, curPosInList = snake.y + snake.size - 1; curPos >= snake.x; curPos--, curPosInList--) {
                if ((diffResult.mOldItemStatuses[curPos] & 31) == 2) {
                    batchingCallback.onChanged(curPos, 1, diffResult.mCallback.getChangePayload(curPos, curPosInList));
                }
            }

            // The next gaps end where this snake starts.
            posOld = snake.x;
            posNew = snake.y;
        }

        // Sends the last event still held by the batching wrapper.
        batchingCallback.dispatchLastEvent();
    }

    /** Shows the new list, moving the items by their differences from the current one. */
    public final void submitList(List<? extends T> newItems) {
        updateItems(newItems);
    }
}
