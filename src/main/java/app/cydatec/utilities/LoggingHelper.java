package app.cydatec.utilities;

import androidx.annotation.Nullable;

import app.cydatec.BaseApplication;

import io.sentry.Breadcrumb;
import io.sentry.Sentry;
import io.sentry.SentryEvent;
import io.sentry.protocol.Message;

import java.util.Map;

import retrofit2.Call;

public class LoggingHelper {

    /**
     * Runs in release builds only. The event name is the event's message. Extras go into one
     * breadcrumb on this event. Tags are set on the global Sentry scope, so they also attach to
     * later events.
     */
    public static void logEvent(@Nullable Map<String, Object> extras, @Nullable Map<String, String> tags,
                                @Nullable String eventName) {
        if (BaseApplication.isRelease()) {
            SentryEvent sentryEvent = new SentryEvent();
            Message message = new Message();
            message.setMessage(eventName);
            sentryEvent.setMessage(message);
            if (extras != null && !extras.isEmpty()) {
                Breadcrumb breadcrumb = new Breadcrumb();
                for (Map.Entry<String, Object> e : extras.entrySet()) {
                    breadcrumb.setData(e.getKey(), e.getValue());
                }
                sentryEvent.addBreadcrumb(breadcrumb);
            }

            if (tags != null && !tags.isEmpty()) {
                for (Map.Entry<String, String> e : tags.entrySet()) {
                    Sentry.setTag(e.getKey(), e.getValue());
                }
            }

            Sentry.captureEvent(sentryEvent);
        }
    }


    /**
     * Exceptions raised while offline are dropped, not queued. Any failure in the check or the
     * capture is swallowed.
     */
    public static void logException(Exception e) {
        if (BaseApplication.isRelease()) {
            try {
                if (Utility.isNetworkAvailable())
                    Sentry.captureException(e);
            } catch (Exception e1) {
                // logging failures are ignored
            }
        }
    }

    public static void logString(String message) {
        if (BaseApplication.isRelease()) {
            try {
                Sentry.addBreadcrumb(new Breadcrumb(message));
            } catch (Exception e1) {
                // logging failures are ignored
            }
        }
    }

    /**
     * Only the request URL is recorded, not headers or body.
     */
    public static void logUrl(Call call) {
        logString(call.request().url().toString());
    }

}
