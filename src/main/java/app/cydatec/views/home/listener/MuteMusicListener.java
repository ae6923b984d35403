/*
 * Callback pair that reports music being switched to muted or unmuted.
 */
package app.cydatec.views.home.listener;

public interface MuteMusicListener {
    void onMute();
    void onUnmute();
}
