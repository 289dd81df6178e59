/*
 * Follows a signed-in user from the home screen into Settings and the dialogs and screens it leads
 * to, comparing what each shows with the same data fetched directly from ApiService. openSettings
 * builds SettingsActivity from the intent the home's settings button started, then runs the looper
 * so its rows settle before tests check their visibility. Lists inside dialogs and tabs are
 * measured and laid out at a fixed 1080 by 1920, so their first card is bound before its text is
 * read.
 */
package com.garvara.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.garvara.tv.RunApp.runLooper;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.api.ApiService;
import app.api.ApiServiceFactory;
import app.clicks.HomeFragment;
import com.garvara.tv.data.model.plans.Plan;
import com.garvara.tv.data.model.upcoming.Upcoming;
import com.garvara.tv.ui.base.BaseActivity;
import com.garvara.tv.ui.payment.PaymentPaypal;
import com.garvara.tv.ui.settings.SettingsActivity;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import upcoming.UpcomingFragment;

/**
 * Settings' plans and donate rows (shown by the stand-in's enable_premium and enable_apoiar), the
 * plan cards, the upcoming cards and the PayPal payment screen, each reached as a user reaches it.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsPlansTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        // Runs once before any test, so the sign-in and every fetch below reach a running backend.
        TestBackend.start();
    }

    /** Launcher -> splash -> login (ana, no plan) -> home. */
    private static BaseActivity logIn() throws Exception {
        Intent next = RunApp.signIn("ana@garvara.test", "ana-password-1");
        assertNotNull(next);
        BaseActivity home = Robolectric.buildActivity(BaseActivity.class, next).setup().get();
        RunApp.waitUntil(() -> home.getSupportFragmentManager().findFragmentByTag("HomeFragment") != null
                && ((HomeFragment) home.getSupportFragmentManager().findFragmentByTag("HomeFragment")).mainViewModel.userData.getValue() != null);
        return home;
    }

    /** The home's settings button opens Settings. */
    private static SettingsActivity openSettings(BaseActivity home) throws Exception {
        ((HomeFragment) home.getSupportFragmentManager().findFragmentByTag("HomeFragment")).binding.settingsButton.performClick();
        // The button starts the activity during the click, so the intent is already queued when it
        // is read here.
        Intent next = Shadows.shadowOf(home).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), next.getComponent().getClassName());
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, next).setup().get();
        // Gives the screen's posted work time to run, so the row visibilities checked by callers
        // are final.
        runLooper(500);
        return settings;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static Plan firstPlan(SettingsActivity settings) {
        // Uses the token from the config that Settings stored, and takes the first plan, which the
        // first card should show.
        return ApiServiceFactory.create(ApiService.class).getPlans(settings.appSettings.loadConfig().getToken()).blockingFirst().getPlans().get(0);
    }

    @Test
    public void plansRowLeadsToThePlansAndACardShowsItsNamePriceAndDuration() throws Exception {
        SettingsActivity settings = openSettings(logIn());
        // Both rows must be visible before the plans row is clicked, since a hidden row would make
        // the click meaningless.
        assertEquals(View.VISIBLE, settings.binding.leftLayout.getVisibility());
        assertEquals(View.VISIBLE, settings.binding.listLayoutTwo.getVisibility());
        settings.binding.leftLayout.performClick();
        // The plans dialog counts as open only once it holds the plans list, so an earlier dialog
        // is not mistaken for it.
        RunApp.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view_plans) != null);
        Dialog plans = ShadowDialog.getLatestDialog();
        assertNotNull("the plans dialog opens", plans.findViewById(R.id.recycler_view_plans));
        RecyclerView list = plans.findViewById(R.id.recycler_view_plans);
        // Exact 1080 by 1920 specs size the list so the layout binds the card at position 0.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        View card = list.findViewHolderForAdapterPosition(0).itemView;
        Plan served = firstPlan(settings);
        assertEquals(served.getName(), text(card, R.id.planName));
        assertEquals(served.getPrice(), text(card, R.id.plan_price));
        // The card's plan_description view shows the plan's duration, not a separate description.
        assertEquals(served.getDuration(), text(card, R.id.plan_description));
    }

    @Test
    public void donateRowOpensTheDonateDialog() throws Exception {
        SettingsActivity settings = openSettings(logIn());
        assertEquals(View.VISIBLE, settings.binding.footerLayout.getVisibility());
        // The donate dialog is shown during the click, so the latest dialog is read without
        // waiting.
        settings.binding.footerLayout.performClick();
        Dialog donate = ShadowDialog.getLatestDialog();
        assertNotNull(donate.findViewById(R.id.chavepixText));
        assertEquals(true, donate.isShowing());
    }

    @Test
    public void paypalPaymentScreenShowsThePlanItPays() throws Exception {
        SettingsActivity settings = openSettings(logIn());
        Plan plan = firstPlan(settings);
        // The plan travels under the "payment" extra, and the payment screen is opened with it
        // directly, not through a click.
        Intent pay = new Intent(RuntimeEnvironment.getApplication(), PaymentPaypal.class).putExtra("payment", plan);
        PaymentPaypal paypal = Robolectric.buildActivity(PaymentPaypal.class, pay).setup().get();
        // The payment screen's views are read through its decor view because the test holds no
        // binding for them.
        assertEquals(plan.getName(), text(paypal.getWindow().getDecorView(), R.id.plan_name));
        assertEquals(plan.getPrice(), text(paypal.getWindow().getDecorView(), R.id.plan_price));
    }

    @Test
    public void upcomingCardShowsItsTitleAndOverview() throws Exception {
        BaseActivity home = logIn();
        home.binding.bottomNavigation.setSelectedItemId(R.id.navigation_upcoming);
        // The tab's initialized flag turns true once its list has arrived, and the fragment check
        // first keeps the cast from failing on a missing fragment.
        RunApp.waitUntil(() -> home.getSupportFragmentManager().findFragmentByTag("UpcomingFragment") != null
                && ((UpcomingFragment) home.getSupportFragmentManager().findFragmentByTag("UpcomingFragment")).initialized);
        UpcomingFragment tab = (UpcomingFragment) home.getSupportFragmentManager().findFragmentByTag("UpcomingFragment");
        assertTrue("the upcoming list came", tab.initialized);
        RecyclerView list = tab.binding.recyclerView;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // The first upcoming item from the API is compared with the first card, by title and by
        // overview.
        Upcoming served = ApiServiceFactory.create(ApiService.class).getUpcomingLatest("x").blockingFirst().getUpcoming().get(0);
        View card = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(served.getTitle(), text(card, R.id.movietitle));
        assertEquals(served.getOverview(), text(card, R.id.overviewlabel));
    }
}
