/*
 * Wraps the Retrofit ApiService in asynchronous requests whose results reach callers through a
 * QuickCallBack, a LiveData or a data-binding ObservableField rather than through return values.
 * Every request is enqueued with a MyCallback subclass, and its handlers turn an error response
 * body into either a message string (checkForErrors) or a MetaError (getErrorObject), falling back
 * to fixed text or a CONNECTION_ERROR object when the body can't be read. Token refresh reads and
 * rewrites the ACCESS_TOKEN preference and then restarts the app or sends the user back to login.
 * Subclasses share apiService and these error helpers.
 */
package app.cydatec.api.rep;

import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.cydatec.BaseApplication;
import app.cydatec.R;
import app.cydatec.api.ApiService;
import app.cydatec.api.MyCallback;
import app.cydatec.api.QuickCallBack;
import app.cydatec.api.simpleapi.RequestCallback;
import app.cydatec.modules.AccessToken;
import app.cydatec.modules.User;
import app.cydatec.modules.responses.MainApiResponse;
import app.cydatec.modules.responses.MetaError;
import app.cydatec.modules.responses.RefreshResponse;
import app.cydatec.utilities.LoggingHelper;
import app.cydatec.utilities.PrefManager;
import app.cydatec.utilities.Utility;
import app.cydatec.utilities.validation.ParentField;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.SSLPeerUnverifiedException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.QueryMap;

import timber.log.Timber;

public class ApiRepositoryNetwork {

    /**
     * Set once by the constructor and used by every request here and in ExperienceRepository.
     */
    protected final ApiService apiService;
    protected int per_page = 16;

    public ApiRepositoryNetwork(ApiService apiService) {
        this.apiService = apiService;
    }

    /**
     * Reports to quickCallBack once per request: onFailed only for a TLS handshake or
     * peer-verification failure, and onDone for every other failure such as a timeout, and for
     * every response.
     */
    public void checkConnection(QuickCallBack quickCallBack) {
        apiService.checkConnection("no-cache")
                .enqueue(new MyCallback<String>() {
                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        if (t instanceof SSLHandshakeException || t instanceof SSLPeerUnverifiedException) {
                            // The message joins the stored CERT_PUBLIC_KEY and HASH preferences
                            // with the TLS error text, so the report carries the key and hash
                            // values the app held when the handshake failed; the pieces are
                            // concatenated with no separators between them.
                            Exception e = new Exception("Check secure connection failed, " + "Current cert public key = " +
                                    PrefManager.getInstance().getPref(PrefManager.Preference.CERT_PUBLIC_KEY, String.class) +
                                    "Hash = " + PrefManager.getInstance().getPref(PrefManager.Preference.HASH, String.class) +
                                    "Exception = " + t.getMessage());
                            quickCallBack.onFailed(e);
                        } else {
                            quickCallBack.onDone();
                        }

                    }

                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        super.onResponse(call, response);
                        // isSuccessful is not consulted, so an HTTP error status such as 500 still
                        // ends in onDone.
                        quickCallBack.onDone();
                    }
                });
    }

    /**
     * Returns a new LiveData on each call, which stays empty until the reply arrives. An empty
     * string means the parameters passed validation; otherwise it holds the message chosen by
     * checkForErrors. A transport failure leaves it unset.
     */
    public LiveData<String> checkFieldValidation(@QueryMap Map<String, String> params) {
        MutableLiveData<String> validationLiveData = new MutableLiveData<>();
        apiService.checkValidation(params)
                .enqueue(new MyCallback<MainApiResponse<String[]>>() {
                    @Override
                    public void onFailure(Call<MainApiResponse<String[]>> call, Throwable t) {
                        super.onFailure(call, t);
                        t.printStackTrace();
                    }

                    @Override
                    public void onResponse(Call<MainApiResponse<String[]>> call, Response<MainApiResponse<String[]>> response) {
                        if (response.isSuccessful()) {
                            validationLiveData.setValue("");
                        } else {
                            validationLiveData.setValue(checkForErrors(response.errorBody()));
                        }
                    }
                });
        return validationLiveData;
    }

    /**
     * Parses the error body as JSON into MainApiResponse and returns the message of the first
     * MetaError only. An empty errors array, unparseable JSON, or a missing meta or errors value
     * (which throws inside the try) all end at the fixed fallback text.
     */
    protected String checkForErrors(ResponseBody errorBody) {

        MainApiResponse<String[]> mainApiResponse = null;
        try {
            mainApiResponse = new Gson().fromJson(errorBody.charStream(), MainApiResponse.class);
            if (mainApiResponse.getMeta().getErrors().length != 0) {
                MetaError metaError = mainApiResponse.getMeta().getErrors()[0];
                Timber.e("Error : " + metaError.getMessage() + " Code : " + metaError.getType());
                return metaError.getMessage();
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Extra logging runs only in release builds, and only when fromJson produced an
            // object, meaning the exception came afterwards, for example from a null meta; the
            // parsed object is re-serialised to JSON for the log.
            if (BaseApplication.isRelease()) {
                if (mainApiResponse != null) {
                    LoggingHelper.logString("Response Body" + new Gson().toJson(mainApiResponse));
                    LoggingHelper.logException(e);
                }
            }
        }
        return "Server Error!, Please try again later";
    }


    /**
     * The returned LiveData belongs to the callback and is filled by RequestCallback once the
     * enqueued call completes, so the caller receives it before any result exists.
     */
    public MutableLiveData<MainApiResponse<String>> checkMinimumSupportedAndroidVersionCode() {
        final RequestCallback<MainApiResponse<String>> callback = new RequestCallback<MainApiResponse<String>>() {
        };

        apiService.checkMinimumSupportedAndroidVersionCode().enqueue(callback);

        return callback.getLiveData();
    }

    /**
     * The throwable is only logged; its details never reach the returned MetaError, so every
     * transport failure looks the same to observers.
     */
    protected MetaError getConnectionErrorObject(Throwable t) {
        Timber.e(t);
        return new MetaError("Sorry, an error occurred, please try again", "CONNECTION_ERROR");
    }

    /**
     * Like checkForErrors, but returns the whole first MetaError and checks each level for null
     * instead of relying on the catch. A body without readable errors falls back to the same
     * CONNECTION_ERROR object used for transport failures.
     */
    protected MetaError getErrorObject(ResponseBody errorBody) {

        try {
            MainApiResponse mainApiResponse = new Gson().fromJson(errorBody.charStream(), MainApiResponse.class);
            if (mainApiResponse != null && mainApiResponse.getMeta() != null &&
                    mainApiResponse.getMeta().getErrors() != null &&
                    mainApiResponse.getMeta().getErrors().length != 0) {
                return (MetaError) mainApiResponse.getMeta().getErrors()[0];
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return getConnectionErrorObject(null);
    }

    /**
     * Exchanges the stored refresh token for a new access token; when no ACCESS_TOKEN preference
     * exists, nothing is sent.
     */
    public void refresh() {
        AccessToken accessToken = PrefManager.getInstance().getPref(PrefManager.Preference.ACCESS_TOKEN, AccessToken.class);
        if (accessToken == null) {
            return;
        }

        apiService.refresh(accessToken.getRefreshToken())
                .enqueue(new MyCallback<MainApiResponse<RefreshResponse>>() {
                    @Override
                    public void onFailure(Call<MainApiResponse<RefreshResponse>> call, Throwable t) {
                        super.onFailure(call, t);
                        // A transport failure only logs, and only when toSendMessageFlag is set;
                        // the stored token is kept and no relogin happens.
                        if (toSendMessageFlag) {
                            Timber.e("Failure " + t.getMessage());
                        }
                    }

                    @Override
                    public void onResponse(Call<MainApiResponse<RefreshResponse>> call, Response<MainApiResponse<RefreshResponse>> response) {
                        super.onResponse(call, response);
                        if (response.isSuccessful()) {
                            // The new token is saved before initDaggerComponent and restartApp
                            // run, so anything read from PrefManager during the restart already
                            // sees it.
                            AccessToken accessToken = response.body().getData().getAccessToken();
                            PrefManager.getInstance().setPref(PrefManager.Preference.ACCESS_TOKEN, accessToken);
                            BaseApplication.initDaggerComponent();
                            Utility.restartApp();
                        } else {
                            // Any non-2xx status, a server error included, cancels every call held
                            // by the application's dispatcher and then forces a relogin.
                            BaseApplication.getmInstance().getDispatcher().cancelAll();
                            BaseApplication.reLogin();
                        }
                    }
                });
    }


    /**
     * Only logs the outcome; the caller gets no result, and the returned User is ignored.
     */
    public void updatePushToken(String token) {
        apiService.updatePushToken(token)
                .enqueue(new MyCallback<MainApiResponse<User>>() {
                    @Override
                    public void onFailure(Call<MainApiResponse<User>> call, Throwable t) {
                        super.onFailure(call, t);
                        Timber.i("Failed to send notification token " + t.getMessage());
                    }

                    @Override
                    public void onResponse(Call<MainApiResponse<User>> call, Response<MainApiResponse<User>> response) {
                        super.onResponse(call, response);
                        if (response.isSuccessful()) {
                            Timber.i("Notification token sent");
                        } else {
                            Timber.i("Failed to send notification token");
                        }
                    }
                });
    }

    /**
     * Writes into observableError: null when the server accepts the field, the server's message
     * String when it rejects it, or the R.string.server_error resource id (an Integer) on
     * transport failure, which is why the field is typed Object.
     */
    public void validateField(final ParentField field, final String fieldName, final String content, final ObservableField<Object> observableError) {
        apiService.checkValidation(new HashMap<String, String>() {{
            // Double-brace initialisation builds a one-entry map, with a null content sent as an
            // empty string.
            put(fieldName, content == null ? "" : content);
        }})
                .enqueue(new MyCallback<MainApiResponse<String[]>>() {
                    @Override
                    public void onFailure(Call<MainApiResponse<String[]>> call, Throwable t) {
                        super.onFailure(call, t);
                        // isErrorEnabled is read when the reply arrives, so disabling errors on
                        // the field in the meantime suppresses the update.
                        if (field.isErrorEnabled())
                            observableError.set(R.string.server_error);
                    }

                    @Override
                    public void onResponse(Call<MainApiResponse<String[]>> call, Response<MainApiResponse<String[]>> response) {
                        if (field.isErrorEnabled())
                            observableError.set(response.isSuccessful() ? null : checkForErrors(response.errorBody()));
                    }
                });
    }

    /**
     * Works like checkFieldValidation, but writes into a LiveData the caller supplies, so repeated
     * checks of one field update one observable. Unlike the ParentField overload, value is sent as
     * given, null included.
     */
    public void validateField(final String fieldString, final String value, final MutableLiveData<String> validationLiveData) {
        apiService.checkValidation(new HashMap<String, String>() {{
            put(fieldString, value);
        }})
                .enqueue(new MyCallback<MainApiResponse<String[]>>() {
                    @Override
                    public void onFailure(Call<MainApiResponse<String[]>> call, Throwable t) {
                        super.onFailure(call, t);
                        t.printStackTrace();
                    }

                    @Override
                    public void onResponse(Call<MainApiResponse<String[]>> call, Response<MainApiResponse<String[]>> response) {
                        if (response.isSuccessful()) {
                            validationLiveData.setValue("");
                        } else {
                            validationLiveData.setValue(checkForErrors(response.errorBody()));
                        }
                    }
                });
    }


}
