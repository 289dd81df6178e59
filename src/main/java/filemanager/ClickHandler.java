/*
 * Routes a click to one of several screens according to an integer action code that is fixed at
 * construction. Each branch casts the stored target to the type that branch expects. Action 0
 * launches the system document picker that matches the file dialog's show mode. Action 1 opens a
 * configured link, 2 and 6 bring a home fragment to the front, 3 forwards the click to another
 * button, 4 starts a sign-in flow and 5 leaves the payment screen for the splash screen. Action 7
 * and every other value pass the target and view to static methods of other classes, and every
 * branch returns, so none falls through.
 */
package filemanager;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.browse.BrowseFragment;
import app.browse.GenresFragment3;
import app.clicks.HomeFragment;
import app.ui.dialogs.MediaAdapter3;

import com.garvara.tv.R;
import com.garvara.tv.ui.downloadmanager.ui.filemanager.FileManagerConfig;
import com.garvara.tv.ui.downloadmanager.ui.filemanager.FileManagerDialog;
import com.garvara.tv.ui.login.LoginActivity;
import com.garvara.tv.ui.payment.Payment;
import com.garvara.tv.ui.splash.SplashActivity;
import com.google.android.material.snackbar.Snackbar;
import com.stripe.android.paymentsheet.PaymentSheetActivity;
import com.stripe.android.stripe3ds2.views.InformationZoneView;

import java.util.Objects;

import upcoming.UpcomingFragment;

public final class ClickHandler implements View.OnClickListener {
    public final int action;

    /**
     * The object the chosen branch acts on. Its type is only checked at click time, so a target
     * that does not match the action's expected type throws ClassCastException on the first click.
     */
    public final Object target;

    public ClickHandler(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int currentAction = action;
        // Request code for the create-document picker. The tree and open branches overwrite it
        // with 3 and 2 before launching, so the dialog's result handler can tell the three pickers
        // apart.
        int requestCode = 1;
        switch (currentAction) {
            case 0:
                FileManagerDialog fileManagerDialog = (FileManagerDialog) this.target;
                FileManagerConfig fileManagerConfig = fileManagerDialog.viewModel.config;
                String mimeType = fileManagerConfig.mimeType;
                // Show mode 0 opens an existing file, 1 picks a directory tree and 2 saves a new
                // file. Any other value makes the click do nothing.
                int mode = fileManagerConfig.showMode;
                if (mode != 0) {
                    if (mode != 1) {
						// Saving a file needs a valid file name first
						if (mode != 2 || !fileManagerDialog.checkFileNameField()) {
							return;
						}
						// The save path launches the system create-document picker for an openable
						// document.
						Intent intent = new Intent("android.intent.action.CREATE_DOCUMENT");
						intent.addCategory("android.intent.category.OPENABLE");
						if (mimeType == null) {
                            // A save needs a concrete type, so a missing MIME type falls back to
                            // generic binary data. The open branch below accepts any type instead.
                            mimeType = "application/octet-stream";
                        }
						intent.setType(mimeType);
						// The picker's name box is pre-filled with whatever the user typed into
						// the dialog's file name field.
						intent.putExtra("android.intent.extra.TITLE", fileManagerDialog.binding.fileName.getText().toString());
						// Asks for read, write and persistable URI grants on the chosen document,
						// so the returned URI can be kept and reused after this result.
						intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
						try {
							fileManagerDialog.startActivityForResult(intent, requestCode);
							return;
						} catch (ActivityNotFoundException e) {
							// When no activity on the device handles the intent, a short snackbar
							// reports that no system file manager was found, and the click ends
							// without a crash.
							Snackbar.make(fileManagerDialog.binding.layout, R.string.system_file_manager_not_found, Snackbar.LENGTH_SHORT).show();
							return;
						}
					}
					// Mode 1 picks a directory tree with request code 3. It sets no MIME type or
					// openable category because the result is a folder, not a file.
					requestCode = 3;
					Intent intent2 = new Intent("android.intent.action.OPEN_DOCUMENT_TREE");
                    intent2.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
                    try {
                        fileManagerDialog.startActivityForResult(intent2, requestCode);
                        return;
                    } catch (ActivityNotFoundException e) {
                        Snackbar.make(fileManagerDialog.binding.layout, R.string.system_file_manager_not_found, Snackbar.LENGTH_SHORT).show();
                        return;
                    }
                } else {
                    Intent intent3 = new Intent("android.intent.action.OPEN_DOCUMENT");
                    intent3.addCategory("android.intent.category.OPENABLE");
                    if (mimeType == null) {
                        // The wildcard lets the picker show files of every type when the config
                        // gives none.
                        mimeType = "*/*";
                    }
                    intent3.setType(mimeType);
                    requestCode = 2;
                    intent3.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
                    try {
                        fileManagerDialog.startActivityForResult(intent3, requestCode);
                        return;
                    } catch (ActivityNotFoundException e) {
                        Snackbar.make(fileManagerDialog.binding.layout, R.string.system_file_manager_not_found, Snackbar.LENGTH_SHORT).show();
                        return;
                    }
                }
            case 1:
                MediaAdapter3 mediaAdapter = (MediaAdapter3) target;
                // Only a non-null, non-blank link is opened, so a whitespace-only value such as "
                // " is skipped. The URL is still parsed untrimmed.
                if (mediaAdapter.configPrefs.getSettings().getLinkUrl() != null && !mediaAdapter.configPrefs.getSettings().getLinkUrl().trim().isEmpty()) {
                    mediaAdapter.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(mediaAdapter.configPrefs.getSettings().getLinkUrl())));
                }
                return;
            case 2:
                BrowseFragment browseFragment = (BrowseFragment)target;
                int defaultPage = BrowseFragment.DEFAULT_PAGE;
                // A null target throws NullPointerException here, before any fragment work starts.
                Objects.requireNonNull(browseFragment);
                Fragment fragment = new HomeFragment();
                String simpleName = HomeFragment.class.getSimpleName();
                final FragmentManager supportFragmentManager = browseFragment.getActivity().getSupportFragmentManager();
                final FragmentTransaction beginTransaction = supportFragmentManager.beginTransaction();

                // Hiding the current primary navigation fragment keeps its state alive while the
                // home screen is shown over it.
                final Fragment primaryNavigationFragment = supportFragmentManager.getPrimaryNavigationFragment();
                if (primaryNavigationFragment != null) {
                    beginTransaction.hide(primaryNavigationFragment);
                }

                // The home fragment is tagged with its class simple name. A repeated click
                // therefore finds and shows the existing instance instead of adding a second one,
                // and the freshly built fragment is discarded.
                final Fragment findFragmentByTag = supportFragmentManager.findFragmentByTag(simpleName);
                if (findFragmentByTag == null) {
                    beginTransaction.add(R.id.fragment_container, fragment, simpleName);
                }
                else {
                    beginTransaction.show(findFragmentByTag);
                    fragment = findFragmentByTag;
                }
                // Marking it primary lets the next switch find and hide it through
                // getPrimaryNavigationFragment.
                beginTransaction.setPrimaryNavigationFragment(fragment);
                beginTransaction.setReorderingAllowed(true);
                // Commits synchronously, so the new primary fragment is in place before the next
                // click arrives. It also tolerates running after the activity's state has been
                // saved.
                beginTransaction.commitNowAllowingStateLoss();
                return;
            case 3:
                final GenresFragment3 genresFragment3 = (GenresFragment3) this.target;
                // Runs actionButton's own click listener, as if the user had pressed that button.
                genresFragment3.binding.actionButton.performClick();
                return;
            case 4:
                final LoginActivity loginActivity = (LoginActivity) this.target;
                // The sign-in result comes back to LoginActivity's activity-result callback tagged
                // with request code 9002.
                loginActivity.startActivityForResult(loginActivity.googleSignInClient.getSignInIntent(), 9002);
                return;
            case 5:
                Payment payment = (Payment) target;
                int defaultCode = Payment.DEFAULT_CODE;
                Objects.requireNonNull(payment);
                payment.startActivity(new Intent(payment, SplashActivity.class));
                // Finishing right after starting the splash screen removes the payment screen from
                // the back stack, so Back does not return to it.
                payment.finish();
                return;
            case 6:
                UpcomingFragment upcomingFragment = (UpcomingFragment)target;
                int defaultPosition = UpcomingFragment.DEFAULT_POSITION;
                Objects.requireNonNull(upcomingFragment);
                // Same home switch as action 2, but driven through the upcoming fragment's
                // activity.
                Fragment fragment2 = new HomeFragment();
                String simpleName2 = HomeFragment.class.getSimpleName();
                FragmentManager supportFragmentManager2 = upcomingFragment.getActivity().getSupportFragmentManager();
                FragmentTransaction beginTransaction2 = supportFragmentManager2.beginTransaction();

                Fragment primaryNavigationFragment2 = supportFragmentManager2.getPrimaryNavigationFragment();
                if (primaryNavigationFragment2 != null) {
                    beginTransaction2.hide(primaryNavigationFragment2);
                }

                final Fragment findFragmentByTag2 = supportFragmentManager2.findFragmentByTag(simpleName2);
                if (findFragmentByTag2 == null) {
                    beginTransaction2.add(R.id.fragment_container, fragment2, simpleName2);
                }
                else {
                    beginTransaction2.show(findFragmentByTag2);
                    fragment2 = findFragmentByTag2;
                }
                beginTransaction2.setPrimaryNavigationFragment(fragment2);
                beginTransaction2.setReorderingAllowed(true);
                beginTransaction2.commitNowAllowingStateLoss();
                return;
            case 7:
                // Passes the target and the clicked view to PaymentSheetActivity's static A.
                PaymentSheetActivity.A((PaymentSheetActivity)this.target, view);
                return;
            default:
                // Any action outside 0 to 7, negative ones included, casts the target to
                // InformationZoneView and passes it and the view to its static c.
                InformationZoneView.c((InformationZoneView)this.target, view);
        }
    }
}
