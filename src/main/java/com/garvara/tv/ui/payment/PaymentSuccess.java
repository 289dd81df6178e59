/*
 * Shows the payment success layout through data binding and puts a click listener on its movie
 * image.
 */
package com.garvara.tv.ui.payment;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import dagger.android.AndroidInjection;

import com.garvara.tv.R;

import app.ui.listeners.ActionClickListener2;

import app.databinding.AbstractPaymentSuccessBinding;

public class PaymentSuccess extends AppCompatActivity  {
    public static final int DEFAULT_CODE = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so injected members are set before the activity's
        // base setup.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);

        // setContentView here inflates the layout and returns its generated binding, which holds
        // the movie image view.
        AbstractPaymentSuccessBinding binding = (AbstractPaymentSuccessBinding) DataBindingUtil.setContentView(this, R.layout.payment_success);

        binding.movieImage.setOnClickListener(new ActionClickListener2(this, 6));
    }
}
