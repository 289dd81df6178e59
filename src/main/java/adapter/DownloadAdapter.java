/*
 * Lists the links available for one title, showing each link's server name, and turns a chosen
 * link into a queued download. A tapped row's listener leads to showOptionsDialog, a bottom sheet
 * with the title's poster and overview and one button per download route. startDownload fills the
 * start parameters for the add-download dialog, shows that dialog unless it is already open, and
 * builds a Download record from the media. It then runs an ActionDispatcher on the io scheduler.
 * The holders read shared adapter state (context, media, genreName, download) through the outer
 * adapter, so context and media must be set before any row is tapped.
 */
package adapter;

import app.helpers.DialogUtils;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvara.tv.R;
import com.garvara.tv.data.local.entity.Download;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.data.model.genres.Genre;
import com.garvara.tv.ui.downloadmanager.ui.adddownload.AddInitParams;
import com.google.ads.interactivemedia.v3.internal.PosterDialogHelpers;
import com.google.ads.interactivemedia.v3.internal.PrefTextHelpers;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.ui.listeners.DownloadNameFragment;

import java.util.List;

import app.databinding.ListHeaderBinding;

import app.listeners.ActionDispatcher;
import app.listeners.ActionClickListener5;
import app.listeners.ButtonClickListener;
import app.listeners.MultiActionClickListener3;

import app.clicklisteners.MediaActionListener;

import imaging.ImageLoader;

import com.bumptech.glide.RequestManager;

import app.episode.MediaLink;

import repository.MediaRepository;

import storage.ConfigPrefs;

import app.resolver.VideoUrlResolver;

import settings.SettingsRepository;
import settings.SettingsStore;

public class DownloadAdapter  extends RecyclerView.Adapter {
    /**
     * Holds the background work started by startDownload.
     */
    public final io.reactivex.disposables.CompositeDisposable compositeDisposable = new io.reactivex.disposables.CompositeDisposable();
    /**
     * Replaced with a new record on every startDownload call.
     */
    public Download download;
    public ConfigPrefs listener;
    public DownloadNameFragment fragment;
    /**
     * Name of the last genre in the media's genre list, written by startDownload.
     */
    public String genreName;
    public VideoUrlResolver dialogManager;
    public Media media;
    /**
     * Links shown as rows; a null list counts as empty.
     */
    public List<MediaLink> items;
    public MediaRepository pendingParams;
    public Context context;

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DownloadViewHolder viewHolder = (DownloadViewHolder) holder;
        MediaLink item = items.get(position);


        // Each row shows only the link's server name.
        viewHolder.binding.titleText.setText(item.getServer());


        // The listener gets the holder, the bound link and the code 4.
        viewHolder.binding.contentLayout.setOnClickListener(new MediaActionListener(viewHolder, item, 4));


    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The download row layout is inflated into a ListHeaderBinding, which the holder keeps.
        ListHeaderBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_download, parent, false);
        return new DownloadViewHolder(binding);
    }

    public class DownloadViewHolder extends RecyclerView.ViewHolder {
        public static final int DEFAULT_INDEX = 0;
        /**
         * Both adapter and outer point to the same enclosing adapter instance.
         */
        public final DownloadAdapter adapter = DownloadAdapter.this;
        public final ListHeaderBinding binding;
        public final DownloadAdapter outer = DownloadAdapter.this;
        public static final int viewType;

        static {
            viewType = 0;
        }
        public DownloadViewHolder(ListHeaderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }
        /**
         * Show bottom sheet with the download options for the selected link.
         *
         * @param mediaLink the selected media link
         * @param quality   the chosen stream link
         */
        public static void showOptionsDialog(DownloadAdapter.DownloadViewHolder viewHolder, MediaLink mediaLink, String quality) {
            // The sheet is built on the adapter's context, so that context must be able to host a
            // dialog.
            BottomSheetDialog dialog = new BottomSheetDialog(viewHolder.outer().context);
            // The sheet opens fully expanded.
            DialogUtils.setupBottomSheet(dialog, R.layout.dialog_download_options, R.id.design_bottom_sheet, BottomSheetBehavior.STATE_EXPANDED, true);

            // Initialize Layout
            LinearLayout withAdm = (LinearLayout) com.appodeal.ads.api.OverviewDialogHelpers.showDialog(dialog, true, R.id.withAdm);
            LinearLayout withDownload = dialog.findViewById(R.id.withApp);
            LinearLayout with1Dm = dialog.findViewById(R.id.with1DM);

            ImageView upcomingEpisodePoster = dialog.findViewById(R.id.next_cover_media);

            Context context = viewHolder.outer().context;
            RequestManager requestBuilder = ImageLoader.getGlide(context);
            // The poster is cached on disk in both original and resized forms
            // (DiskCacheStrategy.ALL).
            PosterDialogHelpers.posterRequest(viewHolder.outer().media, requestBuilder).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).into(upcomingEpisodePoster);

            TextView upcomingEpisodeReleaseDate = dialog.findViewById(R.id.text_view_video_next_release_date);
            // The helper returns the overview TextView, and its text is set on the next line.
            TextView upcomingEpisodeText = (TextView) com.appodeal.ads.api.TitleDialogHelpers.showTitle(viewHolder.outer().media, upcomingEpisodeReleaseDate, dialog, R.id.overview);

            upcomingEpisodeText.setText(viewHolder.outer().media.getOverview());

            // Each of the three buttons gets the chosen quality URL and the dialog. Only the
            // in-app route also gets the MediaLink, which startDownload needs for the user agent,
            // referer and language.
            withAdm.setOnClickListener(new ActionClickListener5(viewHolder, quality, dialog, 8));
            with1Dm.setOnClickListener(new ButtonClickListener(viewHolder, quality, dialog, 15));
            withDownload.setOnClickListener(new MultiActionClickListener3(viewHolder, mediaLink, quality, dialog, 5));

        }
        public final void startDownload(MediaLink item, String quality) {
            // Only the last genre's name is kept, for example Action then Drama leaves "Drama". An
            // empty list leaves genreName unchanged, which is null before the first download.
            for (Genre genre : media.getGenres()) {
                genreName = genre.getName();
            }

            // The cast fails with ClassCastException unless the adapter's context is a
            // FragmentActivity.
            final FragmentActivity activity = (FragmentActivity) context;
            final FragmentManager fragmentManager = activity.getSupportFragmentManager();
            // Looking up the dialog by its tag keeps a second copy from opening. If one is already
            // showing, all parameter setup is skipped, but the record below is still built.
            fragment = (DownloadNameFragment) fragmentManager.findFragmentByTag("add_download_dialog");

            if (fragment == null) {
                AddInitParams initParams = null;
                final Intent intent = activity.getIntent();

                // Parameters passed in the activity's intent come first. Each field below is
                // filled only while it is still null, so values from the intent are never
                // overwritten.
                if (intent != null) {
                    initParams = intent.getParcelableExtra("init_params");
                }

                if (initParams == null) {
                    initParams = new AddInitParams();
                }


                final SettingsRepository settings = ImageLoader.getSettings(context);

                final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
                if (initParams.url == null) {
                    // The chosen quality string is used as the download URL.
                    initParams.url = quality;
                }


                // A null or empty user agent or referer on the link is not copied over.
                if (item.getUserAgent() != null && !item.getUserAgent().isEmpty() && initParams.userAgent == null) {
                    initParams.userAgent = item.getUserAgent();
                }
                if (item.getReferer() != null && !item.getReferer().isEmpty() && initParams.referer == null) {
                    initParams.referer = item.getReferer();
                }


                if (initParams.type == null) {
                    initParams.type = "0";
                }



                if (initParams.mediaId == null) {
                    initParams.mediaId = media.getId();
                }

                if (initParams.fileName == null) {
                    // Strip characters that are not allowed in the file name
                    final String fileName = media.getTitle().replaceAll("[^a-zA-Z0-9_-]", "");
                    initParams.fileName = fileName;
                }

                if (initParams.mediaName == null) {
                    initParams.mediaName = media.getTitle();
                }

                if (initParams.backdropPath == null) {
                    initParams.backdropPath = media.getBackdropPath();
                }

                // Set root download directory
                if (initParams.dirPath == null) {
                    // This cast assumes the settings object is a SettingsStore; the stored string
                    // is turned into a Uri.
                    initParams.dirPath = Uri.parse(((SettingsStore) settings).getSaveDownloadsIn());
                }

                // Set flag whether to retry failed downloads
                if (initParams.retry == null) {
                    // Each flag falls back to its last saved preference value; retry defaults to
                    // true, and the next two default to false.
                    initParams.retry = PrefTextHelpers.savedFlag(context, R.string.add_download_retry_flag,
                            preferences, true);
                }

                // Set flag whether to replace an existing file
                if (initParams.replaceFile == null) {
                    initParams.replaceFile = PrefTextHelpers.savedFlag(context, R.string.add_download_replace_file_flag,
                            preferences, false);
                }

                // Set flag whether unmetered connectivity is required
                if (initParams.unmeteredConnectionsOnly == null) {
                    initParams.unmeteredConnectionsOnly = PrefTextHelpers.savedFlag(context, R.string.add_download_unmetered_only_flag,
                            preferences, false);
                }

                // Set number of download pieces
                if (initParams.numPieces == null) {
                    // With no saved preference the download runs as one piece.
                    initParams.numPieces = preferences.getInt(context.getString(R.string.add_download_num_pieces),
                            1);
                }

                fragment = DownloadNameFragment.newInstance(initParams);
                fragment.show(fragmentManager, "add_download_dialog");

            }

            // The record copies fields from the media. The empty last argument and type "0" are
            // fixed and match the type given to the dialog parameters.
            download = new Download(media.getId(), media.getId(), media.getBackdropPath(), media.getTitle(), "");
            download.type = "0";
            download.setTmdbId(media.getTmdbId());
            download.setReleaseDate(media.getReleaseDate());
            download.setVoteAverage(media.getVoteAverage());
            download.imdbExternalId = media.getImdbExternalId();
            download.setLanguage(item.getLanguage());
            download.genreName = genreName;
            download.setOverview(media.getOverview());


            // Run the download action asynchronously and keep track of it
            ActionDispatcher action = new ActionDispatcher(this, 5);
            // The action runs off the main thread on the io scheduler, and compositeDisposable is
            // passed along so the work stays tied to this adapter.
            com.appnext.core.webview.MediaTypeWorkHelpers.runOn(io.reactivex.Completable.fromAction(action), io.reactivex.schedulers.Schedulers.io(), compositeDisposable);
        }

        /**
         * Lets the quality callbacks and the static showOptionsDialog reach the adapter's context
         * and media.
         */
        DownloadAdapter outer() {
            return DownloadAdapter.this;
        }
    }
}
