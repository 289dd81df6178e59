/*
 * Keeps the list's search text in a view model, so it survives configuration changes of the
 * screen.
 */
package app.downloadui;

import androidx.lifecycle.ViewModel;

/**
 * The download manager's list of downloads: the text the list is filtered by (matched against a
 * download's file name and url).
 */
public class DownloadsViewModel extends ViewModel {
    public String searchQuery;
}
