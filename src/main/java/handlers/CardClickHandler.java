/*
 * Opens AnimeDetailsActivity for the tapped card, sending the Media as the "movie" extra. It then
 * applies ActivityNavigator's transition in the adapter's context.
 */
package handlers;

import android.content.Intent;
import android.view.View;

import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.animes.AnimeDetailsActivity;

import app.ui.media2.MediaAdapter;
import navigation.ActivityNavigator;

/**
 * An anime card of app.ui.media2.MediaAdapter outside mini-play mode (kind 10): opens the anime
 * details.
 */
public final class CardClickHandler implements View.OnClickListener {
    public final MediaAdapter.MediaViewHolder holder;
    public final Media media;
    /**
     * Stored but never read in onClick.
     */
    public final int kind;

    public CardClickHandler(MediaAdapter.MediaViewHolder holder, Media media, int kind) {
        this.holder = holder;
        this.media = media;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(holder.outer.context, AnimeDetailsActivity.class);
        intent.putExtra("movie", media);
        holder.outer.context.startActivity(intent);
        // Runs after startActivity, on the same context reached through the holder's outer
        // reference.
        ActivityNavigator.applyTransition(holder.outer.context);
    }
}
