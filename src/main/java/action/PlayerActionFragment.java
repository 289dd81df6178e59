package action;

import androidx.fragment.app.Fragment;

/**
 * The player's actions shown as a fragment; the component injects nothing into it.
 */
public class PlayerActionFragment extends Fragment {
}
