/*
 * Checks a required email against the platform email pattern, or hands it to the remote validator.
 * Checks run only while errors are enabled and the text differs from the first value it was set
 * to.
 */
package app.cydatec.utilities.validation;

import android.util.Patterns;

import app.cydatec.R;

public class EmailField extends ParentField {

    /**
     * When set, an empty changed value leaves the current error as it was instead of setting the
     * fill-in error.
     */
    private boolean allowEmpty;

    public EmailField(boolean required, boolean remoteValidation, boolean allowEmpty) {
        super(required, remoteValidation);
        this.allowEmpty = allowEmpty;
    }

    private Integer checkEmailError(String fieldValue) {
        if (!Patterns.EMAIL_ADDRESS.matcher(fieldValue).matches()) {
            return R.string.please_enter_a_valid_email;
        }
        return null;
    }

    private void isEmailValid() {
        if (!required)
            return;
        // A value equal to the first one set clears the error, and every later branch needs
        // changed, so a prefilled email that was never edited always passes.
        if (!changed)
            setError(null);
        String email = text.get();
        if (!allowEmpty && isEmpty(email) && isErrorEnabled() && changed)
            setError(R.string.please_fill_your_email);

        else if (allowEmpty && isEmpty(email) && isErrorEnabled() && changed) {
            //do nothing
        } else if (remoteValidation && isErrorEnabled() && changed)
            apiRepositoryNetwork.validateField(this, "email", email, error);
        else if (isErrorEnabled() && changed) {
            setError(checkEmailError(email));
        }

    }

    @Override
    public boolean validate() {
        isEmailValid();
        return isPassed();
    }
}
