/*
 * Registers the OkHttp client with Espresso's idling registry, so tests wait for its in-flight
 * calls. Each client's toString gives it its own name.
 */
package app.cydatec.utilities;

import androidx.test.espresso.IdlingRegistry;

import com.jakewharton.espresso.OkHttp3IdlingResource;

import okhttp3.OkHttpClient;

public abstract class IdlingResources {
    public static void registerOkthttp(OkHttpClient httpClient) {
        IdlingRegistry.getInstance().register(OkHttp3IdlingResource.create("okhttp"+httpClient.toString(), httpClient));
    }
}
