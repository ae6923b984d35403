/*
 * Checks on creation whether the server demands a newer build and, if so, runs a Play in-app
 * update, with the Play Store listing as a fallback. onCreate calls checkMinSupport, and the
 * server's answer reaches onCheckDone. A code above 25103012 leads to getLatestUpdate, which asks
 * Play for update info and hands it to requestUpdate or requestUpdateFailure. A launched flow
 * reports back through onActivityResult under MY_REQUEST_CODE, and a cancelled or unlaunchable
 * flow ends in showRequiredUpdateAlert, whose retry calls getLatestUpdate again; every prompt is
 * built by showAlert.
 */
package app.cydatec;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.cydatec.modules.responses.MainApiResponse;
import app.cydatec.utilities.Utility;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;

import timber.log.Timber;

/**
 * Base activity that asks the server for a minimum version code on creation. If that code is above
 * the fixed threshold, it starts a Play in-app update. Every prompt it shows closes the whole task
 * when dismissed, except by the required-update prompt's retry.
 */
public abstract class InAppUpdatesActivity extends AppCompatActivity {

  /**
   * Links startUpdateFlowForResult to the check in onActivityResult; results under any other
   * request code are ignored by this class.
   */
  private static final int MY_REQUEST_CODE = 55;
  private AppUpdateManager appUpdateManager;
  /**
   * Nothing in this class assigns this field, so it stays IMMEDIATE and isImmediateUpdate returns
   * true here.
   */
  private int appUpdateType = AppUpdateType.IMMEDIATE;


  private void dismissDialogAndCloseApp(DialogInterface dialogInterface) {
    dialogInterface.dismiss();
    // finishAffinity closes this activity and the activities below it in the task that share its
    // affinity, not just the current screen.
    finishAffinity();
  }

  /**
   * Tries the market: scheme first, then the web listing if no app handles it, and shows an error
   * alert if neither can be opened.
   */
  private void goToPlayStore() {
    // Removes ".staging" so a staging build opens the production listing, e.g.
    // "app.cydatec.staging" becomes "app.cydatec".
    Uri uri = Uri.parse("market://details?id=" + getPackageName().replace(".staging", ""));
    Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
    // NO_HISTORY keeps the store screen out of the back stack once it is left; MULTIPLE_TASK with
    // NEW_DOCUMENT opens it as its own task entry.
    goToMarket.addFlags(
        Intent.FLAG_ACTIVITY_NO_HISTORY |
            Intent.FLAG_ACTIVITY_MULTIPLE_TASK |
            Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
    try {
      startActivity(goToMarket);
    } catch (ActivityNotFoundException e) {
      try {
        // The fallback intent carries none of the flags set above.
        startActivity(new Intent(Intent.ACTION_VIEW,
            Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName().replace(".staging", ""))));
      } catch (ActivityNotFoundException e1) {
        Utility.showAndFinishAlert(this, getString(R.string.app_cannot_redirect_to_play_store),
            "Error");
      }

    }
  }

  /**
   * Missing or empty data, a non-numeric body and a failed request all leave the app running with
   * no update. For example, "25103013" starts the update lookup, while "25103012" or lower only
   * logs.
   */
  private void onCheckDone(MainApiResponse<String> response) {
    if (response.isSuccessful()) {
      if (response.getData() == null || response.getData().isEmpty()) {
        return;
      }
      try {
        int minSupportedVersionCode = Integer.parseInt(response.getData());
        Timber.i("minSupportedVersionCode: %s", minSupportedVersionCode);
        if (minSupportedVersionCode > 25103012) {
          Timber.i("Will get update");
          getLatestUpdate();
        } else {
          Timber.i("Will NOT get update");
        }
      } catch (NumberFormatException ignored) {

      }
    } else {
      Timber.i("Check update failed %s", response.getError());
    }
  }

  private void requestUpdate(AppUpdateInfo appUpdateInfo) {
    try {
      if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
          && appUpdateInfo.availableVersionCode() >= 25103012) {
        // The outcome of this flow comes back to onActivityResult with MY_REQUEST_CODE.
        appUpdateManager
            .startUpdateFlowForResult(appUpdateInfo, appUpdateType, this, MY_REQUEST_CODE);
      } else {
        // Reached when Play reports no update, or an update whose version code is below 25103012;
        // the user is sent to the store listing instead.
        showAlert(getString(R.string.update_available),
            getString(R.string.update_message_through_play_store), getString(R.string.update),
            getString(R.string.exit), (dialogInterface, i) -> goToPlayStore(),
            (dialogInterface, i) -> dismissDialogAndCloseApp(dialogInterface));
      }

    } catch (IntentSender.SendIntentException e) {
      Timber.i("requestUpdate CATCH");
      e.printStackTrace();
      // A flow that could not be launched gets the retry prompt.
      showRequiredUpdateAlert(false, isImmediateUpdate());
    }
  }

  private void requestUpdateFailure(Exception e) {
    Timber.i("requestUpdateFailure");
    e.printStackTrace();
    // Any failure of the info task shows the store prompt; unlike requestUpdate, this one uses
    // fixed English button labels rather than string resources.
    showAlert(getString(R.string.update_available),
        getString(R.string.update_message_through_play_store), "Update", "Exit",
        (dialogInterface, i) -> goToPlayStore(),
        (dialogInterface, i) -> dismissDialogAndCloseApp(dialogInterface));
  }

  private void showAlert(String title, String message, String positiveButtonText,
      String negativeButtonText,
      DialogInterface.OnClickListener positiveOnClickListener,
      DialogInterface.OnClickListener negativeClickListener) {
    // Any exception while building or showing the dialog is printed and swallowed, so no prompt
    // appears and the app stays open.
    try {
      AlertDialog alertDialog = new AlertDialog.Builder(this, R.style.AlertDialogTheme).create();
      alertDialog.setTitle(title);
      alertDialog.setMessage(message);
      alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, positiveButtonText,
          positiveOnClickListener);
      alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, negativeButtonText,
          negativeClickListener);
      // This fires on every dismissal: either button, back, or an outside tap. So finishAffinity
      // runs whichever way the dialog closes, unless a button's listener removes it first.
      alertDialog.setOnDismissListener(dialogInterface -> {
        dialogInterface.dismiss();
        finishAffinity();
      });
      alertDialog.show();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public void checkMinSupport() {
    // Without a network repository the check is skipped and no update is ever requested.
    if (BaseApplication.getmInstance().getApiRepositoryNetwork() != null) {
      BaseApplication.getmInstance().getApiRepositoryNetwork()
          .checkMinimumSupportedAndroidVersionCode()
          .observe(this, this::onCheckDone);
    }


  }

  public void getLatestUpdate() {

    // A fresh manager is created on each call, including each retry from the required-update
    // prompt.
    appUpdateManager = AppUpdateManagerFactory.create(this);

    Task<AppUpdateInfo> appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();

    // Only one of these two listeners runs, depending on whether the info task succeeds or fails.
    appUpdateInfoTask.addOnSuccessListener(this::requestUpdate);
    appUpdateInfoTask.addOnFailureListener(this::requestUpdateFailure);

  }

  @Override
  public void onActivityResult(int requestCode, int resultCode,
      Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode == MY_REQUEST_CODE) {
      // Any result other than RESULT_OK, such as the user backing out of the update screen, shows
      // the retry prompt.
      if (resultCode != RESULT_OK) {
        showRequiredUpdateAlert(false, isImmediateUpdate());
      }
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    checkMinSupport();
  }

  protected boolean isImmediateUpdate() {
    return appUpdateType == AppUpdateType.IMMEDIATE;
  }

  void showRequiredUpdateAlert(boolean isUpdateFlowStarted, boolean isUpdateImmediate) {
    // Every caller in this class passes false and isImmediateUpdate(), so the prompt shows
    // whenever the type is IMMEDIATE.
    if (!isUpdateFlowStarted && isUpdateImmediate) {
      showAlert(getString(R.string.update_available),
          getString(R.string.update_message), getString(R.string.update),
          getString(R.string.exit), (dialogInterface, i) -> {
            // A retry keeps the app open: only this prompt closes, not the task.
            ((AlertDialog) dialogInterface).setOnDismissListener(null);
            getLatestUpdate();
          },
          (dialogInterface, i) -> dismissDialogAndCloseApp(dialogInterface));
    }
  }
}
