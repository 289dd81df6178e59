/*
 * Spinner selection listener that rebuilds the horizontal media row for the chosen MediaGroup.
 * Each selection records the position in player.genrePosition, the shared field the genre
 * callbacks use to restore their spinner selection. It then sets the group title, configures
 * groupRecyclerView as a horizontal list and installs a new MediaGroupAdapter, kept in
 * player.groupAdapter and filled with the group's items.
 */
package app.player.ads;

import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.player.activities.EasyPlexMainPlayer;

import ads2.MediaGroupAdapter;
import app.media.MediaGroup;
import utils.SpacingItemDecoration;
import utils.ViewUtils;

public class ServerSelectedListener2 implements AdapterView.OnItemSelectedListener {

    public final EasyPlexMainPlayer player;
    public final Media media;


    public ServerSelectedListener2(EasyPlexMainPlayer player, Media media) {
        this.player = player;
        this.media = media;

    }
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
        // Stored first so that later setSelection(genrePosition) calls bring back this choice.
        player.genrePosition = position;
        // The spinner's items must be MediaGroup objects; the result is cast without a check.
        MediaGroup group = (MediaGroup) adapterView.getItemAtPosition(position);
        String categoryId = String.valueOf(group.getId());
        String categoryTitle = group.getTitle();
        String movieId = String.valueOf(media.getId());
        String type = group.getType();
        player.binding.groupTitle.setText(group.getTitle());
        player.binding.groupRecyclerView.setHasFixedSize(true);
        player.binding.groupRecyclerView.setNestedScrollingEnabled(false);

        player.binding.groupRecyclerView.setLayoutManager(new LinearLayoutManager(player, LinearLayoutManager.HORIZONTAL, false));
        player.binding.groupRecyclerView.addItemDecoration(new SpacingItemDecoration(1, ViewUtils.dpToPx(player, 0), true));
        // Up to 20 off-screen item views are kept before being recycled.
        player.binding.groupRecyclerView.setItemViewCacheSize(20);
        player.groupAdapter = new MediaGroupAdapter(movieId, type, categoryId, categoryTitle, player.playerOptions, player.mediaRepository,
                player.settingsManager, player.tokenManager, player.authManager, player.sharedPreferences, player);
        // PREVENT_WHEN_EMPTY holds back scroll-state restoration until the adapter has items.
        player.groupAdapter.setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY);
        // Items are assigned and notified before setAdapter, so the list is complete when the
        // adapter is attached.
        player.groupAdapter.items = group.getItems();
        player.groupAdapter.notifyDataSetChanged();
        player.binding.groupRecyclerView.setAdapter(player.groupAdapter);


    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
