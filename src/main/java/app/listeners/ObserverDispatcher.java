/*
 * One LiveData Observer class serves seven observation sites: the mode fixed at construction picks
 * the branch, and the owner and arg fields are cast to the types that branch expects. Modes 0 to 3
 * update detail and home screens from history, paged-list and resume values. Modes 4, 5 and any
 * other value forward to static handlers of payment-sheet classes. A mode paired with owner or arg
 * objects of the wrong type fails with a ClassCastException on the first emitted value.
 */
package app.listeners;

import android.view.View;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvara.tv.data.local.entity.History;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.data.model.media.Resume;
import com.garvara.tv.ui.animes.AnimeDetailsActivity;
import com.garvara.tv.ui.casts.CastDetailsActivity;
import com.garvara.tv.ui.seriedetails.SerieDetailsActivity;
import com.stripe.android.paymentsheet.AddPaymentMethodsAdapter;
import com.stripe.android.paymentsheet.BaseAddPaymentMethodFragment;
import com.stripe.android.paymentsheet.BaseAddPaymentMethodFragment$setupRecyclerView$layoutManager$1;
import com.stripe.android.paymentsheet.PaymentOptionContract;
import com.stripe.android.paymentsheet.PaymentOptionsActivity;
import com.stripe.android.paymentsheet.PaymentSheetAddPaymentMethodFragment;
import com.stripe.android.paymentsheet.model.PaymentSheetViewState;
import com.stripe.android.paymentsheet.ui.GooglePayButton;
import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel;

import java.util.Objects;

import app.clicks.HomeFragment;
import repository.MediaRepository;
import app.ui.common.FilmographyAdapter;
import app.ui.common.ViewModelObserver;
import utils.SpacingItemDecoration;
import utils.ViewUtils;

public final class ObserverDispatcher implements Observer {
    // Selects which observer body runs
    public final int mode;
    /**
     * Screen or component the branch acts on; its required type depends on mode.
     */
    public final Object owner;
    /**
     * Extra object the branch needs, such as media, an adapter, a RecyclerView, a view or a
     * history; it is also cast per mode.
     */
    public final Object arg;

    public ObserverDispatcher(Object owner, Object arg, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.arg = arg;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.mode) {
            case 0:
                AnimeDetailsActivity animeDetailsActivity = (AnimeDetailsActivity) this.owner;
                Media media = (Media) this.arg;
                History history = (History) obj;
                // A null history hides the resume block. A non-null one shows it, starts loading
                // the saved progress and wires the play button.
                if (history != null) {
                    animeDetailsActivity.binding.resumeLayout.setVisibility(View.VISIBLE);
                    animeDetailsActivity.binding.resumeTitle.setText("Continue assistindo");
                    // Resume source 1 reads progress from the repository as LiveData tied to the
                    // activity's lifecycle. Any other value fetches it from the API with RxJava,
                    // running the request on the io scheduler and delivering the result on the
                    // main thread.
                    if (animeDetailsActivity.settingsManager.getSettings().getResumeSource() == 1) {
                        // Integer.parseInt throws NumberFormatException if the history's media id
                        // is not a decimal integer.
                        animeDetailsActivity.mediaRepository.findResume(Integer.parseInt(history.mediaId)).observe(animeDetailsActivity, new ResumeObserver(animeDetailsActivity, history, 0));
                    } else {
                        MediaRepository mediaRepository = animeDetailsActivity.mediaRepository;
                        String mediaId = String.valueOf(history.mediaId);
                        String apiToken = animeDetailsActivity.settingsManager.getSettings().apiKey;
                        // The result goes to a ResumeProgressObserver built for this activity and
                        // history.
                        mediaRepository.api.getMoviesResumeShow(mediaId, apiToken).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new ResumeProgressObserver(animeDetailsActivity, history));
                    }
                    // The play button gets a new listener on every non-null emission, built from
                    // the latest history.
                    animeDetailsActivity.binding.resumePlay.setOnClickListener(new ButtonClickListener(animeDetailsActivity, media, history, 0));
                } else {
                    animeDetailsActivity.binding.resumeLayout.setVisibility(View.GONE);
                }
                return;
            case 1:
                CastDetailsActivity details = (CastDetailsActivity) this.owner;
                FilmographyAdapter adapter = (FilmographyAdapter) this.arg;
                androidx.paging.PagedList pagedList = (androidx.paging.PagedList) obj;
                // Each list emission registers the filmography observer and then hands the new
                // list to the adapter.
                details.viewModel.filmography.observe(details, new ViewModelObserver(details, 0));
                adapter.submitList(pagedList);
                return;
            case 2:
                HomeFragment homeFragment = (HomeFragment) this.owner;
                RecyclerView recyclerView = (RecyclerView) this.arg;
                androidx.paging.PagedList pagedList2 = (androidx.paging.PagedList) obj;
                int i2 = HomeFragment.NONE;
                // requireNonNull throws a NullPointerException if the owner is null.
                // requireActivity below throws IllegalStateException when the fragment is not
                // attached.
                Objects.requireNonNull(homeFragment);
                // A null list leaves the RecyclerView untouched. A non-null one gets a
                // three-column grid, a spacing decoration for 3 spans with 0 dp spacing, the list,
                // and then the adapter.
                if (pagedList2 != null) {
                    recyclerView.setLayoutManager(new GridLayoutManager(homeFragment.requireActivity(), 3));
                    recyclerView.addItemDecoration(new SpacingItemDecoration(3, ViewUtils.dpToPx(homeFragment.requireActivity(), 0), true));
                    // The list is submitted before the adapter is attached, so the RecyclerView
                    // receives an adapter that already holds the new list.
                    homeFragment.adapter.submitList(pagedList2);
                    recyclerView.setAdapter(homeFragment.adapter);
                    return;
                }
                return;
            case 3:
                SerieDetailsActivity serieDetailsActivity = (SerieDetailsActivity) this.owner;
                History history2 = (History) this.arg;
                Resume resume = (Resume) obj;
                int i3 = SerieDetailsActivity.NONE;
                if (resume != null) {
                    // onResumeLoaded runs for every non-null resume, before the checks below
                    // decide whether the block is shown.
                    serieDetailsActivity.onResumeLoaded();
                    // The resume is shown only for this media on this device. A null id or
                    // position or duration, another media id or another device id hides everything, just as a
                    // null resume does.
                    if (resume.getMediaId() == null || resume.getPosition() == null || resume.getDuration() == null || !resume.getMediaId().equals(history2.mediaId) || !ViewUtils.getDeviceId(serieDetailsActivity).equals(resume.getDeviceId())) {
                        serieDetailsActivity.binding.resumeProgress.setProgress(0);
                        serieDetailsActivity.binding.resumeProgress.setVisibility(View.GONE);
                        serieDetailsActivity.binding.remainingTime.setVisibility(View.GONE);
                        serieDetailsActivity.binding.resumeLayout.setVisibility(View.GONE);
                        return;
                    }
                    // Percent watched as a double. Position 1800 and duration 3600 give
                    // 1800*100/3600 = 50.0, shown as progress 50. A zero duration gives infinity,
                    // or NaN when position is also zero, which the int cast turns into
                    // Integer.MAX_VALUE or 0.
                    double intValue = ((((double) resume.getPosition().intValue()) * 100.0d) / ((double) resume.getDuration().intValue())) * 1.0d;
                    serieDetailsActivity.binding.resumeLayout.setVisibility(View.VISIBLE);
                    serieDetailsActivity.binding.resumeProgress.setVisibility(View.VISIBLE);
                    serieDetailsActivity.binding.resumeProgress.setProgress((int) intValue);
                    // Remaining time is duration minus position in the same units: 3600 - 1800 =
                    // 1800 in the example, formatted with the flag set to true.
                    serieDetailsActivity.binding.remainingTime.setText(ViewUtils.formatDuration(resume.getDuration().intValue() - resume.getPosition().intValue(), true));
                    return;
                }
                // A null resume resets and hides the progress bar, remaining-time text and resume
                // block, the same four steps as the failed check above.
                serieDetailsActivity.binding.resumeProgress.setProgress(0);
                serieDetailsActivity.binding.resumeProgress.setVisibility(View.GONE);
                serieDetailsActivity.binding.remainingTime.setVisibility(View.GONE);
                serieDetailsActivity.binding.resumeLayout.setVisibility(View.GONE);
                return;
            case 4:
                // Modes 4 and 5 and the default forward the emitted value, with owner and arg, to
                // static handlers of the payment-sheet classes. The casts must match the types
                // those handlers take.
                BaseAddPaymentMethodFragment.k((AddPaymentMethodsAdapter) this.owner, (BaseAddPaymentMethodFragment$setupRecyclerView$layoutManager$1) this.arg, (Boolean) obj);
                return;
            case 5:
                PaymentOptionsActivity.v((PaymentOptionsActivity) this.owner, (PaymentOptionContract.Args) this.arg, (BaseSheetViewModel.Event) obj);
                return;
            default:
                // Runs for every mode other than 0 to 5.
                PaymentSheetAddPaymentMethodFragment.n((PaymentSheetAddPaymentMethodFragment) this.owner, (GooglePayButton) this.arg, (PaymentSheetViewState) obj);
                return;
        }
    }
}
