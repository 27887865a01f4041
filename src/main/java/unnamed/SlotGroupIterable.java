/*
 * Provides an Iterable over the slots under one group of a GroupTable. Each iterator() call first
 * compares the table's structure version with the one saved at creation and fails fast if they
 * differ.
 */
package unnamed;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.HashMap;
import java.util.Iterator;

public final class SlotGroupIterable implements Iterable, CollectionMarker {
    public final GroupTable table;
    public final int start;
    /**
     * Structure version captured when the iterable was made.
     */
    public final int modCount;

    public SlotGroupIterable(GroupTable table, int start, int modCount) {
        this.table = table;
        this.start = start;
        this.modCount = modCount;
    }

    @Override
    public final Iterator iterator() {
        GroupTable table = this.table;
        // The table must not have changed structure since this iterable was made
        if (table.structureVersion != modCount) {
            throw new ConcurrentModificationException();
        }
        HashMap hashMap = table.anchorMap;
        int start = this.start;
        if (hashMap != null) {
            boolean writer = table.writer;
            GroupAnchor anchor = null;
            if (writer) {
                KeyMap.require("use active SlotWriter to crate an anchor for location instead");
                throw null;
            }
            // The anchor search only runs for a start from 0 to groupCount - 1.
            if (start >= 0) {
                int groupCount = table.groupCount;
                if (start < groupCount) {
                    ArrayList arrayList = table.anchors;
                    int index = RectUtils.binarySearch(arrayList, start, groupCount);
                    if (index >= 0) {
                        anchor = (GroupAnchor) arrayList.get(index);
                    }
                }
            }
            if (anchor != null) {
                AnchorData anchorData = (AnchorData) hashMap.get(anchor);
            }
        }
        // Each group takes five ints in groups. The int at offset 3, added to start, gives the end
        // bound, and iteration begins just past the group. For start 2 with groups[13] equal to 4,
        // it covers 3 up to 6.
        return new SlotIterator(table, start + 1, table.groups[(start * 5) + 3] + start);
    }
}
