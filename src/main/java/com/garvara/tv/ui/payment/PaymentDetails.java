/*
 * Collects card details for the plan passed in the intent and turns them into a subscription.
 * onCreate reads the plan and the stored Stripe key, and wires the pay button only when a key
 * exists. pay then sends the card to Stripe as a payment method. On success it hands the method id
 * and the plan's fields to viewModel.subscribe; on error it restores the button. Back never
 * returns to the caller: it always reopens the splash screen.
 */
package com.garvara.tv.ui.payment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.garvara.tv.R;
import com.garvara.tv.data.model.plans.Plan;
import com.garvara.tv.ui.splash.SplashActivity;
import com.garvara.tv.util.DialogHelper;
import com.stripe.android.ApiResultCallback;
import com.stripe.android.PaymentConfiguration;
import com.stripe.android.Stripe;
import com.stripe.android.model.PaymentMethod;
import com.stripe.android.model.PaymentMethodCreateParams;
import com.stripe.android.view.CardInputWidget;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

import app.listeners.ActionClickListener;
import app.listeners.LiveDataObserver2;
import app.viewmodel.MovieViewModel;

/**
 * Shows the plan from the "payment" extra (name, price, duration) and pays it by card. The server's
 * answer to the plan request is shown by LiveDataObserver2 case 5.
 */
public class PaymentDetails extends AppCompatActivity {
    public static final int DEFAULT_CODE = 0;

    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    public MovieViewModel viewModel;
    public Plan plan;
    public Stripe stripe;
    public CardInputWidget cardInputWidget;
    public ProgressBar loader;
    public Button payButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate, so viewModelFactory is already set when the view
        // model is built below.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.payment_details);

        viewModel = new ViewModelProvider(this, viewModelFactory).get(MovieViewModel.class);
        // There is no null check: opening this screen without a "payment" extra throws on the next
        // line.
        plan = getIntent().getParcelableExtra("payment");
        ((TextView) findViewById(R.id.plan_name)).setText(plan.getName());
        ((TextView) findViewById(R.id.plan_price)).setText(plan.getPrice());
        ((TextView) findViewById(R.id.plan_duration)).setText(plan.getDuration());
        cardInputWidget = findViewById(R.id.cardInputWidget);
        loader = findViewById(R.id.loader);
        payButton = findViewById(R.id.sumbitSubscribe);
        findViewById(R.id.close_payment).setOnClickListener(new ActionClickListener(this, 5));

        // A null key leaves stripe null, but the button then gets no listener and is disabled, so
        // pay cannot run without a Stripe instance.
        String key = viewModel.configPrefs.loadConfig().getStripeKey();
        if (key != null) {
            PaymentConfiguration.init(this, key);
            stripe = new Stripe(this, key);
            payButton.setOnClickListener(v -> pay());
        } else {
            payButton.setEnabled(false);
        }
    }

    /** An incomplete card sends nothing. */
    public void pay() {
        PaymentMethodCreateParams params = cardInputWidget.getPaymentMethodCreateParams();
        if (params == null) {
            return;
        }
        // The button stays hidden while Stripe and the server work, so a second tap cannot start a
        // second payment. Only onError brings it back; on success the observer decides what
        // follows.
        payButton.setVisibility(View.GONE);
        loader.setVisibility(View.VISIBLE);
        stripe.createPaymentMethod(params, new ApiResultCallback<PaymentMethod>() {
            @Override
            public void onSuccess(PaymentMethod paymentMethod) {
                // The plan id is sent as a string. The observer is bound to this activity's
                // lifecycle, so it stops receiving results once the screen is destroyed.
                viewModel.subscribe(paymentMethod.id, String.valueOf(plan.getId()), plan.getName(), plan.getPrice(), plan.getDuration())
                        .observe(PaymentDetails.this, new LiveDataObserver2(PaymentDetails.this, 5));
            }

            @Override
            public void onError(Exception e) {
                payButton.setVisibility(View.VISIBLE);
                loader.setVisibility(View.GONE);
                // The loader is hidden and the button shown again before the failure dialog, so
                // the user can retry with the same card fields.
                DialogHelper.showPaymentFailed(PaymentDetails.this);
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // super.onBackPressed already finishes this screen; the splash screen is then started in
        // place of whatever opened payment.
        startActivity(new Intent(this, SplashActivity.class));
        finish();
    }
}
