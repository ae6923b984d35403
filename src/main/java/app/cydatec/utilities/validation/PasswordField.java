/*
 * Checks a required password for emptiness, then remotely or by length, once errors are enabled.
 * With change tracking on, every check also needs the text to differ from its first value.
 */
package app.cydatec.utilities.validation;

import app.cydatec.R;

import timber.log.Timber;

public class PasswordField extends ParentField {

    private boolean allowEmpty;

    /**
     * When true, an unchanged value clears the error and skips all checks. When false, the same
     * checks run on any value.
     */
    boolean trackChange;

    public PasswordField(boolean required, boolean remoteValidation, boolean allowEmpty, boolean trackChange) {
        super(required, remoteValidation);
        this.allowEmpty = allowEmpty;
        this.trackChange = trackChange;
    }

    private Integer checkPasswordError(String fieldValue) {
        // Lengths from 6 to 64 inclusive pass: "abcde" fails, "abcdef" passes, and 65 characters
        // fail.
        if (fieldValue.length() > 64 || fieldValue.length() < 6) {
            return R.string.password_should_be_between_3_and_32_chars;
        }
        return null;
    }

    private void isPasswordValid() {
        if (!required) {
            return;
        }
        if (trackChange) {
            Timber.i("trackChange " + trackChange);
            // A prefilled password that was never edited passes, since its error is cleared here
            // and every branch below needs changed.
            if (!changed)
                setError(null);
            String str = text.get();
            if (!allowEmpty && isEmpty(str) && isErrorEnabled() && changed) {
                Timber.i("1");
                setError(R.string.please_fill_your_password);
            } else if (allowEmpty && isEmpty(str) && isErrorEnabled() && changed) {
                Timber.i("2");
                //do nothing
            } else if (remoteValidation && isErrorEnabled() && changed) {
                Timber.i("3");
                apiRepositoryNetwork.validateField(this, "password", str, error);
            } else if (isErrorEnabled() && changed) {
                Timber.i("4");
                setError(checkPasswordError(str));
            }
        } else {
            Timber.i("trackChange " + trackChange);
            String str = text.get();
            // Same order as above without the changed test. While errors are disabled, nothing
            // runs and the last error stays.
            if (!allowEmpty && isEmpty(str) && isErrorEnabled()) {
                Timber.i("1");
                setError(R.string.please_fill_your_password);
            } else if (allowEmpty && isEmpty(str) && isErrorEnabled()) {
                Timber.i("2");
                //do nothing
            } else if (remoteValidation && isErrorEnabled()) {
                Timber.i("3");
                apiRepositoryNetwork.validateField(this, "password", str, error);
            } else if (isErrorEnabled()) {
                Timber.i("4");
                setError(checkPasswordError(str));
            }
        }
    }

    @Override
    public boolean validate() {
        isPasswordValid();
        return isPassed();
    }
}
