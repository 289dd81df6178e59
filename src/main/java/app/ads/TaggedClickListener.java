/*
 * Routes a view click to one branch chosen by the integer kind fixed at construction, casting the
 * stored target to the type that branch expects. Branches open a configured link URL, validate a
 * download file name and start the download, validate and save an edited bookmark off the main
 * thread, show or add the home fragment, move between payment and splash screens, or pass the
 * click to a static method. Both fields are final, so nothing changes between clicks. Each kind
 * must be paired with a target of the matching type, or the cast in onClick throws
 * ClassCastException.
 */
package app.ads;

import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import io.reactivex.Scheduler;
import io.reactivex.Single;

import com.garvara.tv.R;
import com.garvara.tv.ui.base.BaseActivity;
import com.garvara.tv.ui.downloadmanager.core.model.data.entity.BrowserBookmark;
import com.garvara.tv.ui.payment.PaymentPaypal;
import com.garvara.tv.ui.splash.SplashActivity;
import com.stripe.android.paymentsheet.PaymentOptionsActivity;

import app.ui.listeners.BookmarkResultRunnable;
import app.ui.listeners.DownloadNameFragment;
import app.clicks.HomeFragment;
import app.ui.dialogs.MediaListAdapter6;
import app.events.EventDispatcher;
import app.browse.GenresFragment;
import app.browse.GenresFragment2;
import app.bookmark.BookmarkEditDialog;
import app.bookmark.BookmarkEditViewModel;
import app.callbacks4.TaskCallback;

import io.reactivex.internal.operators.completable.CompletableFromSingle;
import db.FileNameChecker;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.exceptions.Exceptions;
import dialogs.AlertDialogFragment;
import app.result.DownloadResult;
import exceptions.NoSpaceException;
import exceptions.InvalidUrlException;
import io.reactivex.internal.observers.CallbackCompletableObserver;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.Completable;
import io.reactivex.internal.operators.single.SingleFlatMap;

import java.io.IOException;
import java.util.Collections;
import java.util.Objects;

/**
 * Click listener whose behaviour is selected by {@code kind}; {@code target} is the object it acts on.
 */
public final class TaggedClickListener implements View.OnClickListener
{
	/**
	 * Object the branch acts on. Its runtime type must match the cast in the branch that kind
	 * selects.
	 */
	public final Object target;
	/**
	 * Values 0 to 7 have their own branch. Any other value, negative ones included, goes to the
	 * default branch.
	 */
	public final int kind;

	/**
	 * Neither argument is checked here, so a mismatched pair only fails when the view is clicked.
	 */
	public TaggedClickListener(Object target, int kind)
	{
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final void onClick(View view)
	{
		switch (this.kind)
		{
			case 0:
				BaseActivity target = (BaseActivity) this.target;

				// The link opens only when the setting is non-null and contains a non-whitespace
				// character, so a value like "   " is ignored.
				if (target.settingsRepo.getSettings().getLinkUrl() != null && (!target.settingsRepo.getSettings().getLinkUrl().trim().isEmpty()))
				{
					Uri uri = Uri.parse(target.settingsRepo.getSettings().getLinkUrl());
					Intent intent = new Intent(Intent.ACTION_VIEW, uri);
					// If no installed app handles the URI, startActivity throws
					// ActivityNotFoundException.
					target.startActivity(intent);
				}

				break;
			case 1:
				DownloadNameFragment param = (DownloadNameFragment) this.target;

				// When checkInput returns false, nothing else in this branch runs.
				if (param.checkInput())
				{

					boolean isNameValid;
					String fileName = param.viewModel.params.fileName;

					// TextUtils.isEmpty is true for both null and "", so a missing name gets the
					// empty-name error too.
					if (TextUtils.isEmpty(fileName))
					{
						param.binding.layoutName.setErrorEnabled(true);
						param.binding.layoutName.setError(param.getString(R.string.download_error_empty_name));
						param.binding.layoutName.requestFocus();
						isNameValid = false;
					}
					else
					{
						FileNameChecker nameChecker = (FileNameChecker) param.viewModel.nameChecker;
						String filteredFileName = nameChecker.filterName(fileName);
						// The name is accepted only if filtering leaves it unchanged. Otherwise
						// the error message shows the filtered form as a suggestion.
						if (Objects.equals(fileName, filteredFileName))
						{
							param.binding.layoutName.setErrorEnabled(false);
							param.binding.layoutName.setError(null);
							isNameValid = true;
						}
						else
						{
							param.binding.layoutName.setErrorEnabled(true);
							param.binding.layoutName.setError(
									param.getString(R.string.download_error_name_is_not_correct, ((FileNameChecker) param.viewModel.nameChecker).filterName(fileName)));
							param.binding.layoutName.requestFocus();
							isNameValid = false;
						}
					}

					if (isNameValid)
					{
						try
						{
							// Each of the three failures below ends in a return, so the success
							// toast and finish run only when startDownload completes normally.
							param.viewModel.startDownload();
						}
						catch (IOException e)
						{
							// After a failure the fragment may already be detached, and
							// getChildFragmentManager throws on a detached fragment, so the error
							// is dropped silently.
							if (!param.isAdded())
							{
								return;
							}

							FragmentManager fragmentManager2 = param.getChildFragmentManager();
							// The tag lookup stops repeated clicks from stacking dialogs. The
							// invalid-URL branch uses the same tag, so only one of the two errors
							// can show at a time.
							if (fragmentManager2.findFragmentByTag("create_file_error_dialog") == null)
							{
								AlertDialogFragment
										.newInstance(param.getString(R.string.error), param.getString(R.string.unable_to_create_file), 0,
												param.getString(R.string.ok), null, null, true)
										.show(fragmentManager2, "create_file_error_dialog");
							}

							return;
						}
						catch (NoSpaceException e)
						{

							// The free space is passed before the total size, matching the order
							// of the format arguments used by the message.
							String totalSize = Formatter.formatFileSize(param.activity, param.viewModel.params.totalBytes);
							String freeSpace = Formatter.formatFileSize(param.activity, param.viewModel.params.storageFreeSpace);
							// A duration of 1 equals Toast.LENGTH_LONG.
							Toast.makeText(param.activity.getApplicationContext(),
									param.activity.getString(R.string.download_error_no_enough_free_space, freeSpace, totalSize), 1).show();
							return;
						}
						catch (InvalidUrlException e)
						{

							if (!param.isAdded())
							{
								return;
							}

							FragmentManager fragmentManager = param.getChildFragmentManager();
							if (fragmentManager.findFragmentByTag("create_file_error_dialog") == null)
							{
								AlertDialogFragment errorDialog;
								errorDialog = AlertDialogFragment.newInstance(param.getString(R.string.error),
										param.getString(R.string.add_download_error_invalid_url), 0, param.getString(R.string.ok), null, null, true);
								errorDialog.show(fragmentManager, "create_file_error_dialog");
							}

							return;
						}

						Toast.makeText(param.activity.getApplicationContext(), param.getString(R.string.download_ticker_notify, param.viewModel.params.title), Toast.LENGTH_SHORT).show();
						Intent result33 = new Intent();
						DownloadResult.ResultCode result = DownloadResult.ResultCode.OK;
						param.finish();
					}
				}

				break;
			case 2:

				boolean isTitleValid;
				boolean isUrlValid;
				BookmarkEditDialog bookmarkDialog = (BookmarkEditDialog) this.target;
				// Both fields are checked before the results are combined, so both errors can
				// appear at once. When both are empty, the URL field gets focus last.
				if (TextUtils.isEmpty(bookmarkDialog.binding.name.getText()))
				{
					bookmarkDialog.binding.layoutName.setErrorEnabled(true);
					bookmarkDialog.binding.layoutName.setError(bookmarkDialog.getString(R.string.browser_bookmark_error_empty_name));
					bookmarkDialog.binding.layoutName.requestFocus();
					isTitleValid = false;
				}
				else
				{
					bookmarkDialog.binding.layoutName.setErrorEnabled(false);
					bookmarkDialog.binding.layoutName.setError(null);
					isTitleValid = true;
				}

				if (TextUtils.isEmpty(bookmarkDialog.binding.url.getText()))
				{
					bookmarkDialog.binding.layoutUrl.setErrorEnabled(true);
					bookmarkDialog.binding.layoutUrl.setError(bookmarkDialog.getString(R.string.browser_bookmark_error_empty_url));
					bookmarkDialog.binding.layoutUrl.requestFocus();
					isUrlValid = false;
				}
				else
				{
					bookmarkDialog.binding.layoutUrl.setErrorEnabled(false);
					bookmarkDialog.binding.layoutUrl.setError(null);
					isUrlValid = true;
				}

				if (isTitleValid & isUrlValid)
				{
					// Nothing is saved if the arguments hold no "bookmark" parcelable, and
					// getArguments() must be non-null here.
					BrowserBookmark origBookmark = ((BrowserBookmark) bookmarkDialog.getArguments().getParcelable("bookmark"));
					if (origBookmark != null)
					{
						// Edits go into a copy, so origBookmark keeps the old URL for the
						// comparison below and for the delete.
						BrowserBookmark newBookmark = new BrowserBookmark(origBookmark);
						Editable title;
						title = bookmarkDialog.binding.name.getText();
						if (title != null)
						{
							newBookmark.name = title.toString();
						}

						Editable url;
						url = bookmarkDialog.binding.url.getText();
						if (url != null)
						{
							newBookmark.url = url.toString();
						}

						CompositeDisposable compositeDisposable = bookmarkDialog.disposables;

						BookmarkEditViewModel viewModel = bookmarkDialog.viewModel;
						Completable task;
						// If only the name changed, the row is updated in place through the DAO. A
						// new URL instead goes through the repository delete, flat-mapped into the
						// mapper's single.
						if (!origBookmark.url.equals(newBookmark.url))
						{
							// URL changed: delete the old bookmark, then add the new one
							Single deleteSource = viewModel.repository.deleteBookmarks(Collections.singletonList(origBookmark));
							TaskCallback mapper = new TaskCallback(viewModel, newBookmark, 1);
							SingleFlatMap flatMapSource = new SingleFlatMap<>(deleteSource, mapper);
							task = new CompletableFromSingle<>(flatMapSource);
						}
						else
						{
							Single updateSource = viewModel.repository.database.browserBookmarkDao().updateBookmark(newBookmark);
							task = new CompletableFromSingle<>(updateSource);
						}

						// The work runs on the I/O scheduler, and its result is delivered on the
						// main thread so the callbacks can touch the dialog's views.
						Completable progress = task.subscribeOn(io.reactivex.schedulers.Schedulers.io());
						Scheduler onProgress = io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
						BookmarkResultRunnable resultRunnable = new BookmarkResultRunnable(bookmarkDialog, newBookmark, 1);
						EventDispatcher errorConsumer = new EventDispatcher(bookmarkDialog, newBookmark, 2);
						// CallbackCompletableObserver takes the error consumer first and the
						// completion action second. It is also a Disposable, which is why it can
						// be added to the composite.
						CallbackCompletableObserver observer = new CallbackCompletableObserver(errorConsumer, resultRunnable);

						try
						{
							// Follows RxJava's subscribe contract. A NullPointerException passes
							// straight through, fatal errors are rethrown by throwIfFatal, and any
							// other error is reported to RxJavaPlugins and then rethrown as a
							// NullPointerException with that error as its cause.
							progress.observeOn(onProgress).subscribe(observer);
						}
						catch (NullPointerException e)
						{
							throw e;
						}
						catch (Throwable e)
						{
							Exceptions.throwIfFatal(e);
							RxJavaPlugins.onError(e);
							NullPointerException wrapped = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
							wrapped.initCause(e);
							throw wrapped;
						}

						// Registering the observer lets the dialog cancel a pending save by
						// disposing or clearing its composite.
						compositeDisposable.add(observer);
					}
				}

				break;
			case 3:

				MediaListAdapter6 mediaListAdapter6 = (MediaListAdapter6) this.target;

				// Same non-blank rule as kind 0, but the activity is started from the adapter's
				// stored context.
				if (mediaListAdapter6.settingsRepo.getSettings().getLinkUrl() != null && (!mediaListAdapter6.settingsRepo.getSettings().getLinkUrl().trim().isEmpty()))
				{
					Uri uri = Uri.parse(mediaListAdapter6.settingsRepo.getSettings().getLinkUrl());
					Intent intent = new Intent(Intent.ACTION_VIEW, uri);
					mediaListAdapter6.context.startActivity(intent);
				}

				break;
			case 4:
			{
				GenresFragment genresFragment1;
				genresFragment1 = (GenresFragment) this.target;
				// Created before the lookup and discarded when a tagged HomeFragment already
				// exists.
				Fragment fragment = new HomeFragment();
				String simpleName = HomeFragment.class.getSimpleName();
				// getActivity() returns null once the fragment is detached, so this branch needs
				// an attached fragment.
				FragmentManager supportFragmentManager = genresFragment1.getActivity().getSupportFragmentManager();
				FragmentTransaction transaction = supportFragmentManager.beginTransaction();
				// The current primary fragment is hidden, not removed, so its views and state stay
				// in the manager.
				Fragment primaryNavigationFragment = supportFragmentManager.getPrimaryNavigationFragment();
				if (primaryNavigationFragment != null)
				{
					transaction.hide(primaryNavigationFragment);
				}
				// Using the simple class name as the tag keeps at most one HomeFragment added
				// here, because later clicks find it and show it again.
				Fragment existing = supportFragmentManager.findFragmentByTag(simpleName);
				if (existing == null)
				{
					transaction.add(R.id.fragment_container, fragment, simpleName);
				}
				else
				{
					transaction.show(existing);
					fragment = existing;
				}
				transaction.setPrimaryNavigationFragment(fragment);
				transaction.setReorderingAllowed(true);
				// Runs synchronously, so the next lookup sees the result. Allowing state loss
				// avoids an exception after state is saved, but the change may be lost on restore.
				transaction.commitNowAllowingStateLoss();

				break;
			}
			case 5:
			{
				GenresFragment2 genresFragment2;
				genresFragment2 = (GenresFragment2) this.target;
				// Same show-or-add sequence as kind 4, driven from this fragment's activity.
				Fragment fragment = new HomeFragment();
				String simpleName = HomeFragment.class.getSimpleName();
				FragmentManager supportFragmentManager = genresFragment2.getActivity().getSupportFragmentManager();
				FragmentTransaction transaction = supportFragmentManager.beginTransaction();
				Fragment primaryNavigationFragment = supportFragmentManager.getPrimaryNavigationFragment();
				if (primaryNavigationFragment != null)
				{
					transaction.hide(primaryNavigationFragment);
				}
				Fragment existing = supportFragmentManager.findFragmentByTag(simpleName);
				if (existing == null)
				{
					transaction.add(R.id.fragment_container, fragment, simpleName);
				}
				else
				{
					transaction.show(existing);
					fragment = existing;
				}
				transaction.setPrimaryNavigationFragment(fragment);
				transaction.setReorderingAllowed(true);
				transaction.commitNowAllowingStateLoss();

				break;
			}
			case 6:
				PaymentPaypal paymentPaypal = (PaymentPaypal) this.target;

				// The splash screen is started before this activity finishes, so Back does not
				// return to the payment screen.
				paymentPaypal.startActivity(new Intent(paymentPaypal,SplashActivity.class));
				paymentPaypal.finish();

				break;
			case 7:
				SplashActivity splashActivity = (SplashActivity) this.target;
				// finishAffinity finishes this activity and every activity below it in the current
				// task that shares its affinity.
				splashActivity.finishAffinity();

				break;
			default:

				PaymentOptionsActivity paymentOptionsActivity = (PaymentOptionsActivity) this.target;
				// Every kind outside 0 to 7 ends here, so its target must be a
				// PaymentOptionsActivity.
				PaymentOptionsActivity.z(paymentOptionsActivity, view);
		}

	}
}
