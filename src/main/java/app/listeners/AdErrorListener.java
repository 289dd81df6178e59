/*
 * Appnext error callback whose adError body is empty. The two shared instances differ only in
 * type, which adError never reads, and INSTANCE is the same object as ON_ERROR_DEFAULT.
 */
package app.listeners;

import com.appnext.core.callbacks.OnAdError;

public final class AdErrorListener implements OnAdError {
   public static final AdErrorListener ON_ERROR_DEFAULT = new AdErrorListener(0);
   public static final AdErrorListener ON_ERROR_LOGGED = new AdErrorListener(1);
   public static final AdErrorListener INSTANCE = ON_ERROR_DEFAULT;
   public final int type;

   public AdErrorListener(int type) {
      this.type = type;
   }

   public final void adError(String error) {
      // Ad errors are ignored.
   }
}
