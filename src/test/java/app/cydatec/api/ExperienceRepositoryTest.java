/*
 * Runs ExperienceRepository against the test API server and checks what reaches the LiveData it is
 * given. It covers the experiences found by tag and the server's error message for an unknown id.
 * It also checks that a signed-in user's calls write neither the access token nor reply bodies to
 * the log.
 */
package app.cydatec.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import app.cydatec.AppTestSupport;
import app.cydatec.BaseApplication;
import app.cydatec.api.rep.ExperienceRepository;
import app.cydatec.modules.AccessToken;
import app.cydatec.modules.Experience;
import app.cydatec.modules.responses.MetaError;
import app.cydatec.utilities.PrefManager;
import app.cydatec.views.home.viewModel.SearchFragmentViewModel;

/** The app's repository against the stand-in API: what the data holds, and the server's error. */
@RunWith(RobolectricTestRunner.class)
public class ExperienceRepositoryTest extends AppTestSupport {

    /**
     * The repository comes from a fresh SearchFragmentViewModel, built after AppTestSupport
     * rebuilt the Dagger graph for this test.
     */
    private ExperienceRepository repository() {
        return new SearchFragmentViewModel(RuntimeEnvironment.getApplication()).repository;
    }

    @Test
    public void searchByTagNameReturnsTheTaggedExperiences() {
        MutableLiveData<List<Experience>> found = new MutableLiveData<>();
        repository().searchExperiences("", new ArrayList<>(Arrays.asList("Greco Roman")), null, null,
                found, new MutableLiveData<>());
        waitFor(() -> found.getValue() != null);
        assertEquals(1, found.getValue().size());
        assertEquals("Catacombs of Kom el Shoqafa", found.getValue().get(0).getTitle());
        // The exact path the server saw: an empty title, the tag followed by a space, and empty
        // cities.
        assertTrue(server.requests.contains("/api/v2/experiences?filter[title]=&filter[tags]=Greco Roman &filter[cities]="));
    }

    @Test
    public void unknownExperienceGivesTheServersMessage() {
        MutableLiveData<MetaError> error = new MutableLiveData<>();
        MutableLiveData<Experience> experience = new MutableLiveData<>();
        repository().getExperience("999", experience, error);
        waitFor(() -> error.getValue() != null);
        assertEquals("Experience not found.", error.getValue().getMessage());
        // On the error path the experience LiveData holds no value.
        assertEquals(null, experience.getValue());
    }

    @Test
    public void aSignedInUsersCallsLeaveTheTokenAndBodiesOutOfTheLog() {
        AccessToken token = new AccessToken();
        token.setAccessToken("token-of-mona");
        PrefManager.getInstance().setPref(PrefManager.Preference.ACCESS_TOKEN, token);
        // Rebuilt after the token is stored, so the graph is built while the user is signed in.
        BaseApplication.initDaggerComponent();
        MutableLiveData<Experience> experience = new MutableLiveData<>();
        repository().getExperience("1", experience, new MutableLiveData<>());
        waitFor(() -> experience.getValue() != null);
        // ShadowLog holds everything logged through android.util.Log. The check fails if the token
        // or a text of the reply appears in any message.
        assertFalse(ShadowLog.getLogs().stream().anyMatch(log -> log.msg.contains("token-of-mona") || log.msg.contains("Egyptian Museum")));
    }
}
