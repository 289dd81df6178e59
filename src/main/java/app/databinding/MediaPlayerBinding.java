/*
 * Binds the media player screen layout: a static table maps 89 view ids to slots in an array that
 * ViewDataBinding.mapBindings fills from the inflated root. The private constructor then casts
 * those slots and hands them to DetailsLayoutBinding. Three text views carry binding expressions,
 * and their updates are driven by a dirtyFlags bitmask. onFieldChange sets one bit per observed
 * field and invalidateAll sets a full-rebind bit. executeBindings reads and clears the mask under
 * the lock, then re-registers only the affected observable slots and rewrites only the matching
 * text views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.garvara.tv.R;
import com.garvara.tv.ui.player.views.EasyPlexPlayerView;
import com.garvara.tv.util.GridItemImageView;

public class MediaPlayerBinding extends DetailsLayoutBinding {

    /**
     * Maps a resource id to an array index for each listed view; indexes 0 to 3 are left out
     * because mapBindings finds the root and the three bound text views through their binding tags
     * instead.
     */
    public static final SparseIntArray viewIndexes;
    /**
     * Set to -1 (all bits on) by the constructor, then narrowed to 16 by invalidateAll; every read
     * and write happens inside synchronized(this).
     */
    public long dirtyFlags;
    public final FrameLayout rootFrame;

    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.coordinator, 4);
        viewIndexes.put(R.id.tubitv_player, 5);
        viewIndexes.put(R.id.unityPlayer, 6);
        viewIndexes.put(R.id.mediaGenres, 7);
        viewIndexes.put(R.id.classificationlivre, 8);
        viewIndexes.put(R.id.logo_image_top, 9);
        viewIndexes.put(R.id.mGenreStart, 10);
        viewIndexes.put(R.id.tvTempo, 11);
        viewIndexes.put(R.id.view_loading, 12);
        viewIndexes.put(R.id.tvTempo2, 13);
        viewIndexes.put(R.id.view_media_is_premuim, 14);
        viewIndexes.put(R.id.back_is_premuim, 15);
        viewIndexes.put(R.id.close_premuim, 16);
        viewIndexes.put(R.id.wifi_warning, 17);
        viewIndexes.put(R.id.wifi_bt_close, 18);
        viewIndexes.put(R.id.view_media_error, 19);
        viewIndexes.put(R.id.media_error_cover, 20);
        viewIndexes.put(R.id.close_error_media, 21);
        viewIndexes.put(R.id.media_error_reload, 22);
        viewIndexes.put(R.id.info_trailer, 23);
        viewIndexes.put(R.id.view_media_error_play_embed, 24);
        viewIndexes.put(R.id.view_start_watching, 25);
        viewIndexes.put(R.id.view_status, 26);
        viewIndexes.put(R.id.movie_image, 27);
        viewIndexes.put(R.id.movietitle, 28);
        viewIndexes.put(R.id.restartApp, 29);
        viewIndexes.put(R.id.close_status, 30);
        viewIndexes.put(R.id.frame_substitles, 31);
        viewIndexes.put(R.id.close_substitle, 32);
        viewIndexes.put(R.id.substitle_scroll, 33);
        viewIndexes.put(R.id.rv_substitles, 34);
        viewIndexes.put(R.id.frame_qualities, 35);
        viewIndexes.put(R.id.close_qualities, 36);
        viewIndexes.put(R.id.qualities_scroll, 37);
        viewIndexes.put(R.id.rv_qualites, 38);
        viewIndexes.put(R.id.frame_layout_movies_list, 39);
        viewIndexes.put(R.id.close_movies_list, 40);
        viewIndexes.put(R.id.movie_list_btn, 41);
        viewIndexes.put(R.id.view_text_movie_list_genre_name, 42);
        viewIndexes.put(R.id.movies_list_spinner, 43);
        viewIndexes.put(R.id.rv_featured, 44);
        viewIndexes.put(R.id.noResults, 45);
        viewIndexes.put(R.id.view_text_genre_name_selected, 46);
        viewIndexes.put(R.id.frame_layout_series_list, 47);
        viewIndexes.put(R.id.close_series_list, 48);
        viewIndexes.put(R.id.serie_list_btn, 49);
        viewIndexes.put(R.id.view_text_serie_list_genre_name, 50);
        viewIndexes.put(R.id.series_list_spinner, 51);
        viewIndexes.put(R.id.rv_series_featured, 52);
        viewIndexes.put(R.id.noResultsSeries, 53);
        viewIndexes.put(R.id.view_text_serie_genre_name_selected, 54);
        viewIndexes.put(R.id.frame_layout_seasons, 55);
        viewIndexes.put(R.id.filter_btn, 56);
        viewIndexes.put(R.id.current_selected_seasons, 57);
        viewIndexes.put(com.garvara.tv.R.id.scrollView, 58);
        viewIndexes.put(R.id.close_episode, 59);
        viewIndexes.put(R.id.planets_spinner, 60);
        viewIndexes.put(R.id.recycler_view_episodes, 61);
        viewIndexes.put(R.id.frameLayoutStreaming, 62);
        viewIndexes.put(R.id.closeStreaming, 63);
        viewIndexes.put(R.id.unity_banner_view_container, 64);
        viewIndexes.put(R.id.genreStreamRelative, 65);
        viewIndexes.put(R.id.currentStreamingGenre, 66);
        viewIndexes.put(R.id.spinnerMediaStreaming, 67);
        viewIndexes.put(R.id.recyclerViewStreaming, 68);
        viewIndexes.put(R.id.startAds, 69);
        viewIndexes.put(R.id.framlayout_media_ended, 70);
        viewIndexes.put(R.id.next_cover_media, 71);
        viewIndexes.put(com.garvara.tv.R.id.progress_bar, 72);
        viewIndexes.put(R.id.left_info, 73);
        viewIndexes.put(R.id.text_view_video_next_name, 74);
        viewIndexes.put(R.id.rating_bar, 75);
        viewIndexes.put(R.id.view_movie_rating, 76);
        viewIndexes.put(R.id.textViewVideoRelease, 77);
        viewIndexes.put(R.id.text_view_video_next_release_date, 78);
        viewIndexes.put(R.id.text_overview_label, 79);
        viewIndexes.put(R.id.close_media_ended, 80);
        viewIndexes.put(R.id.nextPlayLayout, 81);
        viewIndexes.put(R.id.image_view_movie_next, 82);
        viewIndexes.put(R.id.vpaid_webview, 83);
        viewIndexes.put(R.id.webview_player, 84);
        viewIndexes.put(R.id.cuepoint_indictor, 85);
        viewIndexes.put(R.id.frame_layout_ads_remaining, 86);
        viewIndexes.put(R.id.bottom_sheet, 87);
        viewIndexes.put(R.id.tubi_tv_controller_guideline_left, 88);
        viewIndexes.put(R.id.tubi_tv_controller_guideline_right, 89);
        viewIndexes.put(R.id.tubi_tv_controller_guideline_bottom, 90);
        viewIndexes.put(R.id.tubi_tv_controller_guideline_seek_left, 91);
        viewIndexes.put(R.id.tubi_tv_controller_guideline_seek_right, 92);
    }

    public MediaPlayerBinding(DataBindingComponent bindingComponent, View root) {
        // 93 is the length of the bindings array, covering slots 0 to 92, the highest index in
        // viewIndexes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 93, null, viewIndexes));
    }

    // Receives the layout's views, indexed as listed in viewIndexes.
    private MediaPlayerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable local fields, matching slots 0 to 2 in onFieldChange.
        // Every other argument is a positional cast from the bindings array, so each index must
        // agree both with viewIndexes and with the superclass parameter order. A wrong index only
        // fails at run time, with ClassCastException, and only when the two view types differ.
        super(bindingComponent, root, 3, (Button) bindings[15], (FrameLayout) bindings[87], (LinearLayout) bindings[8], (ImageView) bindings[59], (ImageView) bindings[21], (ImageView) bindings[80], (ImageView) bindings[40], (ImageView) bindings[16], (ImageView) bindings[36], (ImageView) bindings[48], (ImageView) bindings[30], (ImageView) bindings[63], (ImageView) bindings[32], (CoordinatorLayout) bindings[4], (TextView) bindings[85], (TextView) bindings[57], (TextView) bindings[66], (RelativeLayout) bindings[56], (FrameLayout) bindings[86], (FrameLayout) bindings[39], (FrameLayout) bindings[55], (FrameLayout) bindings[47], (FrameLayout) bindings[62], (FrameLayout) bindings[35], (FrameLayout) bindings[31], (FrameLayout) bindings[70], (RelativeLayout) bindings[65], (GridItemImageView) bindings[82], (ImageView) bindings[23], (LinearLayout) bindings[73], (ImageView) bindings[9], (TextView) bindings[10], (ImageView) bindings[20], (ImageView) bindings[22], (RelativeLayout) bindings[7], (ImageView) bindings[27], (RelativeLayout) bindings[41], (SmartMaterialSpinner) bindings[43], (TextView) bindings[28], (ImageView) bindings[71], (FrameLayout) bindings[81], (LinearLayout) bindings[45], (LinearLayout) bindings[53], (SmartMaterialSpinner) bindings[60], (ProgressBar) bindings[72], (NestedScrollView) bindings[37], (AppCompatRatingBar) bindings[75], (RecyclerView) bindings[61], (RecyclerView) bindings[68], (Button) bindings[29], (RecyclerView) bindings[44], (RecyclerView) bindings[38], (RecyclerView) bindings[52], (RecyclerView) bindings[34], (NestedScrollView) bindings[58], (RelativeLayout) bindings[49], (SmartMaterialSpinner) bindings[51], (SmartMaterialSpinner) bindings[67], (FrameLayout) bindings[69], (NestedScrollView) bindings[33], (TextView) bindings[79], (TextView) bindings[74], (TextView) bindings[78], (TextView) bindings[77], (TextView) bindings[2], (Guideline) bindings[90], (Guideline) bindings[88], (Guideline) bindings[89], (Guideline) bindings[91], (Guideline) bindings[92], (EasyPlexPlayerView) bindings[5], (LinearLayout) bindings[11], (TextView) bindings[13], (RelativeLayout) bindings[64], (RelativeLayout) bindings[6], (ProgressBar) bindings[12], (FrameLayout) bindings[19], (Button) bindings[24], (FrameLayout) bindings[14], (TextView) bindings[76], (TextView) bindings[1], (TextView) bindings[3], (Button) bindings[25], (FrameLayout) bindings[26], (TextView) bindings[46], (TextView) bindings[42], (TextView) bindings[54], (TextView) bindings[50], (WebView) bindings[83], (WebView) bindings[84], (GridItemImageView) bindings[18], (CardView) bindings[17]);
        // Marks every bit dirty until invalidateAll replaces the value with the rebind bit.
        this.dirtyFlags = -1;
        this.rootFrame = (FrameLayout) bindings[0];
        // Removes the layout tags these four views carried, now that mapBindings has already used
        // them to fill the array.
        this.rootFrame.setTag(null);
        this.textStudio.setTag(null);
        this.textTagline.setTag(null);
        this.textStatus.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, where the data binding
        // library looks it up from the view.
        root.setTag(R.id.dataBinding, this);
        // Schedules the first executeBindings with the full-rebind bit set.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags2;
        synchronized (this) {
            // Copying and zeroing inside the lock means a field change that arrives while bindings
            // run sets fresh bits for the next pass instead of being wiped.
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Bits 0-2 belong to the observed fields, bit 4 marks a full rebind.
        if ((31 & dirtyFlags2) != 0) {
            // Each mask is bit 4 plus bit 3 plus one field bit: 25 = 16+8+1 for slot 0, 26 =
            // 16+8+2 for slot 1, and 28 = 16+8+4 for slot 2. With dirtyFlags at 16 after
            // invalidateAll, all three branches run.
            if ((dirtyFlags2 & 25) != 0) {
                // Passing null to updateRegistration drops any listener held in this slot.
                updateRegistration(0, (androidx.databinding.ObservableField) null);
            }
            if ((dirtyFlags2 & 26) != 0) {
                updateRegistration(1, (androidx.databinding.ObservableField) null);
            }
            if ((dirtyFlags2 & 28) != 0) {
                updateRegistration(2, (androidx.databinding.ObservableField) null);
            }
        }
        // Slot 2 drives textStudio, slot 0 textTagline and slot 1 textStatus. Example:
        // onChangeSubtitle sets value 4, and 28 & 4 is nonzero, so only textStudio is rewritten;
        // 25 & 4 and 26 & 4 are both zero.
        if ((28 & dirtyFlags2) != 0) {
            adapters.BindingAdapters.setText(this.textStudio, null);
        }
        if ((25 & dirtyFlags2) != 0) {
            adapters.BindingAdapters.setText(this.textTagline, null);
        }
        if ((dirtyFlags2 & 26) != 0) {
            adapters.BindingAdapters.setText(this.textStatus, null);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-rebind bit; 16 matches every mask in executeBindings, so all
            // three slots are re-registered and all three text views rewritten.
            this.dirtyFlags = 16;
        }
        // requestRebind schedules executeBindings rather than running the bindings here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the rebind bit from invalidateAll.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number used in updateRegistration: 0 trailer, 1 status, 2
        // subtitle. Returning true tells ViewDataBinding to schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeTrailer((androidx.databinding.ObservableField) object, fieldId);
            case 1:
                return onChangeStatus((androidx.databinding.ObservableField) object, fieldId);
            case 2:
                return onChangeSubtitle((androidx.databinding.ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeTrailer(androidx.databinding.ObservableField ObservableField, int fieldId) {
        // Only fieldId 0, the whole-object change an ObservableField reports, marks the slot
        // dirty; any other id returns false and changes nothing.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit value 1 matches mask 25, so the next pass rewrites textTagline.
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeStatus(androidx.databinding.ObservableField ObservableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit value 2 matches mask 26, so the next pass rewrites textStatus.
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeSubtitle(androidx.databinding.ObservableField ObservableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit value 4 matches mask 28, so the next pass rewrites textStudio.
            this.dirtyFlags |= 4;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is recognised; false tells the caller the variable was not set.
        return false;
    }
}
