/*
 * Takes card payment for the plan from the intent. onCreate finds the form, loader, card widget
 * and submit button, shows the plan's name and price, and makes the status bar transparent. When a
 * Stripe key is stored, it configures Stripe and gives the button ClickListener case 7. subscribe
 * sends a payment method id with the plan's fields to viewModel.subscribe. Back reopens the splash
 * screen rather than returning to the caller.
 */
package com.garvara.tv.ui.payment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.garvara.tv.R;
import com.garvara.tv.data.model.plans.Plan;
import com.garvara.tv.ui.splash.SplashActivity;
import com.stripe.android.PaymentConfiguration;
import com.stripe.android.Stripe;
import com.stripe.android.view.CardInputWidget;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

import app.bookmark.ClickListener;
import app.browse.FragmentObserver;
import app.viewmodel.MovieViewModel;
import storage.ConfigPrefs;
import utils.ViewUtils;

/**
 * Pays the plan from the "payment" extra by card through Stripe. The card becomes a payment method
 * (PaymentMethodCallback), then the server is asked to add the plan (FragmentObserver case 1 shows
 * its answer).
 */
public class PaymentStripe extends AppCompatActivity {
    public static final int DEFAULT_CODE = 0;

    @Inject
    public ConfigPrefs configPrefs;
    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    public LinearLayout formContainer;
    public ProgressBar loader;
    public CardInputWidget cardInputWidget;
    public Button submitButton;
    public Stripe stripe;
    public MovieViewModel viewModel;
    public Plan plan;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.payment_stripe);

        formContainer = findViewById(R.id.form_container);
        loader = findViewById(R.id.loader);
        cardInputWidget = findViewById(R.id.cardInputWidget);
        submitButton = findViewById(R.id.sumbitSubscribe);

        viewModel = new ViewModelProvider(this, viewModelFactory).get(MovieViewModel.class);
        // There is no null check: a missing "payment" extra throws on the next line.
        plan = getIntent().getParcelableExtra("payment");
        ((TextView) findViewById(R.id.plan_name)).setText(plan.getName());
        ((TextView) findViewById(R.id.plan_price)).setText(plan.getPrice());

        // The window draws behind the status bar, which is made transparent so the layout shows
        // under it.
        ViewUtils.setupWindow(this, true, 0);
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);

        // Without a stored key there is no Stripe, and the button stays off.
        String key = configPrefs.loadConfig().getStripeKey();
        if (key != null) {
            PaymentConfiguration.init(this, key);
            stripe = new Stripe(this, key);
            // stripe is set only in this branch, so it is non-null whenever the button can be
            // clicked.
            submitButton.setOnClickListener(new ClickListener(this, 7));
        } else {
            submitButton.setEnabled(false);
        }
    }

    /** The plan id goes as a string; the server's answer is shown by FragmentObserver case 1. */
    public void subscribe(String paymentMethodId) {
        // The plan id is sent as a string. Binding the observer to this activity stops delivery
        // once the screen is destroyed.
        viewModel.subscribe(paymentMethodId, String.valueOf(plan.getId()), plan.getName(), plan.getPrice(), plan.getDuration())
                .observe(this, new FragmentObserver(this, 1));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // super.onBackPressed finishes this screen; the splash screen is started instead of
        // returning to the caller.
        startActivity(new Intent(this, SplashActivity.class));
        finish();
    }
}
