package action;

import app.player.action.BackNavigationFragment;

/**
 * The player's actions shown as a dialog; injected like BackNavigationFragment.
 */
public class PlayerActionDialog extends BackNavigationFragment {
}
