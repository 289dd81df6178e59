package com.garvara.tv.ui.casts;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.databinding.CastDetailsBinding;
import app.viewmodel.DetailsViewModel;

/**
 * A cast member's page: photo, biography and the titles they appear in.
 */
public class CastDetailsActivity extends AppCompatActivity {

    public ViewModelProvider.Factory viewModelFactory;

    public CastDetailsBinding binding;
    public DetailsViewModel viewModel;
    public boolean isLoaded;
}
