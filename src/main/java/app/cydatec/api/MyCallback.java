/*
 * Base Retrofit callback that logs each call and reacts to failures. Transport errors whose
 * message mentions timeout, ssl or cert are retried by cloning the call, and HTTP 401 answers
 * trigger a one-time cancel on the dispatcher. toSendMessageFlag marks failures that were not
 * retried and repeated 401s.
 */
package app.cydatec.api;

import androidx.annotation.NonNull;

import app.cydatec.BaseApplication;
import app.cydatec.utilities.LoggingHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public abstract class MyCallback<T> implements Callback<T> {

  /**
   * Static, so it is shared by all callbacks in the process; nothing here clears it, so every
   * later 401 only sets toSendMessageFlag.
   */
  private static boolean refreshedTokenFlag = false;
  private static boolean appRestarted = false;
  public boolean toSendMessageFlag = false;
  private int retryCount = 0;

  private void checkIfFailureHappen(int errorCode) {
    if (errorCode == 401) {
      if (!refreshedTokenFlag) {

        BaseApplication.getmInstance()
            .getDispatcher().cancelAll();
        refreshedTokenFlag = true;

      } else {
        toSendMessageFlag = true;
      }
    }
  }

  @Override
  public void onFailure(@NonNull Call<T> call, @NonNull Throwable t) {
    if (t.getMessage() == null) {
      return;
    }
    toSendMessageFlag = true;
    LoggingHelper.logUrl(call);
    // Trace: three matching failures raise retryCount to 3, re-enqueueing each time, and a fourth
    // is logged. A non-matching failure is neither retried nor logged unless retryCount is already
    // 3.
    if ((t.getMessage().toLowerCase().contains("timeout") || t
        .getMessage().toLowerCase().contains("ssl") || t
        .getMessage().toLowerCase().contains("cert")) && retryCount < 3) {


      Timber.e("Response error contain ssl");
      toSendMessageFlag = false;
      retryCount++;
      // clone gives a fresh Call, since an executed Call cannot be enqueued again; this same
      // callback, keeping its retryCount, receives the result.
      call.clone().enqueue(this);
    } else if (retryCount == 3) {
      toSendMessageFlag = true;
      LoggingHelper.logException(new Exception(t.getMessage()));
    }
  }


  @Override
  public void onResponse(@NonNull Call<T> call, @NonNull Response<T> response) {
    LoggingHelper.logUrl(call);
    if (response.body() != null) {
      LoggingHelper.logString(response.body().toString());
    }
    if (!response.isSuccessful()) {
      checkIfFailureHappen(response.code());

    }
  }
}
