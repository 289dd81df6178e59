/*
 * Runs the forgotten-password screen, which has two flows. One requests a reset email and the
 * other submits a token with a new password. Each flow hides its form, shows the loader and
 * enqueues an API call through the view model's repository. A ForgotPasswordCallback posts the
 * result into a fresh MutableLiveData, which is observed for the life of this activity. On success
 * the screen moves on to the reset web page or to login; on failure it reports the error. onCreate
 * must run first because it binds the views, builds the view model and validation, and sends a
 * user who already has an access token straight to BaseActivity.
 */
package com.garvara.tv.ui.login;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.basgeekball.awesomevalidation.AwesomeValidation;
import com.basgeekball.awesomevalidation.ValidationStyle;
import com.garvara.tv.R;
import com.garvara.tv.ui.base.BaseActivity;
import com.garvara.tv.util.DialogHelper;
import com.google.android.material.textfield.TextInputLayout;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;

import imaging.ImageLoader;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.Objects;

import javax.inject.Inject;

import repository.MediaRepository;
import repository.ForgotPasswordCallback;

import storage.ConfigPrefs;
import storage.TokenPrefs;

import utils.ViewUtils;

import app.viewmodel.MovieViewModel;
import app.api.OperationResult;
import app.listeners.LiveDataObserver2;

/**
 * Implements HasAndroidInjector by handing back the injected DispatchingAndroidInjector.
 */
public class PasswordForget extends AppCompatActivity implements HasAndroidInjector {
    public static final int DEFAULT_MODE = 0;

    @BindView(R.id.iv_logoimagetop)
    @SuppressLint("NonConstantResourceId")
    public ImageView logoimagetop;
    @BindView(R.id.til_email)
    @SuppressLint("NonConstantResourceId")
    public TextInputLayout tilEmail;
    @BindView(R.id.cl_forget)
    @SuppressLint("NonConstantResourceId")
    public ConstraintLayout emailForget;
    @BindView(R.id.iv_webcasplash)
    @SuppressLint("NonConstantResourceId")
    public ImageView splashImage;
    @BindView(R.id.cl_loader)
    @SuppressLint("NonConstantResourceId")
    public RelativeLayout loader;
    @BindView(R.id.token_enter)
    @SuppressLint("NonConstantResourceId")
    public ConstraintLayout tokenEnter;
    @BindView(R.id.til_email2)
    @SuppressLint("NonConstantResourceId")
    public TextInputLayout tokenUserEmail;
    @BindView(R.id.til_token1)
    @SuppressLint("NonConstantResourceId")
    public TextInputLayout tokenUser;
    @BindView(R.id.til_password)
    @SuppressLint("NonConstantResourceId")
    public TextInputLayout tokenUserPassword;
    @BindView(R.id.til_confirm_pass)
    @SuppressLint("NonConstantResourceId")
    public TextInputLayout tokenUserPasswordConfirmation;

    @BindView(R.id.iv_close)
    @SuppressLint("NonConstantResourceId")
    public ImageView close;

    /**
     * Created in onCreate after the layout is set, and released in onDestroy.
     */
    public Unbinder unbinder;
    public MovieViewModel viewModel;
    /**
     * Holds only the email rule for til_email. sendEmail checks it, while updatePassword only
     * clears it.
     */
    public AwesomeValidation validation;

    /**
     * Read only for its access token, which decides the early redirect in onCreate.
     */
    @Inject
    public TokenPrefs sessionManager;
    @Inject
    public ConfigPrefs dataSource;

    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    @Inject
    public DispatchingAndroidInjector<Object> injector;

    @Override
    public AndroidInjector<Object> androidInjector() {
        return injector;
    }

    @OnClick
    @SuppressLint("NonConstantResourceId")
    public void goToRegister2(){
        startActivity(new Intent(this, LoginActivity.class));
    }

    public final void hideKeyboard() {
        // Without a focused view there is no window token to close the keyboard against, so
        // nothing happens.
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_password_forget);
        // Must follow setContentView because the bound views are looked up in the decor view;
        // until this runs, every @BindView field is null.
        unbinder = new PasswordForget_ViewBinding(this, getWindow().getDecorView());

        // Both reset flows reach the API through this view model's repository.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(MovieViewModel.class);

        ViewUtils.applyStatusBarStyle(this, true, 0);
        Window window = this.getWindow();

        // draw the system bar backgrounds:
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // finally change the color
        window.setStatusBarColor(Color.TRANSPARENT);

        ViewUtils.loadLogo(PasswordForget.this, logoimagetop);
        // DiskCacheStrategy.ALL together with skipMemoryCache(true) keeps the splash on disk but
        // never in memory, so each creation reloads it from disk or the network.
        ImageLoader.with(
                getApplicationContext()
        ).asBitmap()
                .load(dataSource.loadConfig().getSplashImage())
                .centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL)
                .transition(BitmapTransitionOptions.withCrossFade())
                .skipMemoryCache(true)
                .into(splashImage);


// --------------------- INITIALIZATIONS ---------------------
        validation = new AwesomeValidation(ValidationStyle.TEXT_INPUT_LAYOUT);
        validation.setTextInputLayoutErrorTextAppearance(R.style.TextInputLayoutErrorStyle);


// --------------------- VALIDATE EMAIL ---------------------
        validation.addValidation(this, R.id.til_email, android.util.Patterns.EMAIL_ADDRESS, R.string.err_email);

        // Runs after all setup. A non-null access token sends the user to BaseActivity, and
        // finish() drops this screen from the back stack. A null token keeps the screen open.
        if (sessionManager.loadTokens().getAccessToken() != null) {
            Intent mainIntent = new Intent(PasswordForget.this, BaseActivity.class);
            startActivity(mainIntent);
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        logoimagetop = null;
        unbinder.unbind();
    }

    @OnClick
    @SuppressLint("NonConstantResourceId")
    public void uclose() {
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }
    @OnClick
    @SuppressLint("NonConstantResourceId")
    public void sendEmail() {
        EditText editText = tilEmail.getEditText();
        // requireNonNull throws if til_email has no EditText, before any validation takes place.
        String email = Objects.requireNonNull(editText).getText().toString();

        // Old errors are wiped before validating, so a message from an earlier tap does not linger
        // when the address is now valid.
        tilEmail.setError(null);
        validation.clear();
        if (validation.validate()) {
            hideKeyboard();
            // The loader replaces the email form while the request is in flight.
            loader.setVisibility(View.VISIBLE);
            emailForget.setVisibility(View.GONE);
            MediaRepository repository = viewModel.repository;
            // A new LiveData and observer are made on every tap, so each request reports only to
            // its own observer.
            MutableLiveData liveData = new MutableLiveData<>();
            repository.apiService.requestPasswordReset(email).enqueue(new ForgotPasswordCallback(repository, liveData));
            // An accepted address opens the reset page. The observer is tied to this activity's
            // lifecycle.
            liveData.observe(PasswordForget.this, response -> {
                // a refused address gets the screen's "no match" answer and its form back
                if (((OperationResult) response).status != OperationResult.Status.SUCCESS) {
                    new LiveDataObserver2(PasswordForget.this, 3).onChanged(response);
                    return;
                }
                Intent resetPage = new Intent(PasswordForget.this, PasswordResetWebView.class);
                startActivity(resetPage);
                // Finishing keeps Back from returning to a form whose request already succeeded.
                finish();
            });
        }
    }

    @OnClick
    @SuppressLint("NonConstantResourceId")
    public void updatePassword() {

        // Unlike sendEmail, none of these getEditText() results is checked for null, so a layout
        // without an EditText here throws.
        String token = tokenUser.getEditText().getText().toString();
        String email = tokenUserEmail.getEditText().getText().toString();
        String password = tokenUserPassword.getEditText().getText().toString();
        String passwordConformation = tokenUserPasswordConfirmation.getEditText().getText().toString();

        tilEmail.setError(null);
        tokenUser.setError(null);
        tokenUserPassword.setError(null);
        tokenUserPasswordConfirmation.setError(null);

        // No validate() call follows, so the four values go to resetPassword exactly as typed,
        // empty strings included.
        validation.clear();

        hideKeyboard();
        loader.setVisibility(View.VISIBLE);
        // The token form stays hidden until the observer reports a failure.
        tokenEnter.setVisibility(View.GONE);

        MediaRepository repository = viewModel.repository;
        MutableLiveData liveData = new MutableLiveData<>();
        repository.apiService.resetPassword(token, email, password, passwordConformation)
                .enqueue(new ForgotPasswordCallback(repository, liveData));
        liveData.observe(PasswordForget.this, response -> {
            // On failure the loader is hidden and the token form comes back with its typed values,
            // so the user can correct them and retry after the error dialog.
            if (((OperationResult) response).status != OperationResult.Status.SUCCESS) {
                loader.setVisibility(View.GONE);
                tokenEnter.setVisibility(View.VISIBLE);
                DialogHelper.showErrorDialog(PasswordForget.this);
                return;
            }
            // Success sends the user to log in with the new password; finish() removes this
            // screen.
            Intent loginIntent = new Intent(PasswordForget.this, LoginActivity.class);
            startActivity(loginIntent);
            loader.setVisibility(View.GONE);
            finish();
        });
    }
}
