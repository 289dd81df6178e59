/*
 * Holds the adapter and the anime. On click it reads the config and tokens through the adapter,
 * then either shows a toast or starts the anime details screen with the media under "movie" and
 * runs the shared transition.
 */
package library;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.animes.AnimeDetailsActivity;

import app.clicklisteners.MediaAdapter;
import navigation.ActivityNavigator;

/**
 * Details button of the library's anime dialog: opens the anime's details screen, behind the same
 * login gate as the other lists (login required and no access token: a toast instead).
 */
public final class LibraryDetailsListener implements View.OnClickListener {
    public final MediaAdapter adapter;
    public final Media media;
    public final int kind;

    public LibraryDetailsListener(MediaAdapter adapter, Media media, int kind) {
        this.adapter = adapter;
        this.media = media;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // The gate blocks only when the config's loginRequired is exactly 1 and no access token is
        // stored; any other value lets the click through.
        if (adapter.settingsProvider.loadConfig().getLoginRequired() == 1
                && adapter.itemClickHandler.loadTokens().getAccessToken() == null) {
            Toast.makeText(adapter.context, "Ops, Entre com sua conta para acessar esse conteúdo.", Toast.LENGTH_LONG).show();
            return;
        }
        Intent intent = new Intent(adapter.context, AnimeDetailsActivity.class);
        intent.putExtra("movie", media);
        adapter.context.startActivity(intent);
        // The transition runs right after startActivity, on the same context.
        ActivityNavigator.animateTransition(adapter.context);
    }
}
