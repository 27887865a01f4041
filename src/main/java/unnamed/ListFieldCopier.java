/*
 * Edits list fields of builders through raw field offsets: making them writable before writes,
 * freezing them as read-only, and merging one builder's list into another's. ensureMutableList is
 * the shared step. It swaps an empty or read-only list for a writable one and writes it back into
 * the field, so later reads of the field see the new list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ListFieldCopier extends FieldCopier {
    /**
     * Runtime class of Collections.unmodifiableList wrappers, used to recognise read-only JDK
     * lists.
     */
    public static final Class unmodifiableListClass = Collections.unmodifiableList(Collections.EMPTY_LIST).getClass();

    public static List ensureMutableList(int minSize, long fieldOffset, Object builder) {
        List currentList = (List) FieldAccess.MEMORY.getObject(fieldOffset, builder);
        // An empty list is always replaced, even if writable, by a new list of the matching kind
        // sized to minSize: a LazyArrayList for lazy string lists, a protobuf copy for protobuf
        // lists, otherwise an ArrayList.
        if (currentList.isEmpty()) {
            List newList;
            if (currentList instanceof LazyStringList) {
                newList = new LazyArrayList(minSize);
            } else if ((currentList instanceof ProtobufList) && (currentList instanceof MutableProtobufList)) {
                newList = ((MutableProtobufList) currentList).mutableCopyWithCapacity(minSize);
            } else {
                newList = new ArrayList(minSize);
            }
            FieldAccess.putObject(fieldOffset, builder, newList);
            return newList;
        }
        // A read-only JDK view is copied into an ArrayList with room for minSize more. For
        // example, 3 items and minSize 10 give capacity 13.
        if (unmodifiableListClass.isAssignableFrom(currentList.getClass())) {
            ArrayList newList = new ArrayList(currentList.size() + minSize);
            newList.addAll(currentList);
            FieldAccess.putObject(fieldOffset, builder, newList);
            return newList;
        }
        if (currentList instanceof UnmodifiableWrapper) {
            UnmodifiableWrapper wrapper = (UnmodifiableWrapper) currentList;
            LazyArrayList lazyList = new LazyArrayList(wrapper.list.size() + minSize);
            lazyList.addAll(wrapper);
            FieldAccess.putObject(fieldOffset, builder, lazyList);
            return lazyList;
        }
        // A protobuf list flagged not mutable is copied with extra capacity. A still-mutable one
        // falls through and is returned as is.
        if ((currentList instanceof ProtobufList) && (currentList instanceof MutableProtobufList) && !((Base) ((MutableProtobufList) currentList)).isMutable) {
            MutableProtobufList newList = ((MutableProtobufList) currentList).mutableCopyWithCapacity(currentList.size() + minSize);
            FieldAccess.putObject(fieldOffset, builder, newList);
            return newList;
        }
        return currentList;
    }

    @Override
    public final void makeImmutableListAt(long fieldOffset, Object builder) {
        List newList;
        List list = (List) FieldAccess.MEMORY.getObject(fieldOffset, builder);
        // Lazy string lists supply their own read-only view. Read-only JDK lists are left alone.
        // Protobuf lists are frozen in place by clearing isMutable. Anything else is wrapped with
        // Collections.unmodifiableList.
        if (list instanceof LazyStringList) {
            newList = ((LazyStringList) list).getUnmodifiableView();
        } else {
            if (unmodifiableListClass.isAssignableFrom(list.getClass())) {
                return;
            }
            if ((list instanceof ProtobufList) && (list instanceof MutableProtobufList)) {
                Base base = (Base) (MutableProtobufList) list;
                if (base.isMutable) {
                    base.isMutable = false;
                }
                return;
            }
            newList = Collections.unmodifiableList(list);
        }
        FieldAccess.putObject(fieldOffset, builder, newList);
    }

    @Override
    public final void mergeListsAt(long fieldOffset, Object builder, Object builder2) {
        List sourceList = (List) FieldAccess.MEMORY.getObject(fieldOffset, builder2);
        // The destination is made writable, with capacity for the source size if a new list is
        // needed.
        List destList = ensureMutableList(sourceList.size(), fieldOffset, builder);
        int destSize = destList.size();
        int sourceSize = sourceList.size();
        // Items are appended only when both lists are non-empty. If the destination was empty, the
        // source list object itself is stored in the destination field. For example, destination 0
        // and source 3 stores the source; destination 2 and source 3 stores the destination
        // holding 5 items.
        if (destSize > 0 && sourceSize > 0) {
            destList.addAll(sourceList);
        }
        List result = destSize > 0 ? destList : sourceList;
        FieldAccess.putObject(fieldOffset, builder, result);
    }

    @Override
    public final List mutableListAt(long fieldOffset, Object builder) {
        // Capacity 10 is used only if a new list has to be created.
        return ensureMutableList(10, fieldOffset, builder);
    }

}
