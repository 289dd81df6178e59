/*
 * Profile editing screen where the user changes name, email, an optional password and the avatar.
 * onCreate injects dependencies, binds views, loads a splash image, obtains a MovieViewModel from
 * the activity's store, requests the user details and installs form validation. The avatar pickers
 * start a cropping gallery picker, and onActivityResult takes a successful result's Uri, shows
 * that image and uploads it. register validates the form, swaps the form for a loader and sends
 * either a plain update or one carrying a bcrypt hash of the new password, and an observer handles
 * each result.
 */
package com.garvara.tv.ui.profile;

import helpers.StringHelper;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Patterns;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import app.handlers.ChangeHandler;
import app.callbacks.LiveDataObserver;
import app.listeners.ClickDispatcher;
import app.listeners.SwitchObserver;
import app.ui.common.DetailsObserver;
import app.viewmodel.MovieViewModel;

import dagger.android.AndroidInjection;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.basgeekball.awesomevalidation.AwesomeValidation;
import com.basgeekball.awesomevalidation.ValidationStyle;
import com.garvara.tv.R;
import com.garvara.tv.util.GridItemImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import org.bouncycastle.crypto.generators.OpenBSDBCrypt;

import picker.PhotoPicker;

import media.PickSource;

import com.bumptech.glide.RequestBuilder;
import utils.ViewUtils;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.io.File;
import java.util.Objects;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import androidx.transition.TransitionManager;

import storage.ConfigPrefs;

import imaging.ImageLoader;

import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;

public class EditProfileActivity extends AppCompatActivity {
    public static final int INITIAL_VALUE = 0;
    public static final int classInit = 0;
    private static final String MEDIA_TYPE_JPEG = "image/jpeg";
    private static final String MEDIA_TYPE_PNG = "image/png";
    private static final String MEDIA_TYPE_JPG = "image/jpg";
    private static final int REQUEST_PICK_IMAGE = 102;
    public ViewModelProvider.Factory viewModelFactory;
    @BindView(R.id.closeProfileActivity)
    @SuppressLint("NonConstantResourceId")
    public ImageView closeProfileActivity;
    @BindView(R.id.container)
    @SuppressLint("NonConstantResourceId")
    public ConstraintLayout container;
    public MovieViewModel profileViewModel;
    public AwesomeValidation validation;
    public Unbinder unbinder;
    @BindView(R.id.form_container)
    @SuppressLint("NonConstantResourceId")
    public LinearLayout formContainer;
    @BindView(R.id.til_name)
    @SuppressLint("NonConstantResourceId")
    public TextInputLayout tilName;
    @BindView(R.id.til_email)
    @SuppressLint("NonConstantResourceId")
    public TextInputLayout tilEmail;
    @BindView(R.id.til_password)
    @SuppressLint("NonConstantResourceId")
    public TextInputLayout tilPassword;
    @BindView(R.id.userImaveAvatar)
    @SuppressLint("NonConstantResourceId")
    public GridItemImageView userImaveAvatar;
    @BindView(R.id.splash_image)
    @SuppressLint("NonConstantResourceId")
    public ImageView splashImage;
    @BindView(R.id.editText_email)
    @SuppressLint("NonConstantResourceId")
    public TextInputEditText editTextEmail;
    @BindView(R.id.editText_name)
    @SuppressLint("NonConstantResourceId")
    public TextInputEditText editTextName;
    @BindView(R.id.loader)
    @SuppressLint("NonConstantResourceId")
    public ProgressBar loader;
    public ConfigPrefs repository;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode is not checked, so any RESULT_OK result is treated as a picked image, and
        // its Intent must carry a data Uri.
        if (resultCode == RESULT_OK) {
            Uri uri = data.getData();
            RequestBuilder<android.graphics.Bitmap> imageRequestBuilder;
            imageRequestBuilder =
                    ImageLoader.with(this.getApplicationContext())
                            .asBitmap()
                            .load(uri);
            // The picked image is centre-cropped, cross-faded in, cached on disk and kept out of
            // the memory cache, and it shows before the upload finishes.
            imageRequestBuilder
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .transition(BitmapTransitionOptions.withCrossFade())
                    .skipMemoryCache(true)
                    .into(userImaveAvatar);

            // The part is named avatar with the file name avatar.png whatever the picked type, and
            // it reads the file at the Uri's path, so the Uri must point to a local file.
            MultipartBody.Part bodyPart1 =
                    MultipartBody.Part.createFormData(
                            "avatar", "avatar.png", RequestBody.create(null, new File(uri.getPath())));

            profileViewModel
                    .uploadAvatar(bodyPart1)
                    .observe(this, new ChangeHandler(this, uri, 2));
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate and before viewModelFactory and repository are read
        // below, since nothing else here assigns them.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_profile);
        // Binds the @BindView fields against the decor view; the returned Unbinder is released in
        // onDestroy.
        unbinder = new EditProfileActivity_ViewBinding(this, getWindow().getDecorView());

        ImageLoader.with(this.getApplicationContext())
                .asBitmap()
                .load(repository.loadConfig().getSplashImageUrl())
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transition(BitmapTransitionOptions.withCrossFade())
                .skipMemoryCache(true)
                .into(splashImage);

        // Obtain the view model from the store, creating it with the factory when absent
        ViewModelProvider.Factory factory = viewModelFactory;
        ViewModelStore viewModelStore = getViewModelStore();
        String canonicalName = MovieViewModel.class.getCanonicalName();
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        Class<MovieViewModel> modelClass = MovieViewModel.class;
        // This is the key ViewModelProvider uses by default, so the instance is shared with any
        // provider lookup in this activity; here the key ends in :app.viewmodel.MovieViewModel.
        String key = StringHelper.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName);
        ViewModel viewModel = viewModelStore.get(key);
        // After a configuration change the store still holds the instance, so it is reused, the
        // factory is not called, and only a requery-aware factory is notified.
        if (modelClass.isInstance(viewModel)) {
            if (factory instanceof ViewModelProvider.OnRequeryFactory) {
                ((ViewModelProvider.OnRequeryFactory) factory).onRequery(viewModel);
            }
        } else {
            viewModel = factory.create(MovieViewModel.class);
            viewModelStore.put(key, viewModel);
        }
        profileViewModel = (MovieViewModel) viewModel;
        // The fetch starts before the observer is attached; LiveData hands its latest value to a
        // newly active observer, so a result that arrives first is not lost.
        profileViewModel.fetchUserDetail();
        profileViewModel
                .userDetail
                .observe(
                        this,
                        new LiveDataObserver(this, 7));
        ViewUtils.setupSystemBars(this, true, 0);
        Window window = getWindow();
        // The status bar colour takes effect only with FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set, so
        // the flag is added before the transparent colour.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        validation = new AwesomeValidation(ValidationStyle.TEXT_INPUT_LAYOUT);
        // The name pattern needs at least one non-whitespace character: "Ann" passes, while an
        // empty or all-space name fails.
        validation.addValidation(
                EditProfileActivity.this,
                R.id.til_name,
                "(?m)^\\s*\\S+[\\s\\S]*$",
                R.string.err_name);
        validation.addValidation(
                EditProfileActivity.this,
                R.id.til_email,
                Patterns.EMAIL_ADDRESS,
                R.string.err_email);
        closeProfileActivity.setOnClickListener(new ClickDispatcher(this, 5));
    }

    @OnClick
    @SuppressLint("NonConstantResourceId")
    public void pickProfileImage() {
        // Gallery pick with cropping, PNG and JPEG types, maxWidth 1080 and maxHeight 1920,
        // started with request code 102.
        PhotoPicker.Builder builder = PhotoPicker.with(this);
        builder.crop = true;
        builder.source = PickSource.GALLERY;
        builder.mimeTypes(new String[]{MEDIA_TYPE_PNG, MEDIA_TYPE_JPG, MEDIA_TYPE_JPEG});
        builder.maxWidth = 1080;
        builder.maxHeight = 1920;
        builder.prepare();
        builder.start(REQUEST_PICK_IMAGE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unbinding after super.onDestroy clears the view references bound in onCreate.
        unbinder.unbind();
    }

    @OnClick
    @SuppressLint("NonConstantResourceId")
    public void pickProfilePhoto() {
        // Same picker setup as pickProfileImage, so both entry points produce the same kind of
        // result.
        PhotoPicker.Builder builder = PhotoPicker.with(this);
        builder.crop = true;
        builder.source = PickSource.GALLERY;
        builder.mimeTypes(new String[]{MEDIA_TYPE_PNG, MEDIA_TYPE_JPG, MEDIA_TYPE_JPEG});
        builder.maxWidth = 1080;
        builder.maxHeight = 1920;
        builder.prepare();
        builder.start(REQUEST_PICK_IMAGE);
    }

    @OnClick
    @SuppressLint("NonConstantResourceId")
    public void register() {
        // requireNonNull throws if either layout has no EditText child, before any state changes.
        EditText nameEditText =
                Objects.requireNonNull(tilName.getEditText());
        EditText emailEditText =
                Objects.requireNonNull(tilEmail.getEditText());
        String username = nameEditText.getText().toString();
        String email = emailEditText.getText().toString();
        String password =
                tilPassword.getEditText()
                        .getText()
                        .toString();
        // Earlier errors are cleared so only the messages from this validate call stay shown.
        tilName.setError(null);
        tilEmail.setError(null);
        tilPassword.setError(null);
        if (validation.validate()) {
            // A null transition uses the default transition, so hiding the form and showing the
            // loader is animated.
            TransitionManager.beginDelayedTransition(container, null);
            formContainer.setVisibility(View.GONE);
            loader.setVisibility(View.VISIBLE);
            // The password has no validation rule, and an empty field sends the update without
            // one.
            if (password.isEmpty()) {
                profileViewModel
                        .updateProfile(username, email)
                        .observe(this, new DetailsObserver(this, 5));
            } else {
                char[] chars = password.toCharArray();
                // Hashes with bcrypt version 2a, a 16-byte salt from SecureRandom.getSeed and cost
                // 12, that is 2^12 = 4096 key-setup rounds; only the hash, not the typed password,
                // is passed on.
                String bCrypt = OpenBSDBCrypt.generate("2a", chars, java.security.SecureRandom.getSeed(16), 12);
                profileViewModel
                        .updateProfileWithPassword(username, email, bCrypt)
                        .observe(this, new SwitchObserver(this, 8));
            }
        }
    }
}
