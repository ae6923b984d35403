/*
 * Manages a public-key pin for the API host. getNewCertificateAndGenerateHash downloads the host's
 * current certificate from a certificate server over TLS that trusts only the bundled cert.pem. It
 * derives the pin, stores the pin and the public key in preferences, and re-creates the Dagger
 * component. getCertificatePinner later builds an OkHttp pinner from the stored pin, and
 * updateAndroidSecurityProvider refreshes the platform TLS provider through Play services.
 */
package app.cydatec.api;

import android.content.Context;
import android.net.Uri;
import android.util.Base64;

import app.cydatec.BaseApplication;
import app.cydatec.utilities.PrefManager;

import com.google.android.gms.security.ProviderInstaller;

import io.sentry.android.core.SentryLogcatAdapter;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.Charset;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import okhttp3.CertificatePinner;

import timber.log.Timber;

public class CertificatePinnerHelper {


  public static boolean sslDisabledDynamically = false;

  /**
   * Hashes the encoded public key (its SubjectPublicKeyInfo form) rather than the whole
   * certificate, which is the value OkHttp compares for "sha256/" pins. Base64.DEFAULT wraps lines
   * and ends with a newline, so line breaks are stripped; any error returns an empty string.
   */
  private static String extractHash(X509Certificate c) {
    try {
      byte[] publicKey = c.getPublicKey().getEncoded();
      MessageDigest md = MessageDigest.getInstance("SHA-256");
      byte[] digest = md.digest(publicKey);

      byte[] encoded = Base64.encode(digest, Base64.DEFAULT);
      return String.format("sha256/%s", new String(encoded).replace(" ", "").replace("\n", ""));
    } catch (Exception e) {
      e.printStackTrace();
      return "";
    }
  }

  public static CertificatePinner getCertificatePinner() {
    String domain = Uri.parse("https://api.example/").getHost();
    String hash = PrefManager.getInstance()
        .getPref(PrefManager.Preference.HASH, String.class);
    Timber.i("Domain HASH : " + hash);
    CertificatePinner.Builder certificatePinnerBuilder = new CertificatePinner.Builder();
    // With no stored hash the builder stays empty, and the resulting pinner adds no check beyond
    // normal certificate validation.
    if (hash != null) {
      certificatePinnerBuilder.add(domain, hash);
    }
    return certificatePinnerBuilder.build();
  }

  /**
   * Does network I/O on the calling thread. Asset, TLS, connection and parse errors are thrown
   * rather than passed to onFailed, which is used only for a non-200 status.
   */
  public static void getNewCertificateAndGenerateHash(Context context, QuickCallBack quickCallBack)
      throws Exception {

    CertificateFactory cf = CertificateFactory.getInstance("X.509");
// I placed the cert to /app/assets/cert.pem
    InputStream caInput = context.getAssets().open("cert.pem");
    Certificate ca;
    try {
      ca = cf.generateCertificate(caInput);
    } finally {
      caInput.close();
    }

// Create a KeyStore containing our trusted CAs
    KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
    keyStore.load(null, null);
    keyStore.setCertificateEntry("ca", ca);

// Create a TrustManager that trusts the CAs in our KeyStore
    String tmfAlgorithm = TrustManagerFactory.getDefaultAlgorithm();
    TrustManagerFactory tmf = TrustManagerFactory.getInstance(tmfAlgorithm);
    tmf.init(keyStore);

// Create an SSLContext that uses our TrustManager
    SSLContext sslCtx = SSLContext.getInstance("TLS");
    sslCtx.init(null, tmf.getTrustManagers(), null);

    String domain = Uri.parse("https://api.example/").getHost();
    // The host of the API URL names the file, so the request is for
    // ssl.example/certs/api.example.pem.
    URL url = new URL(String.format("https://ssl.example/certs/%s.pem", domain));
    Timber.i("Get new certificate started : " + url.toString());
    HttpsURLConnection conn = (HttpsURLConnection) url.openConnection();
    // This socket factory limits trust for this connection to the bundled certificate instead of
    // the default trust store.
    conn.setSSLSocketFactory(sslCtx.getSocketFactory());
    // getResponseCode performs the request, so TLS failures surface here as thrown exceptions.
    if (conn.getResponseCode() != 200) {
      String errorMessage =
          "Cant get new certificate from SSL server : " + readStream(conn.getErrorStream());
      Timber.i(errorMessage);
      if (quickCallBack != null) {
        quickCallBack.onFailed(new Exception(errorMessage));
      }
    } else {
      X509Certificate cert = (X509Certificate) cf.generateCertificate(conn.getInputStream());
      String certificateEncoded256Hash =
          CertificatePinnerHelper.extractHash(cert);
      Timber.i("Encoded 256 Hash " + certificateEncoded256Hash);
      // Stores the key's toString form, not its encoded bytes.
      String publicKey = cert.getPublicKey().toString();

      // Preferences are written before initDaggerComponent, so any getCertificatePinner call made
      // from then on reads the new hash.
      PrefManager.getInstance().setPref(PrefManager.Preference.CERT_PUBLIC_KEY, publicKey);
      PrefManager.getInstance().setPref(PrefManager.Preference.HASH, certificateEncoded256Hash);
      BaseApplication.initDaggerComponent();
      if (quickCallBack != null) {
        quickCallBack.onDone();
      }
    }
  }

  /**
   * Reads the whole stream as US-ASCII and joins lines without separators; a null error stream or
   * a read failure yields an empty string.
   */
  private static String readStream(InputStream is) {
    try {
      BufferedReader br = new BufferedReader(
          new InputStreamReader(is, Charset.forName("US-ASCII")));
      StringBuilder sb = new StringBuilder();
      String line;
      while ((line = br.readLine()) != null) {
        sb.append(line);
      }
      br.close();
      return sb.toString();
    } catch (Exception e) {
      e.printStackTrace();
      return "";
    }
  }

  /**
   * installIfNeeded runs synchronously while Play services updates the security provider; any
   * failure, including missing Play services, is only logged and leaves the current provider in
   * place.
   */
  public static void updateAndroidSecurityProvider() {
    try {
      SSLContext.getInstance("TLSv1.2");
      ProviderInstaller.installIfNeeded(BaseApplication.getmInstance());
    } catch (Exception e) {
      SentryLogcatAdapter.e("SecurityException", "Google Play Services not available.");
    }
  }


}
