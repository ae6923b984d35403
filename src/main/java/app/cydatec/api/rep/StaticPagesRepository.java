/*
 * Loads the about-us and contact-us page contents and sends a contact message, each as one
 * enqueued apiService call whose callback fills LiveData passed by the caller. All three methods
 * share one pattern: a connection failure is posted to the error LiveData only when
 * toSendMessageFlag is set, a non-successful response posts the MetaError that getErrorObject
 * parses from its error body and stops, and a successful response posts the data unwrapped from
 * MainApiResponse. No state is kept between calls, so each result simply replaces what the
 * LiveData held.
 */
package app.cydatec.api.rep;

import androidx.lifecycle.MutableLiveData;

import app.cydatec.api.ApiService;
import app.cydatec.api.MyCallback;
import app.cydatec.modules.AboutUsObject;
import app.cydatec.modules.ContactUsObject;
import app.cydatec.modules.MessageObject;
import app.cydatec.modules.responses.MainApiResponse;
import app.cydatec.modules.responses.MetaError;

import retrofit2.Call;
import retrofit2.Response;

public class StaticPagesRepository extends ApiRepositoryNetwork {

    private static final String TAG = "StaticPagesRepository";

    public StaticPagesRepository(ApiService apiService) {
        super(apiService);
    }

    public void getAboutUs(final MutableLiveData<AboutUsObject> about, final MutableLiveData<MetaError> errorLiveData) {
        // Each call builds a new callback, so two overlapping calls both post and the later
        // arrival wins.
        apiService.getAboutUs().enqueue(new MyCallback<MainApiResponse<AboutUsObject>>() {
            @Override
            public void onFailure(Call<MainApiResponse<AboutUsObject>> call, Throwable t) {
                super.onFailure(call, t);
                if (toSendMessageFlag)
                    errorLiveData.setValue(getConnectionErrorObject(t));
            }

            @Override
            public void onResponse(Call<MainApiResponse<AboutUsObject>> call, Response<MainApiResponse<AboutUsObject>> response) {
                super.onResponse(call, response);
                if (!response.isSuccessful()) {
                    errorLiveData.setValue(getErrorObject(response.errorBody()));
                    return;
                }
                about.setValue(response.body().getData());
            }
        });
    }

    public void getContactUs(final MutableLiveData<ContactUsObject> contact, final MutableLiveData<MetaError> errorLiveData) {
        apiService.getContactUs().enqueue(new MyCallback<MainApiResponse<ContactUsObject>>() {
            @Override
            public void onFailure(Call<MainApiResponse<ContactUsObject>> call, Throwable t) {
                super.onFailure(call, t);
                if (toSendMessageFlag)
                    errorLiveData.setValue(getConnectionErrorObject(t));
            }

            @Override
            public void onResponse(Call<MainApiResponse<ContactUsObject>> call, Response<MainApiResponse<ContactUsObject>> response) {
                super.onResponse(call, response);

                if (!response.isSuccessful()) {
                    errorLiveData.setValue(getErrorObject(response.errorBody()));
                    return;
                }
                contact.setValue(response.body().getData());
            }
        });
    }

    public void sendMessage(final MessageObject message, final MutableLiveData<MessageObject> resultedMessage, final MutableLiveData<MetaError> errorMutableLiveData) {
        // message is sent as the request body, but what goes to resultedMessage is the
        // MessageObject the server returns, not the argument.
        apiService.sendMessage(message).enqueue(new MyCallback<MainApiResponse<MessageObject>>() {
            @Override
            public void onFailure(Call<MainApiResponse<MessageObject>> call, Throwable t) {
                super.onFailure(call, t);
                if (toSendMessageFlag)
                    errorMutableLiveData.setValue(getConnectionErrorObject(t));
            }

            @Override
            public void onResponse(Call<MainApiResponse<MessageObject>> call, Response<MainApiResponse<MessageObject>> response) {
                super.onResponse(call, response);
                if (!response.isSuccessful()) {
                    // Non-successful responses reach errorMutableLiveData whatever
                    // toSendMessageFlag is; only connection failures depend on that flag.
                    errorMutableLiveData.setValue(getErrorObject(response.errorBody()));
                    return;
                }
                resultedMessage.setValue(response.body().getData());
            }
        });
    }
}
