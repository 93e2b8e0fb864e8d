/*
 * Builds match tables between an old list and a new list from diagonal runs, each a VersionTriple
 * of old start, new start and length. The constructor adds zero-length runs at both ends, marks
 * every position inside each run, and then pairs leftover old items with leftover new items by
 * content. Each table entry packs the partner index shifted left four bits, with flag bits in the
 * low four. takeMatchingSegment pops a queued segment by start and direction and shifts the
 * lengths of the segments after it.
 */
package com.welritia.bidwhistoffline;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class SequenceAligner {
    public final ArrayList pairs;
    public final int[] leftMatch;
    public final int[] rightMatch;
    public final CallbackDispatcher2 scorer;
    public final int leftLength;
    public final int rightLength;
    public final boolean complete;

    public SequenceAligner(CallbackDispatcher2 callback, ArrayList pairs, int[] leftMatch, int[] rightMatch) {
        this.pairs = pairs;
        this.leftMatch = leftMatch;
        this.rightMatch = rightMatch;
        // A zero entry means unmatched, so both tables are cleared first; they must be at least as
        // long as their lists.
        Arrays.fill(leftMatch, 0);
        Arrays.fill(rightMatch, 0);
        this.scorer = callback;
        DiffState state = (DiffState) callback.target;
        this.leftLength = ((List) state.oldList).size();
        this.rightLength = ((List) state.newList).size();
        this.complete = true;
        VersionTriple first = pairs.isEmpty() ? null : (VersionTriple) pairs.get(0);
        // A zero-length run at (0,0) is put first unless the first run already starts there, so
        // the gap scan begins at index 0.
        if (first == null || first.firstValue != 0 || first.secondValue != 0) {
            pairs.add(0, new VersionTriple(0, 0, 0));
        }
        // This closing run has length zero, so it marks nothing but lets the gap scan reach both
        // list ends.
        pairs.add(new VersionTriple(leftLength, rightLength, 0));
        for (VersionTriple run : (ArrayList<VersionTriple>) pairs) {
            for (int offset = 0; offset < run.thirdValue; offset++) {
                int oldIndex = run.firstValue + offset;
                int newIndex = run.secondValue + offset;
                boolean exact = callback.areItemsSame(oldIndex, newIndex);
                // Flag 1 marks a run pair for which areItemsSame holds, flag 2 one for which it
                // does not; old 3 paired with new 5 under flag 1 stores 5<<4|1 = 81 on the left
                // and 3<<4|1 = 49 on the right.
                int matchFlags = exact ? 1 : 2;
                leftMatch[oldIndex] = (newIndex << 4) | matchFlags;
                rightMatch[newIndex] = (oldIndex << 4) | matchFlags;
            }
        }
        if (complete) {
            // cursor walks the old indices in the gaps between runs and jumps past each run's old
            // items after it.
            int cursor = 0;
            for (VersionTriple run : (ArrayList<VersionTriple>) pairs) {
                for (; cursor < run.firstValue; cursor++) {
                    if (leftMatch[cursor] == 0) {
                        int searchStart = 0;
                        boolean found = false;
                        // Searches new indices only in gaps: up to each run's new start, then past
                        // that run's new items.
                        for (VersionTriple scan : (ArrayList<VersionTriple>) pairs) {
                            while (true) {
                                if (searchStart >= scan.secondValue) {
                                    break;
                                }
                                // The first unmatched new index with matching contents is taken,
                                // and no later candidate is tried.
                                if (rightMatch[searchStart] == 0 && callback.areContentsSame(cursor, searchStart)) {
                                    found = true;
                                    break;
                                }
                                searchStart++;
                            }
                            if (found) {
                                break;
                            }
                            searchStart = scan.secondValue + scan.thirdValue;
                        }
                        if (found) {
                            boolean exactContent = callback.areItemsSame(cursor, searchStart);
                            // Content matches use flag 8 when areItemsSame also holds and 4
                            // otherwise, which keeps them apart from the run flags 1 and 2.
                            int contentFlags = exactContent ? 8 : 4;
                            leftMatch[cursor] = (searchStart << 4) | contentFlags;
                            rightMatch[searchStart] = (cursor << 4) | contentFlags;
                        }
                    }
                }
                cursor = run.firstValue + run.thirdValue;
            }
        }
    }

    /**
     * Removes and returns the first segment with this start and direction, or null if there is
     * none. If nothing matches, the first loop uses up the iterator, so no lengths change.
     */
    public static RunSegment takeMatchingSegment(ArrayDeque deque, int start, boolean isInsert) {
        RunSegment match = null;
        Iterator iterator = deque.iterator();
        while (iterator.hasNext()) {
            RunSegment current = (RunSegment) iterator.next();
            if (current.start == start && current.forward == isInsert) {
                match = current;
                iterator.remove();
                break;
            }
        }
        // Each segment after the match loses one from its length on an insert and gains one
        // otherwise.
        while (iterator.hasNext()) {
            RunSegment current = (RunSegment) iterator.next();
            if (isInsert) {
                current.length--;
            } else {
                current.length++;
            }
        }
        return match;
    }
}
