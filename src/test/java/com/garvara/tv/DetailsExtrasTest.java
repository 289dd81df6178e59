/*
 * Drives the details and login screens through Robolectric against TestBackend, which is started
 * once for the whole class. Most tests follow one path: startToLogin walks from the splash screen
 * to the login screen, and logIn signs in and waits for the home screen to store the user.
 * listedMovie then fetches a title straight from the API, and openDetails shows it and waits for
 * the view model to load it. Each test then clicks one view and checks the dialog it opens or the
 * intent it starts. Every wait is a polling loop that runs the looper in 50 ms steps, at most 200
 * times (about 10 s), before the assertions run.
 */
package com.garvara.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.garvara.tv.RunApp.nextStarted;
import static com.garvara.tv.RunApp.runLooper;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import adapter.DownloadAdapter;
import android.view.View;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import app.api.ApiService;
import app.api.ApiServiceFactory;
import app.ui.listeners.DownloadNameFragment;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.data.model.report.Report;
import com.garvara.tv.ui.base.BaseActivity;
import com.garvara.tv.ui.login.LoginActivity;
import com.garvara.tv.ui.login.PasswordForget;
import com.garvara.tv.ui.login.PasswordResetWebView;
import com.garvara.tv.ui.moviedetails.MovieDetailsActivity;
import com.garvara.tv.ui.player.activities.EasyPlexMainPlayer;
import com.garvara.tv.ui.player.activities.EmbedActivity;
import com.garvara.tv.ui.splash.SplashActivity;
import com.garvara.tv.ui.trailer.TrailerPreviewActivity;
import com.google.android.material.textfield.TextInputLayout;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import playback.PlaybackRequest;

/**
 * The details screen's secondary jobs, signed in, against the backend stand-in: report a title,
 * download it, its trailer (button and preview screen), share it, an embed link's player; and the
 * login screen's "forgot password". (The refused licence closes the details screen once loaded, but
 * its buttons are wired before that.)
 */
@RunWith(RobolectricTestRunner.class)
public class DetailsExtrasTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        // Runs once per class, so whatever one test stores on the server, such as a report, stays
        // there for the tests after it.
        TestBackend.start();
    }

    private static LoginActivity startToLogin() throws Exception {
        // The package's launch intent is given to the splash screen, so it starts with the same
        // action and categories as a launch from the home screen.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // The class is fixed to LoginActivity, and the intent the splash screen starts only
        // supplies its extras, so this assumes a signed-out start leads to the login screen.
        return Robolectric.buildActivity(LoginActivity.class, RunApp.waitForNextScreen(splash)).setup().get();
    }

    /** Starts the app, logs in and lets the home screen store the user. */
    private static void logIn() throws Exception {
        LoginActivity login = startToLogin();
        ((TextInputLayout) login.findViewById(R.id.til_email)).getEditText().setText("ana@garvara.test");
        ((TextInputLayout) login.findViewById(R.id.til_password)).getEditText().setText("ana-password-1");
        // The click starts a network login, and waitForNextScreen returns the intent the login
        // screen starts once that login succeeds.
        login.findViewById(R.id.btn_login).performClick();
        Intent next = RunApp.waitForNextScreen(login);
        assertNotNull(next);
        // BaseActivity is built from that intent so the home screen runs its own start-up, which
        // is what saves the signed-in user.
        BaseActivity home = Robolectric.buildActivity(BaseActivity.class, next).setup().get();
        // The user is stored asynchronously, so this polls for up to 200 × 50 ms for a non-null
        // email, and loadUser must return an object even before the user is stored.
        for (int i = 0; i < 200 && home.userPrefs.loadUser().getEmail() == null; i++) {
            runLooper(50);
        }
        assertNotNull("the home screen stored the user", home.userPrefs.loadUser().getEmail());
    }

    private static Media listedMovie(String id) throws Exception {
        ApiService api = ApiServiceFactory.create(ApiService.class);
        // Calls the API synchronously with execute, outside any screen, and reads page 1 of the
        // latest-added list. A null id takes the first entry, and any other id must match one on
        // that page.
        for (Media m : api.getMoviesLatestAdded("", 1).execute().body().getData()) {
            if (id == null || id.equals(m.getId())) {
                return m;
            }
        }
        // A missing title fails the test here rather than passing a null to openDetails.
        throw new AssertionError("movie " + id + " not listed");
    }

    /** Opens the details screen as a list row does and waits for its movie. */
    private static MovieDetailsActivity openDetails(Media listed) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MovieDetailsActivity.class);
        // The list entry travels under the "movie" key, the same key the related-title test reads
        // back from the intent it gets.
        intent.putExtra("movie", listed);
        MovieDetailsActivity details = Robolectric.buildActivity(MovieDetailsActivity.class, intent).setup().get();
        // mediaLiveData stays null until the screen has loaded the full title, so the buttons are
        // only clicked once this returns a value.
        for (int i = 0; i < 200 && details.viewModel.mediaLiveData.getValue() == null; i++) {
            runLooper(50);
        }
        assertNotNull(details.viewModel.mediaLiveData.getValue());
        // The extra 300 ms lets the screen finish binding its buttons to the loaded title before a
        // test clicks one.
        runLooper(300);
        return details;
    }

    @Test
    public void reportButtonSendsAReportThatTheServerKeeps() throws Exception {
        logIn();
        MovieDetailsActivity details = openDetails(listedMovie(null));
        Media movie = details.viewModel.mediaLiveData.getValue();

        // Clicking this view is what opens the report sheet: the test goes by what the view does,
        // not by its id.
        details.binding.seasonListContainer.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue("the report sheet opens", sheet.isShowing());
        // System.nanoTime makes the message unique, so the answer checked below belongs to this
        // run and not to a report kept from an earlier one.
        String text = "The audio is out of sync " + System.nanoTime();
        ((EditText) sheet.findViewById(R.id.et_post)).setText(text);
        sheet.findViewById(R.id.view_report).performClick();

        // reportData only gets a value once the server answers the post, so this loop waits for
        // the round trip to finish.
        for (int i = 0; i < 200 && details.viewModel.reportData.getValue() == null; i++) {
            runLooper(50);
        }
        Report kept = details.viewModel.reportData.getValue();
        assertNotNull("the server answers with the stored report", kept);
        // A positive id shows the server stored the report and did not just echo it back.
        assertTrue(kept.id > 0);
        assertEquals(movie.getTitle(), kept.title);
        assertEquals(text, kept.message);
        // The sheet is dismissed in a later looper task after the answer arrives, so the looper
        // runs before the check.
        runLooper(200);
        assertFalse("the sheet closes once the report is stored", sheet.isShowing());
    }

    @Test
    public void downloadButtonHandsTheChosenLinkToTheDownloadManager() throws Exception {
        // The storage permission is granted before any screen starts, so the download flow finds
        // it already granted.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        logIn();
        MovieDetailsActivity details = openDetails(listedMovie(null));
        Media movie = details.viewModel.mediaLiveData.getValue();

        // This view opens the dialog that lists the title's download links.
        details.binding.watchFrame2.performClick();
        Dialog links = ShadowDialog.getLatestDialog();
        assertTrue("the download links dialog opens", links.isShowing());
        RecyclerView list = links.findViewById(R.id.rv_movies_genres);
        // Views inside a dialog are never laid out by Robolectric, so measuring and laying out at
        // 1000 × 2000 is what creates the view holders that findViewHolderForAdapterPosition
        // returns.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        // One row per link, so the list and the title's links must have the same count.
        assertEquals(movie.getLinks().size(), list.getAdapter().getItemCount());
        ((DownloadAdapter.DownloadViewHolder) list.findViewHolderForAdapterPosition(0)).binding.contentLayout.performClick();
        DownloadNameFragment add = null;
        // The add dialog is shown through a fragment transaction that commits later, so the test
        // polls the fragment manager by tag instead of reading it at once.
        for (int i = 0; i < 200 && add == null; i++) {
            runLooper(50);
            add = (DownloadNameFragment) details.getSupportFragmentManager().findFragmentByTag("add_download_dialog");
        }
        assertNotNull("the download manager's add dialog opens", add);
        // The first row's link and the title's id must both reach the add dialog's params
        // unchanged.
        assertEquals(movie.getLinks().get(0).getUrl(), add.viewModel.params.url);
        assertEquals(movie.getId(), add.viewModel.params.mediaId);
    }

    @Test
    public void trailerButtonAndPreviewScreenPlayTheTrailer() throws Exception {
        logIn();
        Media listed = listedMovie(null);
        MovieDetailsActivity details = openDetails(listed);
        Media movie = details.viewModel.mediaLiveData.getValue();

        // Clicking this view starts the player with the trailer.
        details.binding.adPlaceholder.performClick();
        Intent play = nextStarted(details);
        assertNotNull(play);
        assertEquals(EasyPlexMainPlayer.class.getName(), play.getComponent().getClassName());
        // The player gets a serialized PlaybackRequest under "easyplex_media_key", and its stream
        // URL must be the loaded title's trailer URL.
        assertEquals(movie.getTrailerUrl(), ((PlaybackRequest) play.getSerializableExtra("easyplex_media_key")).streamUrl);

        // the preview screen a list row opens loads the title and plays its preview
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TrailerPreviewActivity.class);
        // The preview screen gets the list entry, not the detailed title, so it has to load the
        // title itself.
        intent.putExtra("movie", listed);
        TrailerPreviewActivity preview = Robolectric.buildActivity(TrailerPreviewActivity.class, intent).setup().get();
        // The preview screen starts the player by itself, with no click, once it has loaded the
        // title.
        Intent previewPlay = nextStarted(preview);
        assertNotNull(previewPlay);
        assertEquals(EasyPlexMainPlayer.class.getName(), previewPlay.getComponent().getClassName());
        PlaybackRequest request = (PlaybackRequest) previewPlay.getSerializableExtra("easyplex_media_key");
        // The preview plays the preview path, not the trailer URL that the details button used.
        assertEquals(movie.getPreviewPath(), request.streamUrl);
        // On this screen the title is shown in durationText.
        assertEquals(movie.getTitle(), preview.binding.durationText.getText().toString());
    }

    @Test
    public void shareButtonOffersTheTitleToOtherApps() throws Exception {
        logIn();
        MovieDetailsActivity details = openDetails(listedMovie(null));
        Media movie = details.viewModel.mediaLiveData.getValue();

        // Clicking this view opens the share sheet.
        details.binding.descriptionContainer.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue("the share sheet opens", sheet.isShowing());
        sheet.findViewById(R.id.lyShareWithMore).performClick();
        // The share-with-more option wraps its send intent in a chooser, so the test unpacks it in
        // two steps.
        Intent chooser = nextStarted(details);
        assertNotNull(chooser);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The inner ACTION_SEND intent travels under EXTRA_INTENT, and its text must contain the
        // title.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(movie.getTitle()));
        // The sheet has closed by the time it hands the share on to the chooser.
        assertFalse(sheet.isShowing());
    }

    @Test
    public void playOnAnEmbedLinkOpensTheEmbedPlayer() throws Exception {
        logIn();
        // Relies on the listing holding a title with id "6" whose first link the screen routes to
        // the embed player, as the assertions below confirm.
        MovieDetailsActivity details = openDetails(listedMovie("6"));
        Media movie = details.viewModel.mediaLiveData.getValue();
        String link = movie.getLinks().get(0).getUrl();

        // For this link Play starts EmbedActivity with the raw link under "link" instead of
        // starting the regular player.
        details.binding.playButton.performClick();
        Intent embed = nextStarted(details);
        assertNotNull(embed);
        assertEquals(EmbedActivity.class.getName(), embed.getComponent().getClassName());
        assertEquals(link, embed.getStringExtra("link"));
        EmbedActivity player = Robolectric.buildActivity(EmbedActivity.class, embed).setup().get();
        // The shadow WebView records what was loaded, and the embed screen must load the link
        // exactly as it was given.
        assertEquals(link, Shadows.shadowOf(player.webView).getLastLoadedUrl());
    }

    @Test
    public void premiumRelatedTitleOpensItsDetailsFromTheCinemaSheet() throws Exception {
        logIn();
        // Relies on the title with id "7" having related titles, at least one of them with premium
        // equal to 1.
        MovieDetailsActivity details = openDetails(listedMovie("7"));
        RecyclerView related = details.binding.relatedRecyclerView;
        // The related list is filled by a separate load, so the test waits both for an adapter and
        // for it to have rows.
        for (int i = 0; i < 200 && (related.getAdapter() == null || related.getAdapter().getItemCount() == 0); i++) {
            runLooper(50);
        }
        adapter.MediaAdapter relateds = (adapter.MediaAdapter) related.getAdapter();
        int premium = 0;
        // If no related title has premium 1, the index runs past the end and items.get throws,
        // which fails the test.
        while (relateds.items.get(premium).getPremium() != 1) {
            premium++;
        }
        Media title = relateds.items.get(premium);
        related.measure(0, 0);
        // The tall 4000-pixel layout is meant to give the rows down to the premium one view
        // holders, so that findViewHolderForAdapterPosition finds that card.
        related.layout(0, 0, 1000, 4000);
        adapter.MediaAdapter.MediaViewHolder card = (adapter.MediaAdapter.MediaViewHolder) related.findViewHolderForAdapterPosition(premium);
        assertEquals("the card's title view shows the title", title.getTitle(), card.binding.movietitle.getText().toString());
        // On a premium card, clicking the play card opens the cinema sheet rather than the title's
        // details.
        card.binding.miniPlayCard.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue("the cinema sheet opens", sheet.isShowing());
        // This sheet option opens the details screen for the chosen title.
        sheet.findViewById(R.id.lyAcessWith).performClick();
        Intent open = nextStarted(details);
        assertNotNull(open);
        assertEquals(MovieDetailsActivity.class.getName(), open.getComponent().getClassName());
        // The intent carries the related title under the same "movie" key that openDetails uses.
        assertEquals(title.getId(), ((Media) open.getParcelableExtra("movie")).getId());
    }

    @Test
    public void forgotPasswordIsRefusedForAnUnknownEmailAndOpensTheResetPageForAKnownOne() throws Exception {
        // No login is needed here, because "forgot password" is reached from the signed-out login
        // screen.
        LoginActivity login = startToLogin();
        login.findViewById(R.id.forget_password).performClick();
        Intent next = nextStarted(login);
        assertEquals(PasswordForget.class.getName(), next.getComponent().getClassName());
        PasswordForget forget = Robolectric.buildActivity(PasswordForget.class, next).setup().get();

        // An address the server does not know, so the request must be refused.
        forget.tilEmail.getEditText().setText("nobody@garvara.test");
        forget.findViewById(R.id.btn_send_email).performClick();
        // The loop waits until the email form is visible. The checks after it then require the
        // refusal toast and that no activity was started.
        for (int i = 0; i < 200 && forget.emailForget.getVisibility() != View.VISIBLE; i++) {
            runLooper(50);
        }
        assertEquals("No Email Match was found", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, forget.emailForget.getVisibility());
        // A refused address must open no reset page.
        assertNull(Shadows.shadowOf(forget).getNextStartedActivity());

        forget.tilEmail.getEditText().setText("ana@garvara.test");
        forget.findViewById(R.id.btn_send_email).performClick();
        // A known address makes the server accept the request, and the screen then opens the reset
        // web page.
        Intent reset = nextStarted(forget);
        assertNotNull("the server accepted the address", reset);
        assertEquals(PasswordResetWebView.class.getName(), reset.getComponent().getClassName());
        PasswordResetWebView page = Robolectric.buildActivity(PasswordResetWebView.class, reset).setup().get();
        // The page URL must end with "password/reset".
        assertTrue(Shadows.shadowOf(page.webView).getLastLoadedUrl().endsWith("password/reset"));

        // What it loads is the reset form (mailed token, new password twice), posting back to the reset endpoint.
        HttpURLConnection get = (HttpURLConnection) new URL(Shadows.shadowOf(page.webView).getLastLoadedUrl()).openConnection();
        assertEquals(200, get.getResponseCode());
        String form = new String(get.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        // The action "reset" is relative, so against a page URL ending in "/password/reset" it
        // resolves to that same path, which makes the form post back to the reset endpoint.
        assertTrue(form.contains("<form method=\"post\" action=\"reset\">"));
        // Each field name is also the assertion message, so a failure names the missing input.
        for (String field : new String[]{"email", "token", "password", "password_confirmation"}) {
            assertTrue(field, form.contains("name=\"" + field + "\""));
        }
    }

    @Test
    public void aRefusedResetTokenKeepsTheFormAndShowsTheError() throws Exception {
        LoginActivity login = startToLogin();
        login.findViewById(R.id.forget_password).performClick();
        // The test stays on the forgot-password screen and uses its token form, without requesting
        // an email first.
        PasswordForget forget = Robolectric.buildActivity(PasswordForget.class, nextStarted(login)).setup().get();
        // The token is one the server will not accept, while the other fields are valid and the
        // two passwords match.
        forget.tokenUser.getEditText().setText("wrong-token");
        forget.tokenUserEmail.getEditText().setText("ana@garvara.test");
        forget.tokenUserPassword.getEditText().setText("new-password-9");
        forget.tokenUserPasswordConfirmation.getEditText().setText("new-password-9");
        forget.findViewById(R.id.btn_update_password).performClick();
        // The loader is hidden again once the request has finished, so RunApp.waitUntil waits for
        // the server's answer this way.
        RunApp.waitUntil(() -> forget.loader.getVisibility() == View.GONE);
        assertNull("the login screen does not open", Shadows.shadowOf(forget).getNextStartedActivity());
        // The token form stays visible after the refusal, so the user can correct it and send
        // again.
        assertEquals(View.VISIBLE, forget.tokenEnter.getVisibility());
        // The error is shown in a dialog, not in a toast.
        assertTrue("the error is shown", ShadowDialog.getLatestDialog().isShowing());
    }
}
