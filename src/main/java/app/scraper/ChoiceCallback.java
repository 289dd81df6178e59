/*
 * Holds one quality-dialog choice, meaning the labels, picked index, source list and listener, and
 * is handed, when a quality is clicked, to the result handlers of the conversion request.
 */
package app.scraper;

import java.util.ArrayList;

import convert.ConversionListener;
import app.resolver.VideoUrlResolver.ResolverListener;

public class ChoiceCallback implements ConversionListener {
    public final CharSequence[] labels;
    public final int index;
    public final ArrayList sources;
    public final ResolverListener callback;

    public ChoiceCallback(SourceResolverArgs resolverArgs, CharSequence[] labels, int index, ArrayList sources, ResolverListener callback) {
        this.labels = labels;
        this.index = index;
        this.sources = sources;
        this.callback = callback;
    }
}
