/*
 * Checks that a PrefixEditText keeps a single copy of its prefix in front of its text, and that
 * getTextWithoutPrefix returns the text without it.
 */
package app.cydatec.utilities.validation;

import static org.junit.Assert.assertEquals;

import android.view.ContextThemeWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.cydatec.R;

@RunWith(RobolectricTestRunner.class)
public class PrefixEditTextTest {

    @Test
    public void thePrefixStaysSingleWhetherTextIsSetOrTypedBeforeIt() {
        PrefixEditText phone = new PrefixEditText(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        phone.setPrefix("+20");
        phone.setText("100");
        assertEquals("+20100", phone.getText().toString());
        // An insert at index 0 would land before the prefix, so the text must come out unchanged.
        phone.getText().insert(0, "5");
        assertEquals("+20100", phone.getText().toString());
        // Text that already starts with the prefix must not get it a second time.
        phone.setText("+20122");
        assertEquals("+20122", phone.getText().toString());
        assertEquals("122", phone.getTextWithoutPrefix());
    }
}
