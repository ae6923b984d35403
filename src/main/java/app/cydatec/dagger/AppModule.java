/*
 * Dagger module that wires the app's HTTP stack. A 10 MB disk cache (10 × 1024 × 1024 = 10,485,760
 * bytes) in an http-cache folder under the app cache directory, a logger, the saved access token
 * and two cache interceptors all feed one OkHttpClient.Builder. providesApiService turns that
 * builder into a Retrofit ApiService, and each singleton repository wraps one. Unscoped bindings
 * such as the token, dispatcher, builder and ApiService are made anew whenever requested, while
 * @Singleton ones are shared. The header interceptor reads the AccessToken object handed to its
 * builder, not the preferences, so a token saved later reaches only clients built after that.
 */
package app.cydatec.dagger;

import android.app.Application;
import android.content.Context;

import app.cydatec.BaseApplication;
import app.cydatec.BuildConfig;
import app.cydatec.api.ApiService;
import app.cydatec.api.rep.ApiRepositoryNetwork;
import app.cydatec.api.rep.ExperienceRepository;
import app.cydatec.api.rep.FiltersRepository;
import app.cydatec.api.rep.StaticPagesRepository;
import app.cydatec.api.rep.UserRepository;
import app.cydatec.modules.AccessToken;
import app.cydatec.utilities.PrefManager;
import app.cydatec.utilities.Utility;

import dagger.Module;
import dagger.Provides;

import java.io.File;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.Dispatcher;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import timber.log.Timber;

@Module
public class AppModule {

    /**
     * Supplied by whoever creates the module; providesAppContext hands it out as the Context
     * binding.
     */
    private final Application application;

    public AppModule(Application application) {
        this.application = application;
    }

    @Provides
    public Context providesAppContext() {
        return application;
    }

    /************************************** Okhttp Client *********************************************/
    @Provides
    @Singleton
    public Cache providesCache() {
        //cache max size 10 MB
        return new Cache(new File(BaseApplication.getmInstance().getCacheDir(), "http-cache"),
                (10 * 1024 * 1024)
        );
    }

    /**
     * Network interceptor: it sees only responses that came over the network, and it overwrites
     * their Cache-Control with max-age=30. The disk cache may then answer a repeat request for 30
     * seconds, whatever the server sent.
     */
    @Provides
    @Singleton
    public static Interceptor provideCacheInterceptor() {
        return chain -> {

            Response response = chain.proceed(chain.request());

            // re-write response header to force use of cache
            CacheControl cacheControl = new CacheControl.Builder()
                    .maxAge(30, TimeUnit.SECONDS)
                    .build();

            return response.newBuilder()
                    .header("Cache-Control", cacheControl.toString())
                    .build();
        };
    }

    /**
     * With no data connection this adds max-stale of 7 days, so a cached response up to 7 days
     * past its 30-second freshness is served instead of a failed call. When online, the request
     * passes through unchanged. Connectivity is checked on every request, not once when the client
     * is built.
     */
    @Provides
    @Singleton
    public static Interceptor provideOfflineCacheInterceptor() {
        return chain -> {
            Request request = chain.request();

            if (!Utility.isDataConnectionAvailable(BaseApplication.getmInstance())) {
                CacheControl cacheControl = new CacheControl.Builder()
                        .maxStale(7, TimeUnit.DAYS)
                        .build();

                // cacheControl replaces any existing Cache-Control header, including the no-cache
                // set by the header interceptor that runs before this one.
                request = request.newBuilder()
                        .cacheControl(cacheControl)
                        .build();
            }

            return chain.proceed(request);
        };
    }

    /**
     * BODY level logs the headers and bodies of every call, in debug builds only: a release build
     * logs nothing.
     */
    @Provides
    @Singleton
    public HttpLoggingInterceptor providesLoggingInterceptor() {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(BuildConfig.DEBUG ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
        return logging;
    }

    /**
     * Unscoped, so each builder gets its own Dispatcher, and request-concurrency limits apply per
     * client.
     */
    @Provides
    public Dispatcher providesDispatcher() {
        return new Dispatcher();
    }

    /**
     * Rereads preferences on each call. It falls back to an empty AccessToken because the
     * generated factory throws on a null result.
     */
    @Provides
    public AccessToken accessToken() {
        AccessToken accessToken = PrefManager.getInstance().getPref(PrefManager.Preference.ACCESS_TOKEN, AccessToken.class );
        if (accessToken == null) {
            Timber.i("Access token not exist");
            return new AccessToken();
        } else {
            Timber.i("Access token exist");
            return accessToken;
        }

    }

    @Provides
    public OkHttpClient.Builder okHttpClient(AccessToken accessToken, Cache cache, PrefManager prefManager, HttpLoggingInterceptor httpLoggingInterceptor, Dispatcher dispatcher) {
        // All three timeouts are two minutes. The header interceptor is added first, so the
        // logging and offline interceptors after it see its headers. Both cache interceptors come
        // from calling the static methods directly, not through injection.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        builder.addInterceptor(chain -> {
            Request original = chain.request();

            Request.Builder requestBuilder = original.newBuilder();
            requestBuilder.addHeader("Accept", "application/json");
            requestBuilder.addHeader("Content-Type", "application/x-www-form-urlencoded");

            // With no saved locale this sends lang: en; otherwise the saved value is turned into
            // text by string concatenation.
            if(prefManager.getPref(PrefManager.Preference.SELECTED_LOCALE) == null)
                requestBuilder.addHeader("lang", "en");
            else
                requestBuilder.addHeader("lang", prefManager.getPref(PrefManager.Preference.SELECTED_LOCALE)+"");

            // Asks the server to close the connection after each response, so connections are not
            // reused between calls.
            requestBuilder.addHeader("Connection", "close");
            requestBuilder.addHeader("Cache-Control", "no-cache");
            requestBuilder.addHeader("User-Agent", "Android/" + BuildConfig.VERSION_CODE);

            // Authorization is added only when the token string is non-null, as the word Bearer, a
            // space and that string.
            if (accessToken != null && accessToken.getAccessToken() != null) {
                requestBuilder.addHeader("Authorization", "Bearer " + accessToken.getAccessToken());
                Timber.i("Dagger auth added");
            }

            Request request = requestBuilder.build();

            return chain.proceed(request);
        }).addInterceptor(httpLoggingInterceptor)
                .addInterceptor(provideOfflineCacheInterceptor())
                .addNetworkInterceptor(provideCacheInterceptor())
                .dispatcher(dispatcher)
                .cache(cache)
                .connectTimeout(2, TimeUnit.MINUTES)
                .readTimeout(2, TimeUnit.MINUTES)
                .writeTimeout(2, TimeUnit.MINUTES);

        return builder;
    }

    @Provides
    @Singleton
    public PrefManager providePrefManager(Context context) {
        // One PrefManager per component; accessToken reads preferences through
        // PrefManager.getInstance() instead of this binding.
        return new PrefManager(context);
    }

    /************************************** API *********************************************/
    @Provides
    public ApiService providesApiService(OkHttpClient.Builder httpClient) {

        // A new client is built on each call. TESTING_MOCK chooses a local mock server or the
        // remote host, and api/v2/ is appended, which keeps the trailing slash Retrofit requires
        // of a base URL.
        OkHttpClient client = httpClient.build();

        //noinspection ConstantConditions
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl((BuildConfig.TESTING_MOCK.get() ? "http://localhost:8080/" : "https://api.example/")+"api/v2/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build();

        return retrofit.create(ApiService.class);
    }

    /************************************** Api Repository *********************************************/
    @Singleton
    @Provides
    public ApiRepositoryNetwork providesApiRepository(ApiService apiService) {
        // Each repository is a singleton that holds the ApiService provided when it was first
        // created, so all of its calls go through that one client.
        return new ApiRepositoryNetwork(apiService);
    }

    @Singleton
    @Provides
    public ExperienceRepository providesExperienceRepository(ApiService apiService) {
        return new ExperienceRepository(apiService);
    }

    @Singleton
    @Provides
    public FiltersRepository providesFiltersRepository(ApiService apiService) {
        return new FiltersRepository(apiService);
    }

    @Singleton
    @Provides
    public StaticPagesRepository providesStaticPagesRepository(ApiService apiService) {
        return new StaticPagesRepository(apiService);
    }

    @Singleton
    @Provides
    public UserRepository providesUsersRepository(ApiService apiService) {
        return new UserRepository(apiService);
    }
}
