// Stand-in for the welvarix licence SDK's application-context lookup (apphost.AppContextHolder):
// the running application, as the framework's ActivityThread reports it.
package apphost;

import android.app.Application;
import android.content.Context;

public final class AppContextHolder {
    private AppContextHolder() {
    }

    public static Context getContext() throws Exception {
        return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
    }
}
