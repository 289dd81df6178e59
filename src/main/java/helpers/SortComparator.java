/*
 * Orders DownloadItem values by the column and direction held in a DownloadSorting.
 */
package helpers;

import com.garvara.tv.ui.downloadmanager.ui.main.DownloadItem;

import java.util.Comparator;

public class SortComparator implements Comparator {
    public final DownloadSorting sorting;

    public SortComparator(DownloadSorting sorting) {
        this.sorting = sorting;
    }

    @Override
    public int compare(Object o1, Object o2) {
        DownloadItem item1 = (DownloadItem) o1;
        DownloadItem item2 = (DownloadItem) o2;
        // The column is looked up from its name on every comparison, and it then compares the pair
        // in the stored direction.
        return DownloadSorting.SortingColumn.fromValue(this.sorting.columnName).compare(item1, item2, this.sorting.direction);
    }
}
