/*
 * Turns subclass views on in onStart and off in onStop, so they accept input only while the
 * activity is started; subclasses decide what setViewsEnabled touches.
 */
package app.cydatec.views;

import app.cydatec.AudioPlayerActivity;

public abstract class ClickEventsHandlerActivity extends AudioPlayerActivity {
    protected abstract void setViewsEnabled(boolean enabled);

    public void enableViews() {
        setViewsEnabled(true);
    }

    protected void disableViews() {
        setViewsEnabled(false);
    }

    @Override
    public void onStart() {
        super.onStart();
        enableViews();
    }

    @Override
    public void onStop() {
        super.onStop();
        disableViews();
    }
}
