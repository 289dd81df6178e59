/*
 * Routes a view click to one of several screens, chosen by an integer kind fixed when the listener
 * is built. The constructor stores a target, and onClick casts it to the class that kind expects
 * before acting. Kinds 0 to 11 are handled explicitly, and any other kind treats the target as a
 * BaseSheetActivity. A kind paired with a target of the wrong class fails with a
 * ClassCastException only when the click arrives. The actions include showing a dialog, deleting a
 * bookmark in the background, starting activities and swapping the visible fragment.
 */
package app.ui.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.garvara.tv.R;
import com.garvara.tv.ui.downloadmanager.core.model.data.entity.BrowserBookmark;
import com.garvara.tv.ui.payment.Payment;
import com.garvara.tv.ui.player.activities.EasyPlexPlayerActivity;
import com.garvara.tv.ui.splash.SplashActivity;
import com.my.target.d7_2;
import com.my.target.k7_2;
import com.stripe.android.paymentsheet.ui.BaseSheetActivity;

import app.bookmark.BookmarkEditDialog;
import app.bookmark.CallbackDispatcher;
import app.browse.GenresFragment;
import app.browse.GenresFragment2;
import app.clicks.HomeFragment;
import app.download.prefs.NotificationSettingsFragment;
import app.downloadui.DownloadsActivity;
import app.listeners.DispatchCallback;
import app.popup.PopupDialogFragment;
import ui.search.SearchFragment;

import java.util.Collections;

// Click listener shared by several screens; kind selects which target handles the click.
public final class ActionClickListener implements View.OnClickListener {

    /**
     * The object the click acts on; its runtime class must match the cast in onClick's case for
     * kind.
     */
    public final Object target;
    /**
     * Picks the case in onClick; values outside 0 to 11, negative ones included, fall to the
     * default case.
     */
    public final int kind;


    public ActionClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {

        // Each case casts target first, so a wrong kind and target pairing shows up at that cast,
        // not at this switch.
        switch (kind) {

            case 0: {

                DownloadNameFragment fragment = (DownloadNameFragment) target;

                int val = DownloadNameFragment.DEFAULT_FLAG;
                // The tag "url_clipboard_dialog" is passed along so the fragment can tell this
                // clipboard dialog apart from others.
                fragment.showClipboardDialog("url_clipboard_dialog");
                break;
            }

            case 1: {

                BookmarkEditDialog observer = (BookmarkEditDialog) target;
                String tag = BookmarkEditDialog.className;

                // The bookmark is read from the dialog's argument bundle; when it is absent the
                // click does nothing.
                final BrowserBookmark bookmark = observer.getArguments().getParcelable("bookmark");
                if (bookmark != null) {
                    io.reactivex.disposables.CompositeDisposable disposables = observer.disposables;
                    // The deletion runs on the RxJava io scheduler and its result is delivered on
                    // the Android main thread, so the callbacks may update views.
                    io.reactivex.Single source = observer.viewModel.repository.deleteBookmarks(Collections.singletonList(bookmark)).subscribeOn(io.reactivex.schedulers.Schedulers.io());
                    io.reactivex.Scheduler scheduler = io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
                    DispatchCallback onError = new DispatchCallback(observer, bookmark, 3);
                    CallbackDispatcher onComplete = new CallbackDispatcher(observer, bookmark, 0);
                    // ConsumerSingleObserver takes its success consumer first and its error
                    // consumer second, so the DispatchCallback runs on success and the
                    // CallbackDispatcher runs on failure, whatever the local names say.
                    io.reactivex.internal.observers.ConsumerSingleObserver subscriber = new io.reactivex.internal.observers.ConsumerSingleObserver<>(onError, onComplete);
                    // Follows RxJava's subscribe contract: a NullPointerException passes through
                    // unchanged, while any other throwable is reported to RxJavaPlugins and
                    // rethrown wrapped in a NullPointerException that carries it as the cause.
                    try {
                        source.observeOn(scheduler).subscribe(subscriber);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        io.reactivex.plugins.RxJavaPlugins.onError(e);
                        NullPointerException npe = new NullPointerException("subscribeActual failed");
                        npe.initCause(e);
                        throw npe;
                    }
                    // Adding the subscriber to the dialog's CompositeDisposable lets the dialog
                    // dispose the pending deletion together with its other subscriptions.
                    disposables.add(subscriber);
                }
                break;
            }

            case 2: {


                NotificationSettingsFragment fragment = (NotificationSettingsFragment) target;
                int val = NotificationSettingsFragment.DEFAULT_FLAG;
                Intent intent = new Intent(fragment.getActivity().getApplicationContext(), DownloadsActivity.class);
                // With FLAG_ACTIVITY_CLEAR_TOP, an existing DownloadsActivity in the task is
                // brought forward and the activities above it are closed, instead of a new copy
                // being stacked; NEW_TASK is needed because the intent is built from the
                // application context.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TOP);
                fragment.startActivity(intent);

                break;

            }
            case 3: {

                GenresFragment fragment = (GenresFragment) target;
                // Clicking the genre spinner from code opens its dropdown, so the clicked view
                // acts as a trigger for the spinner.
                fragment.binding.genresSpinner.performClick();
                break;
            }


            case 4: {

                GenresFragment2 fragment2 = (GenresFragment2) target;
                fragment2.binding.genresSpinner.performClick();
                break;
            }


            case 5: {

                Payment activity = (Payment) target;

                int val = Payment.DEFAULT_CODE;
                // SplashActivity is started and then the payment activity is finished, so back
                // does not return to the payment screen.
                activity.startActivity(new Intent(activity,SplashActivity.class));
                activity.finish();

                break;

            }


            case 6: {

                EasyPlexPlayerActivity activity = (EasyPlexPlayerActivity) target;;
                int val = EasyPlexPlayerActivity.REQUEST_CODE;
                // Delegates to the activity's own back handling, so this click behaves like the
                // back key.
                activity.onBackPressed();
                break;

            }


            case 7: {

                PopupDialogFragment dialog = (PopupDialogFragment) target;


                int val = PopupDialogFragment.DEFAULT_FLAG;
                dialog.dismiss();

                break;
            }



            case 8: {

                SearchFragment fragment3 = (SearchFragment) target;

                int val = SearchFragment.NO_FLAGS;

                // A new HomeFragment is built on every click but is added only when none exists
                // under its tag; otherwise the existing instance is shown and the new one is
                // dropped.
                final HomeFragment fragment = new HomeFragment();
                final String tag = HomeFragment.class.getSimpleName();
                final FragmentManager fragmentManager = fragment3.getActivity().getSupportFragmentManager();
                final FragmentTransaction transaction = fragmentManager.beginTransaction();
                // The primary navigation fragment counts as the visible screen and is hidden
                // rather than removed, so its state survives for a later switch back.
                final Fragment currentFragment = fragmentManager.getPrimaryNavigationFragment();
                if (currentFragment != null) {
                    transaction.hide(currentFragment);
                }

                Fragment fragment1 = fragmentManager.findFragmentByTag(tag);
                if (fragment1 == null) {
                    fragment1 = fragment;
                    transaction.add(R.id.fragment_container, fragment, tag);
                } else {
                    transaction.show(fragment1);
                }

                // Marking the shown fragment as primary makes the next switch hide it in turn;
                // commitNowAllowingStateLoss applies the change at once and does not throw if
                // state has already been saved.
                transaction.setPrimaryNavigationFragment(fragment1);
                transaction.setReorderingAllowed(true);
                transaction.commitNowAllowingStateLoss();


                break;
            }


            case 9: {

                SplashActivity activity = (SplashActivity) target;

                int val = SplashActivity.defaultState;
                // The store listing address is built from the running app's package name and
                // handed to whichever activity handles ACTION_VIEW.
                activity.startActivity(new Intent("android.intent.action.VIEW",
                        Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));

                break;

            }


            case 10: {

                d7_2 observer = (d7_2) target;
                // Passes the target together with the clicked view to the static d on d7_2.
                d7_2.d(observer, v);
                break;
            }

            case 11: {

                k7_2 observer = (k7_2) target;
                // Passes the target together with the clicked view to the static a on k7_2.
                k7_2.a(observer, v);
                break;
            }


            default: {

                // Every unmatched kind requires a BaseSheetActivity target, and the target and
                // view go to its static u.
                BaseSheetActivity activity = (BaseSheetActivity) target;
                BaseSheetActivity.u(activity, v);
                break;
            }


        }
    }

}
