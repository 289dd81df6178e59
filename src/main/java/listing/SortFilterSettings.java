package listing;

import helpers.SortComparator;

/**
 * How a downloads list is shown: the comparator its rows are sorted with (newest first unless the
 * screen sets another).
 */
public class SortFilterSettings {
    public final SortComparator sortComparator;

    public SortFilterSettings(SortComparator sortComparator) {
        this.sortComparator = sortComparator;
    }
}
