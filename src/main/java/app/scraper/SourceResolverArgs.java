/*
 * Bundles the context, source list and resolver listener as a FormatsListener;
 * QualityDialogClickListener requires one and passes it into each ChoiceCallback it creates.
 */
package app.scraper;

import android.content.Context;

import java.util.ArrayList;

import convert.FormatsListener;
import app.resolver.VideoUrlResolver.ResolverListener;

public class SourceResolverArgs implements FormatsListener {
    public final Context context;
    public final ArrayList sources;
    public final ResolverListener callback;

    public SourceResolverArgs(Context context, ArrayList sources, ResolverListener callback) {
        this.context = context;
        this.sources = sources;
        this.callback = callback;
    }
}
