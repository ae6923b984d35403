package app.cydatec.api.simpleapi;

import androidx.lifecycle.LiveData;
import androidx.room.Ignore;

import app.cydatec.api.ApiService;
import app.cydatec.modules.responses.MainApiResponse;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public abstract class SimpleApiResource<T> {
    @Ignore
    protected String url;
    @Ignore
    protected ApiService apiService;

    /**
     * @param body    object that you want to send in the body of the request Usually leave it null
     *                and we will pass the current ApiResource object on which you called the create
     *                method
     * @return LiveData containing the MainApiResponse result that possibly {@code T}
     */
    public LiveData<MainApiResponse> create(Object body) {
        // The empty braces make an anonymous subclass, because RequestCallback is abstract.
        RequestCallback<MainApiResponse> requestCallback = new RequestCallback<MainApiResponse>() {
        };
        // A null argument sends this resource itself as the body.
        apiService.create(url, body == null ? this : body).enqueue(requestCallback);
        return requestCallback.getLiveData();
    }

    /**
     * @return LiveData containing the MainApiResponse result that possibly {@code T}
     */
    public LiveData<MainApiResponse> destroy() {
        RequestCallback<MainApiResponse> cb = new RequestCallback<MainApiResponse>() {
        };
        apiService.destroy(url).enqueue(cb);
        return cb.getLiveData();
    }

    /**
     * @return LiveData containing the MainApiResponse result that possibly {@code T}
     */
    public LiveData find() {
        // Takes the concrete subclass's type so the response data is parsed into that class.
        Type type = TypeToken.get(getClass()).getType();
        // A type is given here, unlike create, so the raw JsonObject data is replaced by the
        // parsed object.
        RequestCallback<MainApiResponse<JsonObject>> cb = new RequestCallback<MainApiResponse<JsonObject>>(type) {
        };
        apiService.find(url).enqueue(cb);
        return cb.getLiveData();
    }

    /**
     * @return LiveData containing the MainApiResponse result that possibly {@code T []}
     */
    public LiveData get() {
        // Array type of the subclass, e.g. City[] for a City resource, because this endpoint
        // returns a list.
        Type type = TypeToken.getArray(getClass()).getType();
        RequestCallback<MainApiResponse<JsonArray>> cb = new RequestCallback<MainApiResponse<JsonArray>>(type) {
        };
        apiService.get(url).enqueue(cb);
        return cb.getLiveData();
    }

    public String getUrl() {
        return url;
    }

    /**
     * @param body    object that you want to send in the body of the request Usually leave it null
     *                and we will pass the current ApiResource object on which you called the update
     *                method
     * @return LiveData containing the MainApiResponse result that possibly {@code T}
     */
    public LiveData<MainApiResponse> update(Object body) {
        RequestCallback<MainApiResponse> cb = new RequestCallback<MainApiResponse>() {
        };
        // As with create, a null argument sends this resource itself.
        apiService.update(url, body == null ? this : body).enqueue(cb);
        return cb.getLiveData();
    }
}
