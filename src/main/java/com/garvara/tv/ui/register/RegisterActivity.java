/*
 * The sign-up screen. It checks name, email and password with AwesomeValidation, then sends them
 * to apiService.register on an IO thread. A success saves the returned tokens in TokenPrefs, opens
 * RegistrationSucess and closes this screen. A failure brings back the form and shows an error
 * dialog. The view binding must be made after setContentView, and onDestroy drops the pending
 * request before the views are unbound.
 */
package com.garvara.tv.ui.register;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;

import butterknife.Unbinder;

import com.basgeekball.awesomevalidation.AwesomeValidation;
import com.basgeekball.awesomevalidation.ValidationStyle;
import com.bumptech.glide.Glide;
import com.garvara.tv.R;
import com.garvara.tv.ui.login.LoginActivity;
import com.garvara.tv.util.DialogHelper;
import com.google.android.material.textfield.TextInputLayout;

import dagger.android.AndroidInjection;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import app.viewmodel.MovieViewModel;
import repository.LayoutConfig;
import storage.ConfigPrefs;
import storage.TokenPrefs;
import utils.ViewUtils;

/**
 * Creates an account through ApiService's register. The tokens the server answers with are stored
 * like a login's, and the welcome screen (RegistrationSucess) follows.
 */
public class RegisterActivity extends AppCompatActivity {

    public TextInputLayout tilName;
    public TextInputLayout tilEmail;
    public TextInputLayout tilPassword;
    public ImageView splashImage;
    public ConstraintLayout formContainer;
    public ProgressBar loader;
    public TextView loadingtext;
    public TextView texview3;
    public TextView texview4;
    public TextView texview5;
    public ImageView backbutton;
    public Button gotologin;
    public Button btnregister;
    public Button button2;
    public ImageView logoimagetop;

    @Inject
    public TokenPrefs tokenPrefs;
    @Inject
    public ConfigPrefs configPrefs;
    @Inject
    public LayoutConfig layoutConfig;
    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    public MovieViewModel viewModel;
    public AwesomeValidation validation;
    public Unbinder unbinder;
    public final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so the injected fields are set before the
        // validation setup and the config reads below use them.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        // The generated-style wiring finds every view and sets the click handlers.
        unbinder = new RegisterActivity_ViewBinding(this, getWindow().getDecorView());

        viewModel = new ViewModelProvider(this, viewModelFactory).get(MovieViewModel.class);

        ViewUtils.applyStatusBarStyle(this, true, 0);
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        ViewUtils.loadLogo(this, logoimagetop);
        // The splash image URL comes from the stored config and is loaded center-cropped.
        Glide.with(getApplicationContext()).load(configPrefs.loadConfig().getSplashImage()).centerCrop().into(splashImage);

        validation = new AwesomeValidation(ValidationStyle.TEXT_INPUT_LAYOUT);
        validation.setTextInputLayoutErrorTextAppearance(R.style.TextInputLayoutErrorStyle);
        // Only letters and whitespace pass: "Ann Lee" passes, but "Ann2" and an empty name fail.
        validation.addValidation(this, R.id.til_name, "[a-zA-Z\\s]+", R.string.err_name);
        validation.addValidation(this, R.id.til_email, android.util.Patterns.EMAIL_ADDRESS, R.string.err_email);
        // At least six characters of any kind: "abc12" fails, "abc123" passes.
        validation.addValidation(this, R.id.til_password, ".{6,}", R.string.err_password);
    }

    public void register() {
        // The fields are read before the check, but the values are used only if every rule passes.
        String name = tilName.getEditText().getText().toString();
        String email = tilEmail.getEditText().getText().toString();
        String password = tilPassword.getEditText().getText().toString();
        tilName.setError(null);
        tilEmail.setError(null);
        tilPassword.setError(null);
        // Old errors are cleared, so validate() shows only the current failures.
        validation.clear();
        if (!validation.validate()) {
            return;
        }
        hideKeyboard();
        // The form is swapped for the loader while the request runs, so it cannot be sent twice.
        formContainer.setVisibility(View.GONE);
        loader.setVisibility(View.VISIBLE);
        loadingtext.setVisibility(View.VISIBLE);
        // The request runs on an IO thread and the result comes back on the main thread, since
        // both branches change views.
        disposables.add(viewModel.repository.apiService.register(name, email, password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tokens -> {
                    // The tokens are saved before the next screen opens, and finish() keeps Back
                    // from coming back to this form.
                    tokenPrefs.saveTokens(tokens);
                    startActivity(new Intent(this, RegistrationSucess.class));
                    finish();
                }, error -> {
                    // On failure the form comes back with what the user typed, so they can try
                    // again.
                    formContainer.setVisibility(View.VISIBLE);
                    loader.setVisibility(View.GONE);
                    loadingtext.setVisibility(View.GONE);
                    DialogHelper.showErrorDialog(this);
                }));
    }

    /** The "go to login" button. */
    public void goToRegister() {
        // Opens LoginActivity and closes this screen.
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }

    /** The back button. */
    public void goToRegister2() {
        // The same move as goToRegister: LoginActivity, then finish.
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }

    /** Opens the support page when the settings name one. */
    public void onHelp() {
        String url = configPrefs.loadConfig().getSupportUrl();
        // A null or empty support URL does nothing.
        if (url != null && !url.isEmpty()) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
    }

    public final void hideKeyboard() {
        View view = getCurrentFocus();
        // With no focused view there is no keyboard to hide.
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public void onDestroy() {
        // The pending request is dropped first, so a late answer cannot touch views that are being
        // torn down; unbind comes after super, last.
        disposables.clear();
        super.onDestroy();
        unbinder.unbind();
    }
}
