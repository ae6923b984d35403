/*
 * Retrofit callback that turns each outcome of a call into a MainApiResponse with a SUCCESS or
 * FAILURE status and posts it to its own LiveData, which callers read through getLiveData after
 * enqueueing. returnData handles responses: when a Type was given, it re-parses the data with
 * Gson; error bodies become a FAILURE carrying the ErrorUtils text. onFailure posts a FAILURE and,
 * for ssl, certificate or timeout messages, re-enqueues a clone of the call with this same
 * callback, so retryCounter is shared across attempts.
 */
package app.cydatec.api.simpleapi;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.cydatec.api.ErrorUtils;
import app.cydatec.modules.responses.MainApiResponse;
import app.cydatec.utilities.LoggingHelper;

import com.google.gson.Gson;

import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * class that make a callback for any api request of type {@link T}.
 * Usage:
 * RequestCallback<T> cb = new RequestCallback<T>() {};
 * ApiService.methodName(args).enqueue(cb);
 * return cb.getLiveData();
 *
 * @param <T>
 */
public abstract class RequestCallback<T> implements Callback<T> {
    /**
     * This is null unless the one-argument constructor was used, and that decides whether
     * returnData re-parses the data.
     */
    private Type type;
    private MutableLiveData<T> liveData = new MutableLiveData<>();
    private int retryCounter = 0;


    private Object fromJSonList(String json, Type type) {
        return new Gson().fromJson(json, type);
    }

    private void logData(Call call, Response response) {
        LoggingHelper.logUrl(call);
        if (response.body() != null) {
            LoggingHelper.logString(response.body().toString());
        }
    }

    private void retryAndLog(String message, Call call) {
        // Example: four timeouts in a row retry with the counter at 1, 2 and 3; the fourth failure
        // sees 3, is not retried and posts its message again.
        if ((message.contains("ssl") || message.contains("cert") ||
                message.contains("timeout")) && retryCounter < 3) {
            retryCounter++;
            call.clone().enqueue(this);
            return;
        }
        if (retryCounter == 3) {
            liveData.setValue((T) new MainApiResponse(CallStatusHandler.Status.FAILURE,
                    message));
        }
    }

    private void returnData(Response response) {
        if (response.isSuccessful() && response.body() != null) {
            MainApiResponse mainApiResponse = (MainApiResponse) response.body();
            if (type != null) {
                // The data's toString is used as JSON text, which holds for the Gson JsonObject
                // and JsonArray data that find and get request.
                Object object = fromJSonList(mainApiResponse.getData().toString(),
                        type);
                mainApiResponse = new MainApiResponse(CallStatusHandler.Status.SUCCESS, object);
            } else mainApiResponse.setCallStatus(CallStatusHandler.Status.SUCCESS);
            liveData.setValue((T) mainApiResponse);
        } else {
            liveData.setValue((T) new MainApiResponse(CallStatusHandler.Status.FAILURE,
                    ErrorUtils.parseError(response.errorBody())));
        }
    }

    public MutableLiveData<T> getLiveData() {
        return liveData;
    }

    @Override
    public void onFailure(@NonNull Call<T> call, Throwable t) {
        liveData.setValue((T) new MainApiResponse(CallStatusHandler.Status.FAILURE,
                t.getMessage()));
        // A failure without a message is not retried.
        if (null == t.getMessage()) return;
        LoggingHelper.logUrl(call);
        retryAndLog(t.getMessage().toLowerCase(), call);
    }

    @Override
    public void onResponse(@NonNull Call<T> call, @NonNull Response<T> response) {
        returnData(response);
        logData(call, response);
    }

    public RequestCallback(Type type) {
        this.type = type;
    }

    public RequestCallback() {

    }
}
