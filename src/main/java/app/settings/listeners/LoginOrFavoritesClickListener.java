/*
 * Mode 0 gates the subscription action on login. When the stored session tokens have no user id, a
 * dialog asks the user to log in, and tapping its title opens the login screen. Otherwise the
 * click goes to SettingsOptionClickListener mode 3 with the subscription button as the view. Any
 * other mode acts only for the view with id favorite: it shows the favourites BrowseFragment in
 * fragment_container, reusing an instance already added under its class name.
 */
package app.settings.listeners;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.listeners.DialogDismissListener4;
import app.listeners.DismissClickListener;
import com.garvara.tv.R;
import com.garvara.tv.ui.settings.SettingsActivity;
import favourites.BrowseFragment;

import java.util.Objects;

public final class LoginOrFavoritesClickListener implements View.OnClickListener {
    // Selects which settings action onClick performs.
    public final int mode;

    public final SettingsActivity activity;


    public LoginOrFavoritesClickListener(SettingsActivity settingsActivity, int i) {
        this.mode = i;
        this.activity = settingsActivity;
    }


    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                SettingsActivity subscribe = this.activity;
                // loadTokens() is read on every click, so the login state is checked at the moment
                // of the tap.
                if (subscribe.sessionManager.loadTokens().getUserId() == null) {

                    Dialog submitdialog = new Dialog(subscribe);
                    submitdialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    submitdialog.setContentView(R.layout.dialog_confirm_cancel_subscription);
                    submitdialog.setCancelable(true);
                    submitdialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    TextView submittitle = (TextView) submitdialog.findViewById(R.id.suporteConsumidor);

                    TextView submitDescription = (TextView) submitdialog.findViewById(R.id.description_dialog);
                    WindowManager.LayoutParams submitlp = new WindowManager.LayoutParams();
                    submitlp.copyFrom(submitdialog.getWindow().getAttributes());
                    submitlp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                    submitlp.height = ViewGroup.LayoutParams.WRAP_CONTENT;

                    submittitle.setText("Fazer login");
                    submitDescription.setText("Ops, parece que você não é registrado em nosso app. Nossos planos está disponível apenas para usuários registrados. Por favor, toque no botão abaixo para fazer Login ou Inscrever-se");


                    // Only the title text starts login: ScreenRatioOrLoginListener mode 2 opens
                    // LoginActivity and finishes this activity. The two buttons only get listeners
                    // bound to the dialog.
                    submittitle.setOnClickListener(new ScreenRatioOrLoginListener(subscribe, 2));
                    submitdialog.findViewById(R.id.bt_getcode).setOnClickListener(new DialogDismissListener4(submitdialog, 16));
                    submitdialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(submitdialog, 18));


                    submitdialog.show();
                    // The wrap-content size is applied after show(), when the window exists.
                    submitdialog.getWindow().setAttributes(submitlp);


                } else {

                    // For a logged-in user this click opens the subscription flow directly.
                    new SettingsOptionClickListener(subscribe, 3).onClick(subscribe.binding.subscriptionButton);

                }
                return;
            default:
                SettingsActivity settingsActivity = this.activity;
                int i = SettingsActivity.NO_FLAGS;
                Objects.requireNonNull(settingsActivity);
                // Any other view id leaves this branch without effect.
                if (view.getId() == R.id.favorite) {
                    // A new fragment is built on every click but used only when no fragment with
                    // the tag exists. Otherwise it is dropped in favour of the tagged instance.
                    Fragment browseFragment = new BrowseFragment();
                    String simpleName = BrowseFragment.class.getSimpleName();
                    FragmentManager supportFragmentManager = settingsActivity.getSupportFragmentManager();
                    FragmentTransaction beginTransaction = supportFragmentManager.beginTransaction();
                    // The current primary fragment is hidden, so only the fragment shown by this
                    // transaction is visible in the container.
                    Fragment primaryNavigationFragment = supportFragmentManager.getPrimaryNavigationFragment();
                    if (primaryNavigationFragment != null) {
                        beginTransaction.hide(primaryNavigationFragment);
                    }
                    // The tag is the simple class name, "BrowseFragment", so this path adds at
                    // most one instance and shows it again on later clicks.
                    Fragment findFragmentByTag = supportFragmentManager.findFragmentByTag(simpleName);
                    if (findFragmentByTag == null) {
                        beginTransaction.add(R.id.fragment_container, browseFragment, simpleName);
                    } else {
                        beginTransaction.show(findFragmentByTag);
                        browseFragment = findFragmentByTag;
                    }
                    // The shown fragment becomes primary, so a later switch of this kind hides it
                    // first.
                    beginTransaction.setPrimaryNavigationFragment(browseFragment);
                    beginTransaction.setReorderingAllowed(true);
                    // The transaction runs synchronously and does not throw if the activity's
                    // state is already saved. Such a change may be lost when that state is
                    // restored.
                    beginTransaction.commitNowAllowingStateLoss();
                }
        }
    }
}
