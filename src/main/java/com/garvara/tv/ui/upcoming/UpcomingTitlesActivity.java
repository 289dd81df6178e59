/*
 * Shows one upcoming title. onCreate copies configPrefs to settingsManager, inflates the binding
 * and passes the title from the intent directly to FragmentObserver kind 4 a single time, with no
 * view model or LiveData in between. As a HasAndroidInjector it hands its injector to fragments
 * that ask for one.
 */
package com.garvara.tv.ui.upcoming;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.garvara.tv.data.model.upcoming.Upcoming;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import app.browse.FragmentObserver;
import app.databinding.UpcomingTitlesBinding;
import storage.ConfigPrefs;

/**
 * An upcoming title's page, opened with the title under the "upcoming" extra: it shows the
 * title and hands its trailer to the player (FragmentObserver kind 4), then closes.
 */
public class UpcomingTitlesActivity extends AppCompatActivity implements HasAndroidInjector {

    // set by the component
    public DispatchingAndroidInjector<Object> androidInjector;
    public ConfigPrefs configPrefs;
    public ViewModelProvider.Factory viewModelFactory;

    public ConfigPrefs settingsManager;

    public UpcomingTitlesBinding binding;

    @Override
    public AndroidInjector<Object> androidInjector() {
        return androidInjector;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The alias must be set before FragmentObserver runs, which happens later in this same
        // method.
        settingsManager = configPrefs;
        binding = UpcomingTitlesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // When the extra is absent, upcoming is null and is passed on as it is.
        Upcoming upcoming = getIntent().getParcelableExtra("upcoming");
        new FragmentObserver(this, 4).onChanged(upcoming);
    }
}
