/*
 * Fetches the city and tag lists used as filters, and the number of results a filter selection
 * would give. Each method enqueues one apiService call whose callback writes into LiveData the
 * caller passes in. All three follow the same path: a connection failure goes to errorLiveData
 * only when toSendMessageFlag is set, a non-successful response posts the MetaError that
 * getErrorObject parses from its error body and stops, and a success posts the response's data.
 * The only state is resultsCountRequests, which keeps answers of overlapping count requests from
 * overwriting each other.
 */
package app.cydatec.api.rep;

import androidx.lifecycle.MutableLiveData;

import app.cydatec.api.ApiService;
import app.cydatec.api.MyCallback;
import app.cydatec.modules.City;
import app.cydatec.modules.Tag;
import app.cydatec.modules.responses.MainApiResponse;
import app.cydatec.modules.responses.MetaError;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class FiltersRepository extends ApiRepositoryNetwork {

    /**
     * Counts the count requests, so that only the latest one's answer is posted.
     */
    private int resultsCountRequests;

    public FiltersRepository(ApiService apiService) {
        super(apiService);
    }

    public void getAllCities(final MutableLiveData<List<City>> cities, final MutableLiveData<MetaError> errorLiveData) {
        apiService.getAllCities().enqueue(new MyCallback<MainApiResponse<List<City>>>() {
            @Override
            public void onFailure(Call<MainApiResponse<List<City>>> call, Throwable t) {
                super.onFailure(call, t);
                // When toSendMessageFlag is false the failure reaches no LiveData here, so
                // observers see neither data nor an error.
                if (toSendMessageFlag)
                    errorLiveData.setValue(getConnectionErrorObject(t));
            }

            @Override
            public void onResponse(Call<MainApiResponse<List<City>>> call, Response<MainApiResponse<List<City>>> response) {
                super.onResponse(call, response);
                if (!response.isSuccessful()) {
                    errorLiveData.setValue(getErrorObject(response.errorBody()));
                    return;
                }
                cities.setValue(response.body().getData());
            }
        });
    }

    public void getAllTags(final MutableLiveData<List<Tag>> tags, final MutableLiveData<MetaError> errorLiveData) {
        apiService.getAllTags().enqueue(new MyCallback<MainApiResponse<List<Tag>>>() {
            @Override
            public void onFailure(Call<MainApiResponse<List<Tag>>> call, Throwable t) {
                super.onFailure(call, t);
                if (toSendMessageFlag)
                    errorLiveData.setValue(getConnectionErrorObject(t));
            }

            @Override
            public void onResponse(Call<MainApiResponse<List<Tag>>> call, Response<MainApiResponse<List<Tag>>> response) {
                super.onResponse(call, response);

                if (!response.isSuccessful()) {
                    errorLiveData.setValue(getErrorObject(response.errorBody()));
                    return;
                }
                // A successful response with no body or null data leaves tags unchanged instead of
                // posting null.
                if (response.body() != null && response.body().getData() != null) {
                    tags.setValue(response.body().getData());
                }
            }
        });
    }

    /**
     * Cities and tags are each sent as one space-separated string with a trailing space, e.g.
     * ["a","b"] -> "a b ". A null or empty list sends "". isRecommended is passed as it is.
     */
    public void getResultsCount(ArrayList<String> cities, ArrayList<String> tags, String isRecommended, final MutableLiveData<Integer> resultsCount, final MutableLiveData<MetaError> errorLiveData) {
        StringBuilder cityValues = new StringBuilder();
        if (cities != null && cities.size() > 0) {
            for (String city : cities) {
                cityValues.append(city).append(" ");
            }
        } else {
            cityValues.append("");
        }
        StringBuilder tagValues = new StringBuilder();
        if (tags != null && tags.size() > 0) {
            for (String tag : tags) {
                tagValues.append(tag).append(" ");
            }
        } else {
            tagValues.append("");
        }
        // Pre-increment gives each call its own number starting at 1. It is captured as final so
        // the callback can compare it with the counter when the answer arrives.
        final int request = ++resultsCountRequests;
        apiService.getResultsCount(cityValues.toString(), tagValues.toString(), isRecommended).enqueue(new MyCallback<MainApiResponse<Integer>>() {
            @Override
            public void onFailure(Call<MainApiResponse<Integer>> call, Throwable t) {
                super.onFailure(call, t);
                // Failures are not filtered by request number, so a failed older count still
                // reaches errorLiveData after a newer request was made.
                if (toSendMessageFlag)
                    errorLiveData.setValue(getConnectionErrorObject(t));
            }

            @Override
            public void onResponse(Call<MainApiResponse<Integer>> call, Response<MainApiResponse<Integer>> response) {
                super.onResponse(call, response);
                if (!response.isSuccessful()) {
                    // Error responses are posted whatever the request number.
                    errorLiveData.setValue(getErrorObject(response.errorBody()));
                    return;
                }
                // The count is posted as the server returned it, boxed as Integer, unless a later
                // count was asked for meanwhile: an earlier selection's answer may come last.
                if (request == resultsCountRequests)
                    resultsCount.setValue(response.body().getData());
            }
        });
    }

}
