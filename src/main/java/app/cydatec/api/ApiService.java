/*
 * Declares the app's Retrofit HTTP endpoints; paths resolve against the client's base URL, and
 * most responses are wrapped in MainApiResponse with the payload type as its generic argument.
 * Fixed filters are written into the paths as query strings, while variable filters, path segments
 * and form fields are supplied per call. Each method returns an unexecuted Call that the caller
 * must execute or enqueue.
 */
package app.cydatec.api;

import app.cydatec.modules.AboutUsObject;
import app.cydatec.modules.City;
import app.cydatec.modules.ContactUsObject;
import app.cydatec.modules.Experience;
import app.cydatec.modules.KeyValueObject;
import app.cydatec.modules.MessageObject;
import app.cydatec.modules.Review;
import app.cydatec.modules.Tag;
import app.cydatec.modules.User;
import app.cydatec.modules.responses.MainApiResponse;
import app.cydatec.modules.responses.RefreshResponse;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface ApiService {


  @GET("tags")
  Call<MainApiResponse<List<Tag>>> getAllTags();

  @GET("cities")
  Call<MainApiResponse<List<City>>> getAllCities();

  @GET("cities?filter[top_pick]=true")
  Call<MainApiResponse<List<City>>> getTopCities();

  @GET("experiences")
  Call<MainApiResponse<List<Experience>>> searchExperiences(
      @Query(value = "filter[title]") String title,
      @Query(value = "filter[tags]") String tagID,
      @Query(value = "filter[cities]") String cityID,
      @Query(value = "filter[recommended]") String isRecommended
  );

  /**
   * The no-cache header makes an HTTP cache revalidate with the server instead of serving a stored
   * copy, so these lists reflect current data.
   */
  @GET("experiences?filter[recommended]=true")
  @Headers({"Cache-Control: no-cache"})
  Call<MainApiResponse<List<Experience>>> getAllRecommendedExperiences(
  );

  /**
   * Uses the same filter keys as searchExperiences, but returns only the number of matches.
   */
  @GET("count/experiences")
  Call<MainApiResponse<Integer>> getResultsCount(
      @Query(value = "filter[cities]") String cityId,
      @Query(value = "filter[tags]") String tagId,
      @Query(value = "filter[recommended]") String isRecommended
  );

  @GET("experiences?filter[popular]=true")
  @Headers({"Cache-Control: no-cache"})
  Call<MainApiResponse<List<Experience>>> getAllPopularExperiences(
  );

  @GET("experiences")
  @Headers("Cache-Control: no-cache")
  Call<MainApiResponse<List<Experience>>> getAllRecentExperiences(
  );

  @GET("tags?filter[top_pick]=true")
  Call<MainApiResponse<List<Tag>>> getTopTags();

  /**
   * The generic create, update, destroy, get and find calls take their URL per call: a relative
   * value resolves against the base URL and an absolute one replaces it. create and update
   * serialize the body object with the client's converter.
   */
  @POST
  Call<MainApiResponse> create(@Url() String url, @Body() Object object);

  @PUT
  Call<MainApiResponse> update(@Url() String url, @Body() Object object);

  @DELETE
  Call<MainApiResponse> destroy(@Url() String url);

  /**
   * get expects a JSON array payload and find expects a JSON object; the caller maps either one to
   * its own types.
   */
  @GET
  Call<MainApiResponse<JsonArray>> get(@Url() String url);

  @GET
  Call<MainApiResponse<JsonObject>> find(@Url() String url);

  @GET("config/about")
  Call<MainApiResponse<AboutUsObject>> getAboutUs();

  @GET("config/contact")
  Call<MainApiResponse<ContactUsObject>> getContactUs();

  @POST("contact/message")
  Call<MainApiResponse<MessageObject>> sendMessage(@Body MessageObject messageObject);

  @FormUrlEncoded
  @POST("review")
  public Call<MainApiResponse<Review>> submitExperienceReview(@Field("name") String name,
      @Field("email") String email, @Field("comment") String comment,
      @Field("rating") int rating,
      @Field("experience_id") String experienceId);

  /**
   * The experience id is substituted into the path segment and URL-encoded by Retrofit.
   */
  @POST("experiences/{experienceid}/like")
  public Call<MainApiResponse<Integer>> likeExperience(
      @Path("experienceid") String experienceId);

  @POST("views/{experienceid}/")
  public Call<MainApiResponse<Integer>> viewExperience(
      @Path("experienceid") String experienceId);

  @GET
  Call<MainApiResponse<String>> getTermsAndConditions(@Url() String url);

  @GET("config/privacy-policy")
  Call<MainApiResponse<String>> getPrivacyPolicy();

  /**
   * The payload arrives as a String; a caller that needs a number must parse it itself.
   */
  @GET("config/code")
  Call<MainApiResponse<String>> checkMinimumSupportedAndroidVersionCode();

  @GET("supported-languages")
  @Headers("Cache-Control: no-cache")
  Call<MainApiResponse<List<KeyValueObject>>> getSupportedLanguages();

  @GET("experiences/{experienceId}")
  Call<MainApiResponse<Experience>> getExperience(@Path("experienceId") String experienceId);

  /**
   * "." resolves to the base URL itself; the body is read as a plain String, and the caller
   * chooses the Cache-Control value for each call.
   */
  @GET(".")
  Call<String> checkConnection(
      @Header("Cache-Control") String cacheControl
  );

  /**
   * The page is selected by page[number], and the value is sent as given.
   */
  @GET("review/{experienceId}")
  public Call<MainApiResponse<List<Review>>> getExperienceReviews(
      @Path("experienceId") String experienceId,
      @Query(value = "page[number]") long pageNumber);

  @FormUrlEncoded
  @PUT("recycler/device")
  Call<MainApiResponse<User>> updatePushToken(
      @Field("push_token") String pushToken
  );

  @FormUrlEncoded
  @POST("recycler/refresh")
  Call<MainApiResponse<RefreshResponse>> refresh(
      @Field("refresh_token") String refreshToken
  );

  /**
   * Each map entry becomes its own query parameter on the PUT, which has no request body.
   */
  @PUT("recycler/validate")
  Call<MainApiResponse<String[]>> checkValidation(
      @QueryMap Map<String, String> data
  );
}
