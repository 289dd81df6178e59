/*
 * Retrofit callback that turns the outcome of the auth call into an OperationResult posted to the
 * caller's LiveData. A 2xx response posts success with the parsed tokens. Any other status posts
 * an error carrying the HTTP status message, and a transport failure posts an error with the
 * exception's message.
 */
package repository;

import androidx.lifecycle.MutableLiveData;

import app.api.OperationResult;
import user.AuthTokens;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Posts the answer to a reset-link request or a password reset: SUCCESS with the tokens when the server accepted the
 * address (or the token and the new password), ERROR otherwise.
 */
public class ForgotPasswordCallback implements Callback<AuthTokens> {
    public final MediaRepository repository;
    public final MutableLiveData<OperationResult<AuthTokens>> liveData;

    public ForgotPasswordCallback(MediaRepository repository, MutableLiveData<OperationResult<AuthTokens>> liveData) {
        this.repository = repository;
        this.liveData = liveData;
    }

    @Override
    public void onResponse(Call<AuthTokens> call, Response<AuthTokens> response) {
        if (response.isSuccessful()) {
            // body() can be null for an empty 2xx body, and is posted as it is.
            liveData.postValue(OperationResult.success(response.body()));
        } else {
            liveData.postValue(OperationResult.error(response.message()));
        }
    }

    @Override
    public void onFailure(Call<AuthTokens> call, Throwable t) {
        // The message of a Throwable can be null, in which case the error result carries null.
        liveData.postValue(OperationResult.error(t.getMessage()));
    }
}
