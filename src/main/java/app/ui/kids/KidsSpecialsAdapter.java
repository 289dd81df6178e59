package app.ui.kids;

import app.ui.media.MediaDialogAdapter;

/** Kids tab: this week's new titles, on the cards whose sheet has the trailer button (HomeUpdateObserver kind 5 fills it). */
public class KidsSpecialsAdapter extends MediaDialogAdapter {
}
