/*
 * Click handler for a quality-choice dialog: the clicked index picks one entry from each of two
 * parallel arrays, and a Volley conversion request carrying both is queued. A ChoiceCallback
 * holding the labels, index, sources and listener is built per click and passed to the request's
 * result handlers.
 */
package app.scraper;

import android.content.Context;
import android.content.DialogInterface;

import java.util.ArrayList;
import java.util.Objects;

import app.listeners.BackgroundTaskDispatcher;
import convert.ConvertRequest;
import com.android.volley.toolbox.Volley;
import app.resolver.VideoUrlResolver.ResolverListener;

public final class QualityDialogClickListener implements DialogInterface.OnClickListener {
    public final SourceResolverArgs host;
    public final Context context;
    public final CharSequence[] format;
    public final CharSequence[] labels;
    public final ArrayList sources;
    public final ResolverListener callback;

    public QualityDialogClickListener(SourceResolverArgs host, Context context, CharSequence[] format, CharSequence[] labels, ArrayList sources, ResolverListener callback) {
        this.host = host;
        this.context = context;
        this.format = format;
        this.labels = labels;
        this.sources = sources;
        this.callback = callback;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        SourceResolverArgs resolverArgs = this.host;
        Context context = this.context;
        CharSequence[] formats = this.format;
        CharSequence[] labels = this.labels;
        ArrayList sources = this.sources;
        ResolverListener resolverListener = this.callback;
        // Fails with a NullPointerException when no resolver arguments were supplied, before any
        // request is built.
        Objects.requireNonNull(resolverArgs);
        // Index i must be valid for both arrays and their entries must be Strings, or the lookup
        // or cast throws; formats[i] goes into label and labels[i] into format, passed in that
        // order as the last request arguments.
        String label = (String) formats[i];
        String format = (String) labels[i];
        ChoiceCallback choiceCallback = new ChoiceCallback(resolverArgs, labels, i, sources, resolverListener);
        // A new Volley request queue is created from the stored context on every click.
        Volley.newRequestQueue(context).add(new ConvertRequest(1, "https://yt1s.com/api/ajaxConvert/convert", new com.appodeal.ads.services.crash_hunter.internal.b_2(choiceCallback, 20), new BackgroundTaskDispatcher(choiceCallback, 12), label, format));
    }
}
