/*
 * Two unrelated clicks share this type, and kind decides how target is cast. Kind 8 expects a
 * StreamingFragment and forwards the click to its genre spinner, which opens the spinner's
 * dropdown. Every other kind expects a search view holder and opens the series details for the
 * media.
 */
package listeners;

import android.view.View;

import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.seriedetails.SerieDetailsActivity;

import app.listeners.ActionClickListener4;
import app.ui.media.SearchMediaAdapter;
import streaming.StreamingFragment;

/**
 * Clicks on two screens; kind picks the case: 8 the streaming list's filter row opens its genre
 * spinner, 10 a series search card (card-click mode 1) opens the series details.
 */
public final class ClickDispatcher implements View.OnClickListener {
    public final Object target;
    public final Media media;
    public final int kind;

    public ClickDispatcher(Object target, int kind) {
        // Leaves media null; only the kind-8 path never reads it.
        this(target, null, kind);
    }

    public ClickDispatcher(Object target, Media media, int kind) {
        this.target = target;
        this.media = media;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 8) {
            ((StreamingFragment) target).binding.genreSpinner.performClick();
            return;
        }
        ActionClickListener4.open(((SearchMediaAdapter.SearchMediaViewHolder) target).itemView.getContext(), SerieDetailsActivity.class, media);
    }
}
