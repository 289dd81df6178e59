/*
 * A fragment whose binding exposes a paged list adapter. The observer submits each page to that
 * adapter, so binding must be set before any page arrives.
 */
package app.browse;

import androidx.fragment.app.Fragment;
import androidx.paging.PagedListAdapter;

/**
 * A page of episodes: LiveDataObserver kind 2 hands each page it receives to the adapter its
 * binding holds.
 */
public class EpisodesFragment extends Fragment {
    public Binding binding;

    /** The page's list, as LiveDataObserver reads it. */
    public static class Binding {
        public PagedListAdapter castersAdapter;
    }
}
