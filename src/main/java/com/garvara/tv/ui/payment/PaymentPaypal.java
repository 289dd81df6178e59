/*
 * Takes payment for the plan from the intent through PayPal Checkout. onCreate binds the views
 * through PaymentPaypal_ViewBinding, configures the SDK from the stored config and hands the
 * button a CreateOrderHandler and an ApproveHandler, both built on this activity. subscribe takes
 * an order id, swaps the button for the loader and observes viewModel.subscribe. onSubscribed
 * turns that result into either the success dialog or the failure dialog with the button restored.
 * The binder created in onCreate is released in onDestroy.
 */
package com.garvara.tv.ui.payment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import butterknife.Unbinder;

import com.garvara.tv.R;
import com.garvara.tv.data.model.plans.Plan;
import com.garvara.tv.ui.splash.SplashActivity;
import com.garvara.tv.util.DialogHelper;
import com.paypal.checkout.PayPalCheckout;
import com.paypal.checkout.config.CheckoutConfig;
import com.paypal.checkout.config.Environment;
import com.paypal.checkout.createorder.CurrencyCode;
import com.paypal.checkout.createorder.UserAction;
import com.paypal.checkout.paymentbutton.PaymentButton;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

import app.ads.TaggedClickListener;
import app.api.OperationResult;
import app.viewmodel.MovieViewModel;
import paypal.ApproveHandler;
import paypal.CreateOrderHandler;
import storage.ConfigPrefs;
import utils.ViewUtils;

/**
 * Pays the plan from the "payment" extra with PayPal's button. Only an approved and captured
 * order is sent to the server, whose answer decides the subscription.
 */
public class PaymentPaypal extends AppCompatActivity {
    public static final int DEFAULT_CODE = 0;

    @Inject
    public ConfigPrefs configPrefs;
    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    public PaymentButton payPalButton;
    public ProgressBar loader;
    public MovieViewModel viewModel;
    public Plan plan;
    public Unbinder unbinder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.payment_paypal);
        // payPalButton and loader are assigned nowhere else in this file, so the setup call below
        // relies on this binding having filled them.
        unbinder = new PaymentPaypal_ViewBinding(this, getWindow().getDecorView());

        viewModel = new ViewModelProvider(this, viewModelFactory).get(MovieViewModel.class);
        plan = getIntent().getParcelableExtra("payment");
        ((TextView) findViewById(R.id.plan_name)).setText(plan.getName());
        ((TextView) findViewById(R.id.plan_price)).setText(plan.getPrice());

        // The window is set to draw behind the status bar, which is made transparent so the layout
        // shows through it.
        ViewUtils.setupWindow(this, true, 0);
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);

        PayPalCheckout.setConfig(new CheckoutConfig(
                getApplication(),
                configPrefs.loadConfig().getPaypalClientId(),
                Environment.LIVE,
                String.format("%s://paypalpay", "com.garvara.tv"),
                CurrencyCode.valueOf(configPrefs.loadConfig().getPaypalCurrency()),
                UserAction.PAY_NOW
        ));
        // This must follow setConfig, since the button's checkout uses the configuration set just
        // above.
        payPalButton.setup(new CreateOrderHandler(this), new ApproveHandler(this));
    }

    public void subscribe(String orderId) {
        // The button is hidden while the server answers, so the same order cannot be submitted
        // twice.
        payPalButton.setVisibility(View.GONE);
        loader.setVisibility(View.VISIBLE);
        viewModel.subscribe(orderId, String.valueOf(plan.getId()), plan.getName(), plan.getPrice(), plan.getDuration())
                .observe(this, this::onSubscribed);
    }

    /** A plan the server took shows the success dialog; anything else the payment error. */
    public void onSubscribed(OperationResult<?> result) {
        // The loader goes in both outcomes; only a SUCCESS status counts, and every other status
        // brings back the button and the failure dialog.
        loader.setVisibility(View.GONE);
        if (result.status != OperationResult.Status.SUCCESS) {
            payPalButton.setVisibility(View.VISIBLE);
            DialogHelper.showPaymentFailed(this);
            return;
        }
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_success_payment);
        // The dialog cannot be dismissed with back or an outside tap, so its button is the only
        // way on.
        dialog.setCancelable(false);
        // A transparent window background lets only the layout's own shape show.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // The current dialog attributes are copied so that only the size changes to wrap content.
        // They are applied after show, once the dialog's window is on screen.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.copyFrom(dialog.getWindow().getAttributes());
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // The start-watching action is TaggedClickListener case 6 on this activity.
        dialog.findViewById(R.id.btn_start_watching).setOnClickListener(new TaggedClickListener(this, 6));
        dialog.show();
        dialog.getWindow().setAttributes(params);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        startActivity(new Intent(this, SplashActivity.class));
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the views that the binding created in onCreate filled.
        unbinder.unbind();
    }
}
