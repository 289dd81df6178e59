/*
 * Retrofit callback that turns an ApiResponse result map into quality options for a
 * ResolverListener. A successful response with a non-null body and result map is scanned key by
 * key, each URL is added through SourceListHelper, and a non-empty list goes out with the true
 * flag. Transport failure, an unsuccessful or empty response, or no usable keys all end in
 * onError.
 */
package app.scraper;

import java.util.ArrayList;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import helpers.SourceListHelper;
import quality.QualityOption;
import app.resolver.VideoUrlResolver.ResolverListener;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ApiCallback implements Callback<ApiResponse> {
    public final ResolverListener callback;

    public ApiCallback(ResolverListener callback) {
        this.callback = callback;
    }

    @Override
    public void onFailure(@NotNull Call<ApiResponse> call, @NotNull Throwable t) {
        callback.onError();
    }

    @Override
    public void onResponse(@NotNull Call<ApiResponse> call,
                           @NotNull Response<ApiResponse> response) {
        ArrayList<QualityOption> list = new ArrayList<>();
        if (response.isSuccessful() && response.body() != null && response.body().getResult() != null) {
            for (Map.Entry<String, SourceItem> entry : response.body().getResult().entrySet()) {
                // Key "o" is tested on its own and the "l"/"n"/"h" chain after it, so each entry
                // gets at most one label and other keys are skipped; e.g. keys {o, h} yield
                // Original and High in map iteration order.
                if (entry.getKey().equals("o")) {
                    SourceListHelper.addSource(response.body().getResult().get(entry.getKey()).getUrl(), "Original",
                            list);
                }
                if (entry.getKey().equals("l")) {
                    SourceListHelper.addSource(response.body().getResult().get(entry.getKey()).getUrl(), "Low",
                            list);
                } else if (entry.getKey().equals("n")) {
                    SourceListHelper.addSource(response.body().getResult().get(entry.getKey()).getUrl(), "Normal",
                            list);
                } else if (entry.getKey().equals("h")) {
                    SourceListHelper.addSource(response.body().getResult().get(entry.getKey()).getUrl(), "High",
                            list);
                }
            }
            if (!list.isEmpty()) callback.onLinks((list), true);
            else callback.onError();
        } else callback.onError();
    }
}
