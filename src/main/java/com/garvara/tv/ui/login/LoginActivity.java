/*
 * Runs the login screen. onCreate injects dependencies, binds the views, sets up validation and
 * Google sign-in, then picks between the access-code form and the login form. As its last step it
 * leaves at once for BaseActivity if an access token is stored. checkAccessCode and login each
 * start a view-model request and hand the result to an observer object that finishes the step.
 * Those observers and the click listeners get this activity and work through its public fields.
 */
package com.garvara.tv.ui.login;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;

import butterknife.Unbinder;

import com.basgeekball.awesomevalidation.AwesomeValidation;
import com.basgeekball.awesomevalidation.ValidationStyle;
import com.bumptech.glide.Glide;
import com.facebook.login.widget.LoginButton;
import com.garvara.tv.R;
import com.garvara.tv.ui.base.BaseActivity;
import com.garvara.tv.ui.register.RegisterActivity;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.SignInButton;
import com.google.android.material.textfield.TextInputLayout;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

import app.callbacks.LiveDataObserver;
import app.listeners.ActionClickListener2;
import app.listeners.ChangeObserver;
import app.ui.listeners.ClickDispatcher;
import app.viewmodel.MainViewModel;
import app.viewmodel.MovieViewModel;
import filemanager.ClickHandler;
import repository.LayoutConfig;
import storage.ConfigPrefs;
import storage.TokenPrefs;
import utils.AppConstants;
import utils.ViewUtils;

/**
 * Signs a user in by email and password (the result goes to LiveDataObserver case 3, which stores
 * the tokens and opens BaseActivity). When the settings ask for an app access code, the code form
 * is shown first and the login form only after the server accepts the code.
 */
public class LoginActivity extends AppCompatActivity {

    public Button btnSkip;
    public TextInputLayout til_password_code;
    public TextInputLayout tilEmail;
    public TextInputLayout tilPassword;
    public ImageView logoimagetop;
    public ImageView splashImage;
    public LinearLayout code_access_enable;
    public Button btnEnterPasswordAccess;
    public ConstraintLayout formContainer;
    public ProgressBar loader;
    public TextView loadingtext;
    public LoginButton mLoginButton;
    public ImageButton mLoginButtonIcon;
    public ImageButton mButtonGoogle;
    public SignInButton mSignGoogleButton;
    public TextView get_code;
    public ImageView backbutton;

    /**
     * Filled by AndroidInjection.inject at the start of onCreate and unset before that.
     */
    @Inject
    public SharedPreferences sharedPreferences;
    @Inject
    public SharedPreferences.Editor preferencesEditor;
    @Inject
    public TokenPrefs tokenPrefs;
    @Inject
    public ConfigPrefs configPrefs;
    @Inject
    public LayoutConfig layoutConfig;
    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    // The listeners read the same stores under these names.
    public TokenPrefs tokenManager;
    public SharedPreferences.Editor editor;
    public SharedPreferences.Editor sharedPreferencesEditor;
    /**
     * The same client object is held in both fields.
     */
    public GoogleSignInClient googleSignInClient;
    public GoogleSignInClient signInClient;

    public MovieViewModel viewModel;
    public MainViewModel mainViewModel;
    /**
     * Holds two rules, one on the email layout and one on the password layout; validate() in login
     * checks both.
     */
    public AwesomeValidation validation;
    /**
     * Released in onDestroy.
     */
    public Unbinder unbinder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so the injected fields are set before anything
        // started by the superclass can reach them.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // The generated-style wiring finds every view and sets the click handlers.
        unbinder = new LoginActivity_ViewBinding(this, getWindow().getDecorView());

        // The aliases point to the same injected objects, so a write through editor or
        // sharedPreferencesEditor is a write through preferencesEditor.
        tokenManager = tokenPrefs;
        editor = preferencesEditor;
        sharedPreferencesEditor = preferencesEditor;

        // Both models come from the same factory and are scoped to this activity.
        ViewModelProvider provider = new ViewModelProvider(this, viewModelFactory);
        viewModel = provider.get(MovieViewModel.class);
        mainViewModel = provider.get(MainViewModel.class);

        ViewUtils.applyStatusBarStyle(this, true, 0);
        Window window = getWindow();
        // The flag lets the window paint the status bar background, and the transparent color then
        // lets the splash image show behind the bar.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        ViewUtils.loadLogo(this, logoimagetop);
        Glide.with(getApplicationContext()).load(configPrefs.loadConfig().getSplashImage()).centerCrop().into(splashImage);

        validation = new AwesomeValidation(ValidationStyle.TEXT_INPUT_LAYOUT);
        validation.setTextInputLayoutErrorTextAppearance(R.style.TextInputLayoutErrorStyle);
        // The email must match the platform's email pattern, or err_email is shown on the layout.
        validation.addValidation(this, R.id.til_email, android.util.Patterns.EMAIL_ADDRESS, R.string.err_email);
        // The rule err_password states: any password of at least 6 characters.
        validation.addValidation(this, R.id.til_password, ".{6,}", R.string.err_password);

        // A forced login leaves no way past this screen.
        if (configPrefs.loadConfig().getForceLogin() == 1) {
            btnSkip.setVisibility(View.GONE);
        }

        // Default sign-in options, with only the email address requested on top.
        GoogleSignInOptions options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build();
        googleSignInClient = GoogleSignIn.getClient(this, options);
        signInClient = googleSignInClient;
        mButtonGoogle.setOnClickListener(new ActionClickListener2(this, 3));
        mSignGoogleButton.setOnClickListener(new ClickHandler(this, 4));
        mLoginButtonIcon.setOnClickListener(new ClickDispatcher(this, 3));

        // The code form comes first until an accepted code is stored.
        if (configPrefs.loadConfig().getForcePasswordAccess() == 1
                && sharedPreferences.getString(AppConstants.PREF_ACCESS_CODE, null) == null) {
            // Any stored code, whatever its value, skips this form, so once a code is stored the
            // form does not come back; when the setting is anything other than 1, no code is ever
            // asked for.
            code_access_enable.setVisibility(View.VISIBLE);
            formContainer.setVisibility(View.GONE);
            // The click handler is attached only when the code form is shown.
            btnEnterPasswordAccess.setOnClickListener(v -> checkAccessCode());
        } else {
            code_access_enable.setVisibility(View.GONE);
            formContainer.setVisibility(View.VISIBLE);
        }

        // As on PasswordForget, a user whose access token is stored goes straight to BaseActivity.
        if (tokenManager.loadTokens().getAccessToken() != null) {
            // This runs after all the setup above, even though the screen is left at once; finish
            // keeps the login screen off the back stack.
            startActivity(new Intent(this, BaseActivity.class));
            finish();
        }
    }

    /**
     * The server answers "match" for a valid code; ChangeObserver case 2 then stores it and shows
     * the login form.
     */
    public void checkAccessCode() {
        // The code is read as typed, without trimming, and an empty code is sent as it is.
        String code = til_password_code.getEditText().getText().toString();
        hideKeyboard();
        loader.setVisibility(View.VISIBLE);
        // The request is started first and then observed; the observer gets the code so it can
        // store the code once it is accepted.
        mainViewModel.loadSearchResults(code);
        // The observer is tied to this activity's lifecycle, so it is removed when the activity is
        // destroyed.
        mainViewModel.searchResults.observe(this, new ChangeObserver(this, code, 2));
    }

    public void login() {
        String email = tilEmail.getEditText().getText().toString();
        String password = tilPassword.getEditText().getText().toString();
        // Old error texts are cleared so that only the messages from this attempt show.
        tilEmail.setError(null);
        tilPassword.setError(null);
        validation.clear();
        // The request goes out only when both rules pass; otherwise validate() puts the error
        // texts on the layouts.
        if (validation.validate()) {
            viewModel.login(email, password).observe(this, new LiveDataObserver(this, 3));
        }
    }

    public void skip() {
        // finish ensures that pressing back in BaseActivity does not return to this screen.
        startActivity(new Intent(this, BaseActivity.class));
        finish();
    }

    public void skip2() {
        // Unlike skip, this goes back one step instead of opening BaseActivity.
        onBackPressed();
    }

    public void goToRegister() {
        startActivity(new Intent(this, RegisterActivity.class));
        finish();
    }

    public void goToForgetPassword() {
        startActivity(new Intent(this, PasswordForget.class));
        finish();
    }

    public final void hideKeyboard() {
        View view = getCurrentFocus();
        // Without a focused view there is no window token to hide the keyboard from, so nothing
        // happens.
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Google sign-in (9002) that did not finish leaves the form as it was.
        if (requestCode == 9002 && resultCode != RESULT_OK) {
            // A successful result is not handled here.
            formContainer.setVisibility(View.VISIBLE);
            loader.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the view wiring made in onCreate.
        unbinder.unbind();
    }

    /**
     * Holds the login screen for the "forgot password" action (ClickListener kind 4).
     */
    public static final class LoginObserver {
        /**
         * Only holds the activity.
         */
        public final LoginActivity activity;

        public LoginObserver(LoginActivity activity) {
            this.activity = activity;
        }
    }
}
