package action;

import app.player.action.BackNavigationFragment;

/**
 * The player part that plays a series' episodes; injected like BackNavigationFragment.
 */
public class PlaySerieListener extends BackNavigationFragment {
}
