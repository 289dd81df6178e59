package app.ui.kids;

import app.ui.home.PosterRowAdapter;

/** Kids tab: titles picked for the user. */
public class KidsClassicsAdapter extends PosterRowAdapter {
}
