/*
 * LiveData observer shared by three screens; kind decides how first, second and the emitted value
 * are cast. Kind 0 draws an episode row's resume progress from a Resume, and kind 1 confirms a
 * sent suggestion from a settings bottom sheet. Any other kind feeds a paged search result into
 * the fragment held by a GenreSelectionListener, or shows that fragment's empty state. Casts
 * happen inside onChanged, so a mismatched kind throws ClassCastException on the first emission.
 */
package ads;

import android.annotation.SuppressLint;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.garvara.tv.R;
import com.garvara.tv.data.model.media.Resume;
import com.garvara.tv.data.model.suggestions.Suggest;
import com.garvara.tv.ui.settings.SettingsActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import androidx.paging.PagedList;
import app.media.EpisodeItem;
import streaming.GenreSelectionListener;
import utils.ViewUtils;

import java.util.Objects;

public final class StateObserver implements Observer {

    /**
     * 0 means resume progress, 1 means suggestion confirmation, and any other value means paged
     * search results.
     */
    public final int kind;

    /**
     * Cast according to kind: a SeasonViewHolder, a SettingsActivity or a GenreSelectionListener.
     */
    public final Object first;

    /**
     * The EpisodeItem, BottomSheetDialog or search name that pairs with first.
     */
    public final Object second;

    public StateObserver(Object a, Object b, int i) {
        this.kind = i;
        this.first = a;
        this.second = b;
    }

    @Override
    public final void onChanged(Object o) {
        switch (kind) {

            case 0:
                SeasonsAdapter.SeasonViewHolder tmp = (SeasonsAdapter.SeasonViewHolder) this.first;
                EpisodeItem tmp2 = (EpisodeItem) this.second;
                onEvent2(tmp, tmp2, (Resume) o);
                break;
            case 1:
                SettingsActivity tmp3 = (SettingsActivity) this.first;
                BottomSheetDialog tmp4 = (BottomSheetDialog) this.second;
                onEvent(tmp3, tmp4, (Suggest) o);
                break;
            // Any other kind: first is a GenreSelectionListener, second the search name, value a
            // PagedList.
            default:
                GenreSelectionListener handler = (GenreSelectionListener) this.first;
                String name = (String) this.second;
                PagedList page = (PagedList) o;
                // Only a null page counts as no results; an empty but non-null page still hides
                // the empty views.
                if (page != null) {

                    handler.fragment.adapter.submitList(page);
                    handler.fragment.binding.recyclerView.setAdapter(handler.fragment.adapter);
                    handler.fragment.binding.emptyLayout.setVisibility(View.GONE);
                    handler.fragment.binding.emptyImage.setVisibility(View.GONE);
                    handler.fragment.binding.emptyText.setVisibility(View.GONE);
                    handler.fragment.binding.emptyImage.setVisibility(View.GONE);
                    handler.fragment.binding.emptyText.setVisibility(View.GONE);
                } else {
                    handler.fragment.binding.emptyImage.setVisibility(View.VISIBLE);
                    handler.fragment.binding.emptyText.setVisibility(View.VISIBLE);
                    // For example, the name "abc" shows "No Results found for abc".
                    handler.fragment.binding.emptyText.setText(String.format("No Results found for %s", name));
                    handler.fragment.binding.emptyLayout.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    /**
     * Progress is shown only when every check passes: a non-null Resume with episode id, current
     * time and duration, an episode id equal to the item's id as text, and a device id equal to
     * this device's. Each failed check sets the bar to 0 and hides the remaining-time label.
     */
    private void onEvent2(SeasonsAdapter.SeasonViewHolder holder, EpisodeItem model, Resume resume) {
        Objects.requireNonNull(holder);
        if (resume != null) {
            if (resume.getEpisodeId() != null) {
                if (resume.getCurrentTime() != null && resume.getDuration() != null) {
                    // The item's numeric id is compared as text, so id 42 matches "42" but not
                    // "042".
                    if (resume.getEpisodeId().equals(String.valueOf(model.getId()))) {
                        if (ViewUtils.getDeviceId(holder.adapter.context).equals(resume.getDeviceId())) {
                            // For example, 600 of 2400 gives 25.0, set as progress 25; a zero
                            // duration gives Infinity or NaN, which the int cast turns into
                            // Integer.MAX_VALUE or 0.
                            double value = (resume.getCurrentTime() * 100.0) / resume.getDuration();
                            holder.binding.resumeProgressBar.setVisibility(View.VISIBLE);
                            holder.binding.resumeProgressBar.setProgress((int) value);
                            // Remaining time is duration minus current time; for example, 2400
                            // minus 600 formats 1800.
                            String horasRestantes = ViewUtils.formatDuration(resume.getDuration() - resume.getCurrentTime(), true);
                            holder.binding.timeRemainingText.setText(horasRestantes);
                        } else {
                            holder.binding.resumeProgressBar.setProgress(0);
                            holder.binding.timeRemainingText.setVisibility(View.GONE);
                        }
                    } else {
                        holder.binding.resumeProgressBar.setProgress(0);
                        holder.binding.timeRemainingText.setVisibility(View.GONE);
                    }
                } else {
                    holder.binding.resumeProgressBar.setProgress(0);
                    holder.binding.timeRemainingText.setVisibility(View.GONE);
                }
            } else {
                holder.binding.resumeProgressBar.setProgress(0);
                holder.binding.timeRemainingText.setVisibility(View.GONE);
            }
        } else {
            holder.binding.resumeProgressBar.setProgress(0);
            holder.binding.timeRemainingText.setVisibility(View.GONE);
        }
    }

    /**
     * A null Suggest does nothing and leaves the bottom sheet open; otherwise the sheet is
     * dismissed and a custom toast confirms the suggestion.
     */
    private void onEvent(SettingsActivity activity, BottomSheetDialog fragment, Suggest snackbar) {
        Objects.requireNonNull(activity);
        if (snackbar != null) {
            fragment.dismiss();
            LayoutInflater inflater = activity.getLayoutInflater();
            // When the activity has a custom_toast_layout view, inflate attaches the layout to it
            // and returns that root; otherwise it returns the new view.
            @SuppressLint("InflateParams") View layout = inflater.inflate(R.layout.snackbar_watching,
                    activity.findViewById(R.id.custom_toast_layout));
            TextView text = layout.findViewById(R.id.txtvw);
            ImageView image = layout.findViewById(R.id.ic_notificacao);
            image.setImageResource(R.drawable.ic_notificacao);
            text.setText(R.string.suggest_success);
            Toast toast = new Toast(activity.getApplicationContext());
            // The y offset of 200 is in pixels, measured up from the bottom edge.
            toast.setGravity(Gravity.BOTTOM, 0, 200);
            toast.setDuration(Toast.LENGTH_LONG);
            toast.setView(layout);
            toast.show();
        }
    }
}
