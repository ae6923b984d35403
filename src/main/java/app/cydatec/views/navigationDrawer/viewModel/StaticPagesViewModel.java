/*
 * Exposes paired LiveData channels, one for a result and one for a MetaError, for static app
 * pages, and fills them through an injected StaticPagesRepository. The constructor injects the
 * repository, so it is set before any request method runs. Each request method hands its pair to
 * the repository and returns the same result LiveData it passed, so a caller observing the
 * returned object sees whatever the repository later puts there.
 */
package app.cydatec.views.navigationDrawer.viewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import app.cydatec.BaseApplication;
import app.cydatec.api.rep.StaticPagesRepository;
import app.cydatec.modules.AboutUsObject;
import app.cydatec.modules.ContactUsObject;
import app.cydatec.modules.MessageObject;
import app.cydatec.modules.responses.MetaError;

import javax.inject.Inject;

public class StaticPagesViewModel extends AndroidViewModel {

    public MutableLiveData<String> privacyPolicyLiveData = new MutableLiveData<>();
    public MutableLiveData<MetaError> errorPrivacyPolicyLiveData = new MutableLiveData<>();

    public MutableLiveData<String> termsAndConditionsLiveData = new MutableLiveData<>();
    public MutableLiveData<MetaError> errorTermsAndConditionsLiveData = new MutableLiveData<>();

    public MutableLiveData<MessageObject> messageLiveData = new MutableLiveData<>();
    public MutableLiveData<MetaError> errorMessageLiveData = new MutableLiveData<>();

    public MutableLiveData<AboutUsObject> aboutUsLiveData = new MutableLiveData<>();
    public MutableLiveData<MetaError> errorAboutUsLiveData = new MutableLiveData<>();

    public MutableLiveData<ContactUsObject> contactUsLiveData = new MutableLiveData<>();
    public MutableLiveData<MetaError> errorContactUsLiveData = new MutableLiveData<>();


    @Inject
    public StaticPagesRepository repository;

    public StaticPagesViewModel(@NonNull Application application) {
        super(application);
        // Injection must happen here; without it repository stays null and every request method
        // below throws a NullPointerException.
        BaseApplication.getAppComponent().inject(this);

    }

    public MutableLiveData<AboutUsObject> getAboutUsLiveData() {
        repository.getAboutUs(aboutUsLiveData, errorAboutUsLiveData);
        return aboutUsLiveData;
    }

    public MutableLiveData<ContactUsObject> getContactUsLiveData() {
        repository.getContactUs(contactUsLiveData, errorContactUsLiveData);
        return contactUsLiveData;
    }

    public MutableLiveData<MessageObject> sendMessage(MessageObject messageObject) {
        // Clearing both channels first keeps observers of this send from seeing the previous
        // send's result or error; they do receive null, so they must ignore it.
        errorMessageLiveData.setValue(null);
        messageLiveData.setValue(null);

        repository.sendMessage(messageObject, messageLiveData, errorMessageLiveData);

        return messageLiveData;
    }
}
