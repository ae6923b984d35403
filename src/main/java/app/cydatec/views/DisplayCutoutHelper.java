/*
 * Sets the cutout mode on window params. That field exists only from API 28, which is why callers
 * check the SDK version first.
 */
package app.cydatec.views;

import android.view.WindowManager;

public abstract class DisplayCutoutHelper {
    @androidx.annotation.RequiresApi(api = android.os.Build.VERSION_CODES.P)
    public static void setLayoutInDisplayCutoutMode(final WindowManager.LayoutParams layoutParams, final int cutoutMode) {
        layoutParams.layoutInDisplayCutoutMode = cutoutMode;
    }
}
