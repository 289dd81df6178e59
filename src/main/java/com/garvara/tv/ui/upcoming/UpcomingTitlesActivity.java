package com.garvara.tv.ui.upcoming;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.android.DispatchingAndroidInjector;

import app.databinding.UpcomingTitlesBinding;
import storage.ConfigPrefs;

/**
 * An upcoming title's page, opened from the upcoming list.
 */
public class UpcomingTitlesActivity extends AppCompatActivity {

    public DispatchingAndroidInjector<Object> androidInjector;
    public ConfigPrefs configPrefs;
    public ViewModelProvider.Factory viewModelFactory;

    public ConfigPrefs settingsManager;

    public UpcomingTitlesBinding binding;
}
