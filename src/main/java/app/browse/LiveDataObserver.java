/*
 * One LiveData observer routes each emitted value to a single screen's update code. The kind fixed
 * at construction picks the screen, and the target and value are cast to the types that kind
 * expects. Kinds 0 and 1 fill the genre spinner of GenresFragment2 and the network grid of
 * NetworksFragment. Kinds 2 to 7 push paged lists, links, suggestions, watch state and comments
 * into other screens; kind 8 shows a toast. Kinds 9 to 11, and any other value, pass the value to
 * static methods on the target's class. Pairing a kind with the wrong target or value type fails
 * at the cast with ClassCastException.
 */
package app.browse;

import android.widget.Toast;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ads.CommentSentCallback;

import ads2.ItemSelectionListener;
import ads2.LinkAdapter;

import app.listeners.ActionClickListener;
import app.ui.actions.CommentAdapter;

import com.garvara.tv.R;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.data.model.genres.GenresByID;
import com.garvara.tv.data.model.networks.Network;
import com.garvara.tv.ui.player.activities.CastersLoadCallback;
import com.garvara.tv.ui.player.activities.EasyPlexMainPlayer;
import com.garvara.tv.ui.seriedetails.SerieDetailsActivity;
import com.garvara.tv.ui.settings.SettingsActivity;
import com.paypal.pyplcheckout.home.view.activities.PYPLHomeActivity;
import com.stripe.android.paymentsheet.PaymentOptionsActivity;
import com.stripe.android.paymentsheet.ui.BaseSheetActivity;
import com.stripe.android.paymentsheet.ui.PrimaryButton;
import com.stripe.android.stripe3ds2.views.ChallengeFragment;

import app.comments.CommentItem;

import app.feed.HomeFeed;

import app.episode.MediaLink;

import androidx.paging.PagedList;

import ui.search.SearchFragment;

import app.status.WatchStatus;

import storage.ConfigPrefs;

import user.UserProfile;

import utils.SpacingItemDecoration;
import utils.ViewUtils;

import java.util.List;

public final class LiveDataObserver implements Observer {
    /**
     * Selects the branch in onChanged and never changes, so one instance serves one screen and one
     * value type.
     */
    public final int kind;
    public final Object target;

    public LiveDataObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            // GenresFragment2 registers kind 0 on its genres stream, so the value is a GenresByID.
            case 0:
                GenresFragment2 genresFragment = (GenresFragment2) this.target;
                GenresByID genresById = (GenresByID) obj;
                // The click listener is attached on every emission, even when the list is empty.
                genresFragment.binding.firstLayout.setOnClickListener(new ActionClickListener(genresFragment, 4));
                // With genres present, thirdLayout is hidden and each emission installs a new
                // GenreSpinnerListener2 on the spinner. An empty list instead shows thirdLayout
                // and leaves the spinner as it was.
                if (!genresById.getGenres().isEmpty()) {
                    genresFragment.binding.thirdLayout.setVisibility(View.GONE);
                    genresFragment.binding.firstSpinner.setItem(genresById.getGenres());
                    genresFragment.binding.firstSpinner.setOnItemSelectedListener(new GenreSpinnerListener2(genresFragment));
                    return;
                }
                genresFragment.binding.thirdLayout.setVisibility(View.VISIBLE);
                return;
            // NetworksFragment registers kind 1 on genresResult, so the value is a GenresByID
            // carrying networks.
            case 1:
                NetworksFragment networksFragment = (NetworksFragment) this.target;
                GenresByID networksResult = (GenresByID) obj;
                // "^ true" inverts isEmpty, so this branch runs only when at least one network
                // arrived.
                if (networksResult.getNetworks().isEmpty() ^ true) {
                    NetworkAdapter networksAdapter = networksFragment.networksAdapter;
                    List<Network> networks = networksResult.getNetworks();
                    FragmentActivity requireActivity = networksFragment.requireActivity();
                    // NetworksFragment creates the adapter empty, so its list, context and
                    // repository are set directly here before notifyDataSetChanged.
                    networksAdapter.networks = networks;
                    networksAdapter.context = requireActivity;
                    networksAdapter.mediaRepository = networksFragment.mediaRepository;
                    networksAdapter.notifyDataSetChanged();
                    // Three-column grid with a spacing decoration of 0 dp; setHasFixedSize tells
                    // RecyclerView that its size does not depend on the adapter content.
                    networksFragment.binding.recyclerView.setLayoutManager(new GridLayoutManager(networksFragment.requireActivity(), 3));
                    networksFragment.binding.recyclerView.addItemDecoration(new SpacingItemDecoration(1, ViewUtils.dpToPx(networksFragment.requireActivity(), 0), true));
                    networksFragment.binding.recyclerView.setHasFixedSize(true);
                    networksFragment.binding.recyclerView.setAdapter(networksFragment.networksAdapter);
                    return;
                }
                // With no networks, noMoviesFoundLayout is made visible and no adapter is
                // attached.
                networksFragment.binding.noMoviesFoundLayout.setVisibility(View.VISIBLE);
                return;
            case 2:
                ((EpisodesFragment) this.target).binding.castersAdapter.submitList((PagedList) obj);
                return;
            case 3:
                // Each emitted Media gets a new LinkAdapter. It is stored on the player and given
                // the links, config prefs, context and selection listener before being attached.
                EasyPlexMainPlayer player = (EasyPlexMainPlayer) this.target;
                Media media = (Media) obj;
                player.binding.linksRecyclerView.setLayoutManager(new LinearLayoutManager(player));
                player.binding.linksRecyclerView.setHasFixedSize(true);
                LinkAdapter linkAdapter = new LinkAdapter();
                player.linkAdapter = linkAdapter;
                List<MediaLink> links = media.getLinks();
                ConfigPrefs configPrefs = player.configPrefs;
                ItemSelectionListener itemSelectionListener = player.itemSelectionListener;
                linkAdapter.links = links;
                linkAdapter.listener = configPrefs;
                linkAdapter.context = player;
                linkAdapter.notifyDataSetChanged();
                linkAdapter.owner = itemSelectionListener;
                player.binding.linksRecyclerView.setAdapter(player.linkAdapter);
                return;
            case 4:
                CastersLoadCallback callback = (CastersLoadCallback) this.target;
                PagedList castersList = (PagedList) obj;
                // A null list skips the layout manager, the decoration and the submit, but
                // castersAdapter is still attached below.
                if (castersList != null) {
                    // The recycler belongs to the player reached through
                    // callback.parent.outer.host and scrolls horizontally.
                    callback.parent.outer.host.player.binding.castersRecyclerView.setLayoutManager(new LinearLayoutManager(callback.parent.outer.host.player, LinearLayoutManager.HORIZONTAL, false));
                    callback.parent.outer.host.player.binding.castersRecyclerView.addItemDecoration(new SpacingItemDecoration(1, ViewUtils.dpToPx(callback.parent.outer.host.player, 0), true));
                    callback.parent.outer.host.player.castersAdapter.submitList(castersList);
                }
                callback.parent.outer.host.player.binding.castersRecyclerView.setAdapter(callback.parent.outer.host.player.castersAdapter);
                return;
            case 5:
                SearchFragment searchFragment = (SearchFragment) this.target;
                HomeFeed homeFeed = (HomeFeed) obj;
                // The feed's suggested items go to updateItems together with the fragment's
                // activity, config, helpers, loaders, presenter and view mode in one call.
                searchFragment.adapter.updateItems(homeFeed.getSuggested(), searchFragment.requireActivity(), searchFragment.config, searchFragment.helper, searchFragment.sourceLoader, searchFragment.mediaLoader, searchFragment.presenter, searchFragment.viewMode);
                return;
            case 6:
                SerieDetailsActivity detailsActivity = (SerieDetailsActivity) this.target;
                WatchStatus watchStatus = (WatchStatus) obj;
                // Status 1 sets watched and shows the unwatch button and badge. Any other status,
                // including 0, takes the opposite branch below.
                if (watchStatus.getStatus() == 1) {
                    detailsActivity.watched = true;
                    detailsActivity.binding.watchedText.setText("Assistido!");
                    detailsActivity.binding.watchedIcon.setImageResource(R.drawable.watching_yes);
                    detailsActivity.binding.unwatchButton.setVisibility(View.VISIBLE);
                    detailsActivity.binding.watchedBadge.setVisibility(View.VISIBLE);
                    detailsActivity.binding.watchButton.setVisibility(View.GONE);
                    return;
                }
                detailsActivity.watched = false;
                detailsActivity.binding.watchedText.setText("Não assistido");
                detailsActivity.binding.watchedIcon.setImageResource(R.drawable.watching_no);
                detailsActivity.binding.unwatchButton.setVisibility(View.GONE);
                detailsActivity.binding.watchedBadge.setVisibility(View.GONE);
                detailsActivity.binding.watchButton.setVisibility(View.VISIBLE);
                return;
            case 7:
                // Kind 7 refreshes the comment list of the SerieDetailsActivity held by the
                // callback, then scrolls and rebinds the adapter.
                CommentSentCallback commentSentCallback = (CommentSentCallback) this.target;
                HomeFeed commentsFeed = (HomeFeed) obj;
                CommentAdapter commentAdapter = commentSentCallback.activity.commentsAdapter;
                List<CommentItem> comments = commentsFeed.getComments();
                SerieDetailsActivity serieDetailsActivity = commentSentCallback.activity;
                commentAdapter.update(comments, serieDetailsActivity, serieDetailsActivity.subscriptionManager, serieDetailsActivity.mediaRepository, serieDetailsActivity.commentsHelper);
                RecyclerView recyclerView = commentSentCallback.activity.binding.commentsRecyclerView;
                // The scroll target is the last index; with 5 items in the attached adapter it is
                // position 4.
                recyclerView.scrollToPosition(recyclerView.getAdapter().getItemCount() - 1);
                commentSentCallback.activity.binding.commentsRecyclerView.setAdapter(commentSentCallback.activity.commentsAdapter);
                commentSentCallback.activity.commentsAdapter.notifyDataSetChanged();
                return;
            case 8:
                SettingsActivity settingsActivity = (SettingsActivity) this.target;
                UserProfile userProfile = (UserProfile) obj;
                // A non-null profile shows a short toast (duration 0 is Toast.LENGTH_SHORT); a
                // null value does nothing.
                if (userProfile != null) {
                    Toast.makeText(settingsActivity, "You Subscription has ended !", 0).show();
                    return;
                }
                return;
            case 9:
                // Kinds 9 to 11 cast the value to Boolean and hand it, with the target, to a
                // static method of the target's class.
                PYPLHomeActivity.n((PYPLHomeActivity) this.target, (Boolean) obj);
                return;
            case 10:
                PaymentOptionsActivity.w((PrimaryButton) this.target, (Boolean) obj);
                return;
            case 11:
                BaseSheetActivity.p((BaseSheetActivity) this.target, (Boolean) obj);
                return;
            // Any kind outside 0 to 11 lands here and expects a ChallengeFragment target with a
            // String value.
            default:
                ChallengeFragment.m((ChallengeFragment) this.target, (String) obj);
                return;
        }
    }
}
