/*
 * Loads experience lists, single experiences, reviews, top cities and tags, and sends likes,
 * views, searches and reviews through the inherited ApiService. Each method enqueues one request
 * and returns nothing; results go into LiveData objects the caller owns and observes. The
 * payload's data is posted on a 2xx response, and a MetaError is posted otherwise. HTTP error
 * bodies become that MetaError through the inherited getErrorObject, while transport failures post
 * getConnectionErrorObject only when the callback's toSendMessageFlag is set. Because the caller
 * supplies the LiveData, one pair can serve repeated calls, and each reply overwrites the last.
 */
package app.cydatec.api.rep;

import android.util.Pair;

import androidx.lifecycle.MutableLiveData;

import app.cydatec.api.ApiService;
import app.cydatec.api.MyCallback;
import app.cydatec.modules.City;
import app.cydatec.modules.Experience;
import app.cydatec.modules.Review;
import app.cydatec.modules.Tag;
import app.cydatec.modules.responses.MainApiResponse;
import app.cydatec.modules.responses.MetaError;
import app.cydatec.modules.responses.Pagination;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Adds no fields of its own; it relies on the apiService and error helpers inherited from
 * ApiRepositoryNetwork.
 */
public class ExperienceRepository extends ApiRepositoryNetwork {

    public ExperienceRepository(ApiService apiService) {
        super(apiService);
    }

    /**
     * Each reply replaces the value of allPopularExperiencesLiveData wholesale; the list is not
     * merged with results from earlier calls.
     */
    public void getAllPopularExperiences(final int page, final MutableLiveData<List<Experience>> allPopularExperiencesLiveData, final MutableLiveData<MetaError> errorPopularLiveData) {
        apiService.getAllPopularExperiences()
                .enqueue(new MyCallback<MainApiResponse<List<Experience>>>() {
                    @Override
                    public void onFailure(Call<MainApiResponse<List<Experience>>> call, Throwable t) {
                        super.onFailure(call, t);
                        // When toSendMessageFlag is clear, a transport failure posts nothing, so
                        // observers of both LiveData objects see no change at all.
                        if (toSendMessageFlag) {
                            errorPopularLiveData.setValue(getConnectionErrorObject(t));
                        }
                    }

                    @Override
                    public void onResponse(Call<MainApiResponse<List<Experience>>> call, Response<MainApiResponse<List<Experience>>> response) {
                        super.onResponse(call, response);
                        if (!response.isSuccessful()) {
                            // getErrorObject never returns null, so every HTTP error posts a
                            // MetaError, falling back to CONNECTION_ERROR when the body holds no
                            // readable errors.
                            errorPopularLiveData.setValue(getErrorObject(response.errorBody()));
                            return;
                        }
                        // Updating the popular experiences live data.
                        allPopularExperiencesLiveData.setValue(response.body().getData());
                    }
                });
    }

    /**
     * Uses the same flow as getAllPopularExperiences against the recent-experiences request. If a
     * caller shares one error LiveData across several of these methods, whichever failure arrives
     * last is the one observers keep.
     */
    public void getAllRecentExperiences(final int page, final MutableLiveData<List<Experience>> experiencesLiveData, final MutableLiveData<MetaError> errorLiveData) {
        apiService.getAllRecentExperiences()
                .enqueue(new MyCallback<MainApiResponse<List<Experience>>>() {
                    @Override
                    public void onFailure(Call<MainApiResponse<List<Experience>>> call, Throwable t) {
                        super.onFailure(call, t);
                        if (toSendMessageFlag) {
                            errorLiveData.setValue(getConnectionErrorObject(t));
                        }
                    }

                    @Override
                    public void onResponse(Call<MainApiResponse<List<Experience>>> call, Response<MainApiResponse<List<Experience>>> response) {
                        super.onResponse(call, response);
                        if (!response.isSuccessful()) {
                            errorLiveData.setValue(getErrorObject(response.errorBody()));
                            return;
                        }
                        // Updating the experiences live data.
                        experiencesLiveData.setValue(response.body().getData());
                    }
                });
    }

    /**
     * Uses the same flow again for the recommended list; the list is replaced, not appended, on
     * each success.
     */
    public void getAllRecommendedExperiences(final int page, final MutableLiveData<List<Experience>> experiencesLiveData, final MutableLiveData<MetaError> errorLiveData) {
        apiService.getAllRecommendedExperiences()
                .enqueue(new MyCallback<MainApiResponse<List<Experience>>>() {
                    @Override
                    public void onFailure(Call<MainApiResponse<List<Experience>>> call, Throwable t) {
                        super.onFailure(call, t);
                        if (toSendMessageFlag) {
                            errorLiveData.setValue(getConnectionErrorObject(t));
                        }
                    }

                    @Override
                    public void onResponse(Call<MainApiResponse<List<Experience>>> call, Response<MainApiResponse<List<Experience>>> response) {
                        super.onResponse(call, response);
                        if (!response.isSuccessful()) {
                            errorLiveData.setValue(getErrorObject(response.errorBody()));
                            return;
                        }
                        // Updating the experiences live data.
                        experiencesLiveData.setValue(response.body().getData());
                    }
                });
    }

    /**
     * The callbacks don't keep the id, so if several ids are loaded into the same LiveData, the
     * reply that arrives last wins, whatever order the calls were made in.
     */
    public void getExperience(String id, final MutableLiveData<Experience> experienceLiveData, final MutableLiveData<MetaError> errorLiveData) {
        apiService.getExperience(id)
                .enqueue(new MyCallback<MainApiResponse<Experience>>() {
                    @Override
                    public void onFailure(Call<MainApiResponse<Experience>> call, Throwable t) {
                        super.onFailure(call, t);
                        if (toSendMessageFlag)
                            errorLiveData.setValue(getConnectionErrorObject(t));
                    }

                    @Override
                    public void onResponse(Call<MainApiResponse<Experience>> call, Response<MainApiResponse<Experience>> response) {
                        super.onResponse(call, response);
                        if (!response.isSuccessful()) {
                            errorLiveData.setValue(getErrorObject(response.errorBody()));
                            return;
                        }
                        experienceLiveData.setValue(response.body().getData());
                    }
                });
    }

    /**
     * Unlike the list requests above, page is passed to the server, and the response's pagination
     * is posted alongside the reviews.
     */
    public void getExperienceReviews(String id, final long page, final MutableLiveData<List<Review>> experienceReviewsLiveData, final MutableLiveData<MetaError> errorExperienceReviewsLiveData, final MutableLiveData<Pagination> experienceReviewsPaginationLiveData) {
        apiService.getExperienceReviews(id, page)
                .enqueue(new MyCallback<MainApiResponse<List<Review>>>() {
                    @Override
                    public void onFailure(Call<MainApiResponse<List<Review>>> call, Throwable t) {
                        super.onFailure(call, t);
                        if (toSendMessageFlag)
                            errorExperienceReviewsLiveData.setValue(getConnectionErrorObject(t));
                    }

                    @Override
                    public void onResponse(Call<MainApiResponse<List<Review>>> call, Response<MainApiResponse<List<Review>>> response) {
                        super.onResponse(call, response);
                        if (!response.isSuccessful()) {
                            errorExperienceReviewsLiveData.setValue(getErrorObject(response.errorBody()));
                            return;
                        }
                        experienceReviewsLiveData.setValue(response.body().getData());
                        // Posted after the list, so an observer of the reviews runs while the
                        // pagination LiveData still holds the previous page's value; read
                        // pagination from its own observer.
                        experienceReviewsPaginationLiveData.setValue(response.body().getPagination());
                    }
                });
    }

    /**
     * Posts the full top-cities list on success; no page or filter is sent.
     */
    public void getTopCities(final MutableLiveData<List<City>> topCitiesLiveData, final MutableLiveData<MetaError> errorTopCitiesLiveData) {
        apiService.getTopCities()
                .enqueue(new MyCallback<MainApiResponse<List<City>>>() {
                    @Override
                    public void onFailure(Call<MainApiResponse<List<City>>> call, Throwable t) {
                        super.onFailure(call, t);
                        if (toSendMessageFlag)
                            errorTopCitiesLiveData.setValue(getConnectionErrorObject(t));
                    }

                    @Override
                    public void onResponse(Call<MainApiResponse<List<City>>> call, Response<MainApiResponse<List<City>>> response) {
                        super.onResponse(call, response);
                        if (!response.isSuccessful()) {
                            errorTopCitiesLiveData.setValue(getErrorObject(response.errorBody()));
                            return;
                        }
                        topCitiesLiveData.setValue(response.body().getData());
                    }
                });
    }

    /**
     * Follows the same flow as getTopCities for tags, with its own data and error LiveData.
     */
    public void getTopTags(final MutableLiveData<List<Tag>> topTagsLiveData, final MutableLiveData<MetaError> errorTopTagsLiveData) {
        apiService.getTopTags()
                .enqueue(new MyCallback<MainApiResponse<List<Tag>>>() {
                    @Override
                    public void onFailure(Call<MainApiResponse<List<Tag>>> call, Throwable t) {
                        super.onFailure(call, t);
                        if (toSendMessageFlag)
                            errorTopTagsLiveData.setValue(getConnectionErrorObject(t));
                    }

                    @Override
                    public void onResponse(Call<MainApiResponse<List<Tag>>> call, Response<MainApiResponse<List<Tag>>> response) {
                        super.onResponse(call, response);
                        if (!response.isSuccessful()) {
                            errorTopTagsLiveData.setValue(getErrorObject(response.errorBody()));
                            return;
                        }
                        topTagsLiveData.setValue(response.body().getData());
                    }
                });
    }

    /**
     * Both LiveData objects carry the experience id in a Pair, so one shared observer for a whole
     * list can match each like count or error to its item.
     */
    public void likeExperience(final String id, final MutableLiveData<Pair<String, Integer>> experienceLikeLiveData, final MutableLiveData<Pair<String, MetaError>> errorExperienceLikeLiveData) {
        apiService.likeExperience(id)
                .enqueue(new MyCallback<MainApiResponse<Integer>>() {
                    @Override
                    public void onResponse(Call<MainApiResponse<Integer>> call, Response<MainApiResponse<Integer>> response) {
                        super.onResponse(call, response);
                        // A 2xx reply with a missing body or null data fails this test but also
                        // fails the inner isSuccessful check, so it posts nothing to either
                        // LiveData.
                        if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                            experienceLikeLiveData.setValue(new Pair<>(id, response.body().getData()));
                        } else {
                            if (!response.isSuccessful()) {
                                errorExperienceLikeLiveData.setValue(new Pair<>(id, getErrorObject(response.errorBody())));
                                return;
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<MainApiResponse<Integer>> call, Throwable t) {
                        super.onFailure(call, t);
                        if (toSendMessageFlag) {
                            // The connection error is also paired with the id, so a failed like
                            // can be shown against the right experience.
                            errorExperienceLikeLiveData.setValue(new Pair<>(id, getConnectionErrorObject(t)));
                        }
                    }
                });
    }

    /**
     * Each tag and city is followed by one space, so ["a", "b"] is sent as "a b " with the
     * trailing space kept. A null or empty list is sent as "". query and isRecommended go through
     * unchanged.
     */
    public void searchExperiences(String query, ArrayList<String> tags, ArrayList<String> cities, String isRecommended, MutableLiveData<List<Experience>> experiencesSearchLiveData, MutableLiveData<MetaError> errorExperiencesSearchLiveData) {
        StringBuilder tagsBuilder = new StringBuilder();
        StringBuilder citiesBuilder = new StringBuilder();

        // Tags and cities are sent as strings with each value followed by a space
        if(cities!=null && cities.size()>0) {
            for (String city : cities) {
                citiesBuilder
                        .append(city)
                        .append(" ");
            }
        }else{
            citiesBuilder
                    .append("");
        }

        if(tags!=null && tags.size()>0) {
            for (String tag : tags) {
                tagsBuilder
                        .append(tag)
                        .append(" ");
            }
        }else{
            tagsBuilder.append("");
        }

        // The argument order is tags before cities, although cities are built first above;
        // swapping the two would send each list under the other's parameter.
        apiService.searchExperiences(query, tagsBuilder.toString(), citiesBuilder.toString(), isRecommended)
                .enqueue(new MyCallback<MainApiResponse<List<Experience>>>() {
                    @Override
                    public void onFailure(Call<MainApiResponse<List<Experience>>> call, Throwable t) {
                        super.onFailure(call, t);
                        if (toSendMessageFlag) {
                            errorExperiencesSearchLiveData.setValue(getConnectionErrorObject(t));
                        }
                    }

                    @Override
                    public void onResponse(Call<MainApiResponse<List<Experience>>> call, Response<MainApiResponse<List<Experience>>> response) {
                        super.onResponse(call, response);
                        if (!response.isSuccessful()) {
                            errorExperiencesSearchLiveData.setValue(getErrorObject(response.errorBody()));
                            return;
                        }
                        // Updating the experiences live data.
                        experiencesSearchLiveData.setValue(response.body().getData());
                    }
                });
    }

    /**
     * Sends the reviewer's name, email, message and rating unchecked, so empty strings or any int
     * rating reach the server as given; on success the server's stored Review is posted.
     */
    public void submitExperienceReview(String userName, String userEmail, String userMessage, int experienceRateNumber, String idExperience, final MutableLiveData<Review> experiencesReviewLiveData, final MutableLiveData<MetaError> errorExperiencesReviewLiveData) {
        apiService.submitExperienceReview(userName, userEmail, userMessage, experienceRateNumber, idExperience)
                .enqueue(new MyCallback<MainApiResponse<Review>>() {
                    @Override
                    public void onFailure(Call<MainApiResponse<Review>> call, Throwable t) {
                        super.onFailure(call, t);
                        if (toSendMessageFlag) {
                            errorExperiencesReviewLiveData.setValue(getConnectionErrorObject(t));
                        }
                    }

                    @Override
                    public void onResponse(Call<MainApiResponse<Review>> call, Response<MainApiResponse<Review>> response) {
                        super.onResponse(call, response);
                        if (!response.isSuccessful()) {
                            errorExperiencesReviewLiveData.setValue(getErrorObject(response.errorBody()));
                            return;
                        }
                        // Updating the review live data.
                        experiencesReviewLiveData.setValue(response.body().getData());
                    }
                });
    }

    /**
     * Records a view of one experience and posts the Integer the server returns in data; this
     * method does not interpret that number.
     */
    public void viewExperience(String idExperience, final MutableLiveData<Integer> experiencesViewsLiveData, final MutableLiveData<MetaError> errorExperiencesViewsLiveData) {
        apiService.viewExperience(idExperience)
                .enqueue(new MyCallback<MainApiResponse<Integer>>() {
                    @Override
                    public void onFailure(Call<MainApiResponse<Integer>> call, Throwable t) {
                        super.onFailure(call, t);
                        if (toSendMessageFlag) {
                            errorExperiencesViewsLiveData.setValue(getConnectionErrorObject(t));
                        }
                    }

                    @Override
                    public void onResponse(Call<MainApiResponse<Integer>> call, Response<MainApiResponse<Integer>> response) {
                        super.onResponse(call, response);
                        if (!response.isSuccessful()) {
                            errorExperiencesViewsLiveData.setValue(getErrorObject(response.errorBody()));
                            return;
                        }
                        // Updating the views live data.
                        experiencesViewsLiveData.setValue(response.body().getData());
                    }
                });
    }
}
