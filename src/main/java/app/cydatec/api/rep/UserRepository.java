/*
 * Fetches the languages the server supports as key-value pairs and posts them to a LiveData
 * supplied by the caller. Connection failures go to the error LiveData only when toSendMessageFlag
 * is set, and non-successful responses post the MetaError parsed from the error body.
 */
package app.cydatec.api.rep;

import androidx.lifecycle.MutableLiveData;

import app.cydatec.api.ApiService;
import app.cydatec.api.MyCallback;
import app.cydatec.modules.KeyValueObject;
import app.cydatec.modules.responses.MainApiResponse;
import app.cydatec.modules.responses.MetaError;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class UserRepository extends ApiRepositoryNetwork {

    public UserRepository(ApiService apiService) {
        super(apiService);
    }

    /**
     * Loads the supported languages into languages. Errors go to errorLiveData.
     */
    public void getSupportedLanguage(final MutableLiveData<List<KeyValueObject>> languages
            , final MutableLiveData<MetaError> errorLiveData) {
        apiService.getSupportedLanguages().enqueue(new MyCallback<MainApiResponse<List<KeyValueObject>>>() {
            @Override
            public void onFailure(Call<MainApiResponse<List<KeyValueObject>>> call, Throwable t) {
                super.onFailure(call, t);
                if (toSendMessageFlag)
                    errorLiveData.setValue(getConnectionErrorObject(t));
            }

            @Override
            public void onResponse(Call<MainApiResponse<List<KeyValueObject>>> call, Response<MainApiResponse<List<KeyValueObject>>> response) {
                super.onResponse(call, response);

                if (!response.isSuccessful()) {
                    errorLiveData.setValue(getErrorObject(response.errorBody()));
                    return;
                }
                // A missing body, null data or an empty list posts nothing, so languages keeps
                // whatever value it had and observers are not notified.
                if (response.body() != null && response.body().getData() != null && !response.body().getData().isEmpty()) {
                    languages.setValue(response.body().getData());
                }

            }
        });
    }
}
