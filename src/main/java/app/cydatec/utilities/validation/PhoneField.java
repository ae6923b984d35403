/*
 * Checks a required phone number: empty input gets a fill-in error, and the rest goes to the
 * remote validator or to the platform's global-number test. Checks need errors to be enabled, and
 * with change tracking on they also need the text to differ from its first value.
 */
package app.cydatec.utilities.validation;

import android.telephony.PhoneNumberUtils;

import app.cydatec.R;

import timber.log.Timber;

public class PhoneField extends ParentField {
    private boolean trackChange;

    /**
     * Returned by getPrefixText and passed into checkMobileRule; the text checked in isPhoneValid
     * is the full value.
     */
    private final String prefixText;

    public PhoneField(boolean required, boolean remoteValidation, String prefixText, boolean trackChange) {
        super(required, remoteValidation);
        this.prefixText = prefixText;
        this.trackChange = trackChange;
    }

    private Integer checkMobileRule(String fieldValue, String phoneCode) {
        // A value containing letters fails this test.
        if (!PhoneNumberUtils.isGlobalPhoneNumber(fieldValue))
        {
            return R.string.please_enter_a_valid_number;
        }
        return null;
    }

    private String getPhoneWithoutPrefix(String phone, String prefix) {
        // The prefix length is cut off without checking the characters: "+44123" with "+44" gives
        // "123". A null prefix or a shorter phone is returned as it is.
        if (prefix != null && phone.length() >= prefix.length())
            return phone.substring(prefix.length());
        else
            return phone;
    }

    private void isPhoneValid() {
        Timber.i("isPhoneValid");
        if (!required) {
            return;
        }
        if (trackChange) {
            // Unlike PasswordField there is no allow-empty branch, so an empty changed value
            // always gets the fill-in error.
            if (trackChange && !changed) {
                Timber.i("phone 1");
                setError(null);
            }
            String str = text.get();
            Timber.i("phone: " + str);
            if (isEmpty(str) && isErrorEnabled() && changed) {
                Timber.i("phone 2");
                setError(R.string.please_fill_your_phone);
            } else if (remoteValidation && isErrorEnabled() && changed) {
                Timber.i("phone 3");
                apiRepositoryNetwork.validateField(this, "mobile_number", str, error);
            } else if (isErrorEnabled() && changed) {
                Timber.i("phone 4");
                setError(checkMobileRule(str, prefixText));
            }
        } else {
            // Without tracking, every value is checked while errors are enabled, including a
            // prefilled one that was never edited.
            String str = text.get();
            Timber.i("phone: " + str);
            if (isEmpty(str) && isErrorEnabled()) {
                Timber.i("phone 2");
                setError(R.string.please_fill_your_phone);
            } else if (remoteValidation && isErrorEnabled()) {
                Timber.i("phone 3");
                apiRepositoryNetwork.validateField(this, "mobile_number", str, error);
            } else if (isErrorEnabled()) {
                Timber.i("phone 4");
                setError(checkMobileRule(str, prefixText));
            }
        }

    }

    public String getPrefixText() {
        return prefixText;
    }

    @Override
    public boolean validate() {
        Timber.i("validate");
        isPhoneValid();
        return isPassed();
    }
}
