/*
 * A Retrofit Callback that turns a call's outcome into an OperationResult posted to the given
 * MutableLiveData. postValue lets either callback run off the main thread, with the LiveData
 * delivering on the main thread.
 */
package app.config;

import androidx.lifecycle.MutableLiveData;

import app.api.OperationResult;
import repository.LayoutConfig;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import user.UserProfile;

/**
 * Posts the answer to a "resend the verification e-mail" request: SUCCESS with the profile when
 * the server accepted it, ERROR otherwise.
 */
public final class LayoutLoadTask implements Callback<UserProfile> {
    public final LayoutConfig repository;
    public final MutableLiveData<OperationResult<UserProfile>> liveData;

    public LayoutLoadTask(LayoutConfig repository, MutableLiveData<OperationResult<UserProfile>> liveData) {
        this.repository = repository;
        this.liveData = liveData;
    }

    @Override
    public void onResponse(Call<UserProfile> call, Response<UserProfile> response) {
        // isSuccessful means an HTTP 2xx status; a 2xx with an empty body still posts SUCCESS
        // carrying a null profile.
        if (response.isSuccessful()) {
            liveData.postValue(OperationResult.success(response.body()));
        } else {
            // Other status codes post ERROR with the HTTP status message.
            liveData.postValue(OperationResult.error(response.message()));
        }
    }

    @Override
    public void onFailure(Call<UserProfile> call, Throwable t) {
        // Network and parsing failures post ERROR with the throwable's message, which can be null.
        liveData.postValue(OperationResult.error(t.getMessage()));
    }
}
