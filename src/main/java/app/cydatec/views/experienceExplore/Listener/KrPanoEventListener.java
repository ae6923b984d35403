/*
 * Single-method callback receiving an event name string, as forwarded by WebAppInterface.
 */
package app.cydatec.views.experienceExplore.Listener;

public interface KrPanoEventListener {
    void onEventReceived(String eventName);
}
