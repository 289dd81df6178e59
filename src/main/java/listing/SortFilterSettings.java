/*
 * Holds the display settings of a downloads list: a comparator fixed at construction, and four
 * RxJava predicates that start out accepting every row.
 */
package listing;

import helpers.SortComparator;

/**
 * How a downloads list is shown: the comparator its rows are sorted with (newest first unless the
 * screen sets another).
 */
public class SortFilterSettings {
    /**
     * Final, so a different order means building new settings, while the filters can be swapped in
     * place.
     */
    public final SortComparator sortComparator;
    // The row filters (on InfoAndPieces) applied before sorting; each lets every row through
    // until the screen sets its own.
    public io.reactivex.functions.Predicate sizeFilter = row -> true;
    public io.reactivex.functions.Predicate speedFilter = row -> true;
    public io.reactivex.functions.Predicate typeFilter = row -> true;
    public io.reactivex.functions.Predicate nameFilter = row -> true;

    public SortFilterSettings(SortComparator sortComparator) {
        this.sortComparator = sortComparator;
    }
}
