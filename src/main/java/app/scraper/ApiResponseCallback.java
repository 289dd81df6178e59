/*
 * Retrofit callback that turns an ApiResponse2 reply into a single Normal-labelled QualityOption
 * for the resolver listener, or reports an error on a transport failure or a reply without a
 * result.
 */
package app.scraper;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import quality.QualityOption;
import app.resolver.VideoUrlResolver;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ApiResponseCallback implements
        Callback<ApiResponse2> {
    public final VideoUrlResolver.ResolverListener callback;

    public ApiResponseCallback(VideoUrlResolver.ResolverListener callback) {
        this.callback = callback;
    }

    @Override
    public void onFailure(@NotNull Call<ApiResponse2> call, @NotNull Throwable t) {

        callback.onError();
    }

    @Override
    public void onResponse(@NotNull Call<ApiResponse2> call, @NotNull Response<ApiResponse2> response) {
        ArrayList<QualityOption> links = new ArrayList<>();

        QualityOption option = new QualityOption();
        option.label = "Normal";

        // Retrofit gives a null body for a non-2xx response, so that case and a missing result
        // object both end in onError before any URL is read.
        ApiResponse2 body = response.body();
        if (body == null || body.getResult() == null) {
            callback.onError();
            return;
        }
        String url = body.getResult().getUrl();
        option.url = url;
        links.add(option);

        if (!links.isEmpty()) {
            callback.onLinks(links, false);
        } else {
            callback.onError();
        }
    }
}
