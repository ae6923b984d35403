/*
 * Submits a review for an experience through the injected repository and exposes the resulting
 * Review, or a MetaError, through two LiveData objects the repository is given to post into. The
 * repository is set by the application component in the constructor, before submitExperienceReview
 * can be called.
 */
package app.cydatec.views.experienceDetails.viewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import app.cydatec.BaseApplication;
import app.cydatec.api.rep.ExperienceRepository;
import app.cydatec.modules.Review;
import app.cydatec.modules.responses.MetaError;

import javax.inject.Inject;

public class WriteReviewViewModel extends AndroidViewModel {
    @Inject
    public ExperienceRepository repository;

    public MutableLiveData<Review> experienceReviewLiveData = new MutableLiveData<>();
    public MutableLiveData<MetaError> errorExperienceReviewLiveData = new MutableLiveData<>();

    public WriteReviewViewModel(@NonNull Application application) {
        super(application);
        BaseApplication.getAppComponent().inject(this);
    }

    public MutableLiveData<MetaError> getErrorExperienceReviewLiveData() {
        return errorExperienceReviewLiveData;
    }

    public MutableLiveData<Review> getExperienceReviewLiveData() {
        return experienceReviewLiveData;
    }

    /**
     * No checks happen here on empty text, email format or rating range; all five values go
     * straight to the repository.
     */
    public void submitExperienceReview(String name, String email,String comment,int rating,String experienceId) {
        repository.submitExperienceReview(name,email,comment,rating,experienceId, experienceReviewLiveData, errorExperienceReviewLiveData);
    }

}
