/*
 * Describes and applies the downloads list's sort order. SortingColumn maps a stored column name
 * back to a constant and compares two downloads by that column. The constructor hands the column's
 * name and the direction to BaseSorting. Callers supply the direction on every compare call.
 */
package helpers;

import com.garvara.tv.ui.downloadmanager.ui.main.DownloadItem;

/**
 * How the downloads list is sorted: a column of a download and a direction.
 */
public class DownloadSorting extends BaseSorting {

    public enum SortingColumn {
        none, name, size, dateAdded;

        /**
         * Matches the constant name ignoring case; an unknown or null value falls back to none, so
         * a stored setting never throws here.
         */
        public static SortingColumn fromValue(String value) {
            for (SortingColumn column : values()) {
                if (column.name().equalsIgnoreCase(value)) {
                    return column;
                }
            }
            return none;
        }

        public int compare(DownloadItem item1, DownloadItem item2, SortDirection direction) {
            int result;
            switch (this) {
                case name:
                    // String.valueOf makes a null file name compare as the text "null" instead of
                    // throwing.
                    result = String.valueOf(item1.info.fileName).compareToIgnoreCase(String.valueOf(item2.info.fileName));
                    break;
                case size:
                    result = Long.compare(item1.info.totalBytes, item2.info.totalBytes);
                    break;
                case dateAdded:
                    result = Long.compare(item1.info.dateAdded, item2.info.dateAdded);
                    break;
                default:
                    // none returns 0 before the direction is applied, so every pair counts as
                    // equal.
                    return 0;
            }
            // Any direction other than ASC negates the result; for example, sizes 10 and 20 give
            // -1 ascending and 1 otherwise.
            return direction == SortDirection.ASC ? result : -result;
        }
    }

    public DownloadSorting(SortingColumn column, SortDirection direction) {
        super(column.name(), direction);
    }
}
