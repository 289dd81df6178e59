package app.ui.kids;

import app.ui.home.PosterRowAdapter;

/** Kids tab: this week's new titles. */
public class KidsSpecialsAdapter extends PosterRowAdapter {
}
