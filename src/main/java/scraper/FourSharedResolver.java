/*
 * Hands the address and listener to HtmlSourceTagResolver; the Context argument is not passed on
 * to it.
 */
package scraper;

import android.content.Context;

import app.resolver.VideoUrlResolver.ResolverListener;
import app.scraper.HtmlSourceTagResolver;

/** Resolves a 4shared video page to the src of its first source element. */
public class FourSharedResolver {

    public static void resolve(Context context, String url, ResolverListener listener) {
        HtmlSourceTagResolver.resolve(url, listener);
    }
}
