/*
 * Shows a cast member's page. It inflates the binding, shows the loader while the content is
 * hidden, builds the DetailsViewModel, and then passes the cast from the intent once, directly, to
 * a LiveDataObserver3 of kind 1.
 */
package com.garvara.tv.ui.casts;

import dagger.android.AndroidInjection;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.garvara.tv.data.model.credits.Cast;

import app.databinding.CastDetailsBinding;
import app.listeners.LiveDataObserver3;
import app.viewmodel.DetailsViewModel;

/**
 * A cast member's page, opened with the member under the "cast" extra: photo, biography and the
 * titles they appear in (LiveDataObserver3 kind 1 fills it).
 */
public class CastDetailsActivity extends AppCompatActivity {

    // set by the component
    public ViewModelProvider.Factory viewModelFactory;

    public CastDetailsBinding binding;
    public DetailsViewModel viewModel;
    public boolean isLoaded;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so the factory is in place when the view model is
        // built below.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        binding = CastDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // loading until the credits arrive
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.contentLayout.setVisibility(View.GONE);

        viewModel = new ViewModelProvider(this, viewModelFactory).get(DetailsViewModel.class);

        // A missing "cast" extra yields null, which is passed on as it is.
        Cast cast = getIntent().getParcelableExtra("cast");
        new LiveDataObserver3(this, 1).onChanged(cast);
    }
}
