/*
 * Shows a full-screen registration-success screen. It inflates a data-bound layout under a
 * transparent status bar, hooks the action button to a shared listener and loads a configured
 * background image with Glide. The toolbar home item closes the activity; any other menu item just
 * toasts its title.
 */
package com.garvara.tv.ui.register;

import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import androidx.activity.EdgeToEdge;

import dagger.android.AndroidInjection;

import com.bumptech.glide.Glide;
import com.garvara.tv.R;

import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.databinding.OnboardingLayoutBase;

import app.listeners.ActionClickListener2;

import storage.ConfigPrefs;

import utils.ViewUtils;

public class RegistrationSucess extends AppCompatActivity {
    public static final int DEFAULT_FLAGS = 0;
    public static final int DEFAULT_VALUE = 0;

    public OnboardingLayoutBase binding;

    public ConfigPrefs sessionHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Dagger's Android injection is done before super.onCreate, the order it expects.
        AndroidInjection.inject(this);
        EdgeToEdge.enable(this);

        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.registration_sucess);

        ViewUtils.setStatusBarStyle(this, true, 0);
        Window window = getWindow();
        // Without FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS, the status bar colour set next has no effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        ViewUtils.applyStatusBarPadding(this, binding.logoImage);
        binding.actionButton.setOnClickListener(new ActionClickListener2(this,6));


        // sessionHelper must already be non-null here; nothing in this class assigns it. Using the
        // application context keeps the request from being tied to this activity's lifecycle. With
        // skipMemoryCache and DiskCacheStrategy.ALL, later loads are served from the disk cache
        // rather than from memory.
        Glide.with(this.getApplicationContext())
                .asBitmap()
                .load(sessionHelper.loadConfig().getBackgroundImageUrl())
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transition(BitmapTransitionOptions.withCrossFade())
                .skipMemoryCache(true)
                .into(binding.backgroundImage);

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home finishes the activity and any other item toasts its title. Both cases still fall
        // through to the superclass, whose result is returned.
        if (item.getItemId() == android.R.id.home) {
            finish();
        } else {
            Toast.makeText(getApplicationContext(), item.getTitle(), Toast.LENGTH_SHORT).show();
        }

        return super.onOptionsItemSelected(item);
    }
}
