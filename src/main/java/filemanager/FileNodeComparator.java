/*
 * Orders items in one of two ways, chosen by kind. The shared instances BY_NAME_ORDER (kind 0) and
 * LIBRARY_ORDER (kind 1) save building new comparators.
 */
package filemanager;

import com.my.target.c3_2;
import com.my.target.z2_2;

import java.util.Comparator;

public final class FileNodeComparator implements Comparator {
    public static final FileNodeComparator BY_NAME_ORDER;
    public static final FileNodeComparator LIBRARY_ORDER;
    public final int kind;

    static {
        BY_NAME_ORDER = new FileNodeComparator(0);
        LIBRARY_ORDER = new FileNodeComparator(1);
    }

    public FileNodeComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(final Object o, final Object o2) {
        switch (this.kind) {
            default: {
                // Every kind other than 0, LIBRARY_ORDER's included, casts both items to z2_2 and
                // delegates to c3_2.a.
                return c3_2.a((z2_2)o, (z2_2)o2);
            }
            case 0: {
                // Directories come first, then nodes are ordered by name
                final FileNode fileNode = (FileNode)o;
                final FileNode fileNode2 = (FileNode)o2;
                final int compareTo = fileNode.name.compareTo(fileNode2.name);
                // The arguments are swapped so a directory sorts before a non-directory: a
                // directory o against a file o2 gives Boolean.compare(false, true) = -1. Names
                // then break ties case-sensitively, so "B" comes before "a".
                final int compare = Boolean.compare(fileNode2.isDirectory(), fileNode.isDirectory());
                if (compare != 0) {
                    return compare;
                }
                return compareTo;
            }
        }
    }
}
