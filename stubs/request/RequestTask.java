// Stand-in for the welvarix licence SDK's licence request (request.RequestTask): the licence server
// always refuses, so start() confirms nothing and b_2.d stays false.
package request;

import android.content.Context;

public final class RequestTask {
    public final Context context;
    public final String url;

    public RequestTask(Context context, String url) {
        this.context = context;
        this.url = url;
    }

    public void start(int attempts, int timeoutSeconds, Object listener) {
    }
}
