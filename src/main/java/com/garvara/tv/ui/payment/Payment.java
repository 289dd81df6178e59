/*
 * Lets the user pay for the plan passed in the launching intent, either with a Stripe card form or
 * with a PayPal button. onCreate binds the views, configures PayPal and Stripe from the stored
 * config, resolves the MovieViewModel and attaches the button handlers. Stripe results come back
 * through onActivityResult to PaymentResultCallback. On a succeeded payment intent, the callback
 * serializes the intent to JSON and passes it to subscribe, which sends it with the plan details
 * to the view model. Pressing back goes to the splash screen instead of the previous one.
 */
package com.garvara.tv.ui.payment;

import helpers.StringHelper;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import dagger.android.AndroidInjection;

import butterknife.BindView;
import butterknife.Unbinder;

import com.garvara.tv.R;
import com.garvara.tv.data.model.plans.Plan;
import com.garvara.tv.ui.splash.SplashActivity;
import com.google.gson.GsonBuilder;
import com.paypal.checkout.PayPalCheckout;
import com.paypal.checkout.config.CheckoutConfig;
import com.paypal.checkout.config.Environment;
import com.paypal.checkout.createorder.CurrencyCode;
import com.paypal.checkout.createorder.UserAction;
import com.paypal.checkout.paymentbutton.PaymentButton;
import com.stripe.android.ApiResultCallback;
import com.stripe.android.PaymentConfiguration;
import com.stripe.android.PaymentIntentResult;
import com.stripe.android.Stripe;
import com.stripe.android.core.model.StripeModel;
import com.stripe.android.model.PaymentIntent;
import com.stripe.android.model.StripeIntent;
import com.stripe.android.view.CardInputWidget;

import paypal.ApproveHandler;
import paypal.CreateOrderHandler;

import app.viewmodel.MovieViewModel;

import utils.ViewUtils;

import java.lang.ref.WeakReference;

import org.jetbrains.annotations.NotNull;

import app.listeners.ScreenObserver;
import app.ui.listeners.ActivityClickListener;
import storage.ConfigPrefs;

public class Payment extends AppCompatActivity {
    public static final int classInit = 0;
    public static final int DEFAULT_CODE = 0;
    /**
     * Created in onCreate only when the stored config holds a Stripe key; onActivityResult passes
     * Stripe results to it.
     */
    public Stripe stripe;

    @BindView(R.id.cardInputWidget) @SuppressLint("NonConstantResourceId")
    public CardInputWidget cardInputWidget;

    @BindView(R.id.sumbitSubscribe) @SuppressLint("NonConstantResourceId")
    public Button sumbitSubscribe;

    @BindView(R.id.formContainer) @SuppressLint("NonConstantResourceId")
    public LinearLayout formContainer;

    @BindView(R.id.payPalButton) @SuppressLint("NonConstantResourceId")
    public PaymentButton payPalButton;

    @BindView(R.id.loader) @SuppressLint("NonConstantResourceId")
    public ProgressBar loader;

    @BindView(R.id.relativeLayout) @SuppressLint("NonConstantResourceId")
    public RelativeLayout relativeLayout;

    /**
     * onCreate calls loadConfig() again for each setting it checks rather than keeping one loaded
     * copy.
     */
    public ConfigPrefs configPrefs;

    public ViewModelProvider.Factory viewModelFactory;
    public MovieViewModel viewModel;
    public Unbinder unbinder;

    /**
     * Read from the intent's "payment" extra; subscribe uses its id, name, price and duration, so
     * it must be present before a payment completes.
     */
    public Plan plan;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before anything reads configPrefs or viewModelFactory below, so it must
        // stay ahead of them.
        AndroidInjection.inject(this);
        setContentView(R.layout.payment_activity);

        // Must follow setContentView so the bound ids exist in the decor view; the returned
        // Unbinder is released in onBackPressed.
        unbinder = new Payment_ViewBinding(this, getWindow().getDecorView());

        if (configPrefs.loadConfig().getPaypalClientId() != null && !configPrefs.loadConfig().getPaypalClientId().isEmpty() && configPrefs.loadConfig().getPaypalCurrency() != null && !configPrefs.loadConfig().getPaypalCurrency().isEmpty()) {
            PayPalCheckout.setConfig(new CheckoutConfig(
                    getApplication(),
                    configPrefs.loadConfig().getPaypalClientId(),
                    Environment.LIVE,
                    String.format("%s://paypalpay", "com.garvara.tv"),
                    CurrencyCode.valueOf(configPrefs.loadConfig().getPaypalCurrency()),
                    UserAction.PAY_NOW
            ));
        }

        // Looks up the view model in the store, creating it through the factory when missing
        ViewModelProvider.Factory factory = this.viewModelFactory;
        ViewModelStore viewModelStore = getViewModelStore();
        String canonicalName = MovieViewModel.class.getCanonicalName();
        // getCanonicalName is null only for local or anonymous classes, so this never fires for
        // MovieViewModel.
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // Uses the same default key form as ViewModelProvider.get, so the instance is shared with
        // any other lookup of MovieViewModel in this store and survives configuration changes.
        String key = StringHelper.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName);
        ViewModel model = viewModelStore.get(key);
        // An existing instance is reused, and a requery factory is told about it; otherwise the
        // factory builds one and it is stored under the key.
        if (MovieViewModel.class.isInstance(model)) {
            if (factory instanceof ViewModelProvider.OnRequeryFactory) {
                ((ViewModelProvider.OnRequeryFactory) factory).onRequery(model);
            }
        } else {
            model = factory.create(MovieViewModel.class);
            viewModelStore.put(key, model);
        }
        viewModel = (MovieViewModel) model;
        plan = getIntent().getParcelableExtra("payment");

        ViewUtils.setupWindow(this, true, 0);
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);

        // Without a Stripe key, neither PaymentConfiguration nor stripe is set up.
        if (configPrefs.loadConfig().getStripeKey() != null) {
            PaymentConfiguration.init(
                    this,
                    configPrefs.loadConfig().getStripeKey()
            );
        }
        if (configPrefs.loadConfig().getStripeKey() != null) {
            stripe = new Stripe(this, configPrefs.loadConfig().getStripeKey());
        }

        sumbitSubscribe.setOnClickListener(new ActivityClickListener(this, 2));
        // Both handlers receive this activity, so order creation and approval can reach it.
        payPalButton.setup(
                new CreateOrderHandler(this),
                new ApproveHandler(this)
        );

    }

    /**
     * The plan id is sent as text, and the observer handles whatever the view model's result emits
     * for this screen.
     */
    public void subscribe(String paymentIntens) {
        viewModel.subscribe(
                paymentIntens,
                String.valueOf(plan.getId()),
                plan.getName(),
                plan.getPrice(),
                plan.getDuration()
        ).observe(this, new ScreenObserver(this, 4));

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Stripe matches the request code itself and reports a payment-intent result to the
        // callback.
        stripe.onPaymentResult(requestCode, data, new PaymentResultCallback(this));
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // Back always reopens SplashActivity; finish then removes this screen, and unbind clears
        // the bound view fields.
        Intent intent = new Intent(this, SplashActivity.class);
        startActivity(intent);

        finish();
        unbinder.unbind();
    }

    /**
     * Holds the activity weakly, so a result that arrives after the activity has been collected is
     * ignored.
     */
    public class PaymentResultCallback implements ApiResultCallback {
        public final WeakReference<Payment> paymentReference;

        public PaymentResultCallback(Payment activity) {
            paymentReference = new WeakReference<>(activity);
        }

        @Override
        public void onSuccess(StripeModel stripeModel) {
            // The cast relies on this callback being used only for payment-intent results.
            final PaymentIntentResult result = (PaymentIntentResult) stripeModel;
            final Payment paymentActivity = paymentReference.get();

            if (paymentActivity != null) {
                PaymentIntent paymentIntent = result.getIntent();
                StripeIntent.Status status = paymentIntent.getStatus();
                // Statuses other than Succeeded and RequiresPaymentMethod fall through with no
                // action.
                if (status == StripeIntent.Status.Succeeded) {
                    // Payment completed successfully
                    GsonBuilder builder = new GsonBuilder();
                    // Null fields appear as JSON null rather than being dropped, so the whole
                    // intent shape reaches subscribe.
                    builder.serializeNulls();
                    String gsonString = builder.create().toJson(paymentIntent);
                    subscribe(gsonString);
                } else if (status == StripeIntent.Status.RequiresPaymentMethod) {
                    // Payment failed
                    Toast.makeText(paymentActivity, "Payment failed", Toast.LENGTH_SHORT).show();
                }
            }
        }

        @Override
        public void onError(@NotNull Exception e) {}
    }
}
