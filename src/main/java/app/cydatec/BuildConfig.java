package app.cydatec;

import java.util.concurrent.atomic.AtomicBoolean;

public final class BuildConfig {
    public static final boolean DEBUG = Boolean.parseBoolean("false");
    public static final String APPLICATION_ID = "app.cydatec";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "production";
    public static final int VERSION_CODE = 25103012;
    public static final String VERSION_NAME = "2.0.325103012";
    public static final String APIVERSION = "api/v2/";
    public static final String APIURL = "https://api.example/";
    public static final String SSL_PINNING = "1";
    public static final int MOCK_PORT = 8080;
    public static final String MOCK_APIURL = "http://localhost:8080/";
    public static final String CERT_RENEWAL_URL = "https://ssl.example/certs/%s.pem";
    public static final AtomicBoolean TESTING_MOCK = new AtomicBoolean(false);
    public static final String ADJUST_APP_TOKEN = "ADJUST_APP_TOKEN_PLACEHOLDER";
    public static final String ONESIGNAL_ID = "ONESIGNAL_APP_ID_PLACEHOLDER";
}
