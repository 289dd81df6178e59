// Stand-in for Play Core's ReviewManager implementation (as the app's code names it): the request succeeds, and launching the flow shows nothing and just completes, as Play does when no review is due.
package com.google.android.play.core.review;

import android.app.Activity;

import com.google.android.play.core.tasks.Task;

public final class c_2 implements ReviewManager {
    public c_2(h_2 service) {
    }

    @Override
    public Task<ReviewInfo> requestReviewFlow() {
        return Task.completed(new ReviewInfo());
    }

    @Override
    public Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo) {
        return Task.completed(null);
    }
}
