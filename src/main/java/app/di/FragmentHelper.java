/*
 * Marks a fragment as the primary navigation fragment on a transaction and commits it at once,
 * even after the state is saved.
 */
package app.di;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

/** Commits a navigation switch: the fragment becomes the primary navigation fragment. */
public final class FragmentHelper {
    private FragmentHelper() {
    }

    public static void commitFragment(FragmentTransaction transaction, Fragment fragment, boolean reorderingAllowed) {
        transaction.setPrimaryNavigationFragment(fragment);
        transaction.setReorderingAllowed(reorderingAllowed);
        // Runs synchronously and skips the saved-state check, so the change can be lost on
        // restore; a transaction commits only once, so it must not be committed again elsewhere.
        transaction.commitNowAllowingStateLoss();
    }
}
