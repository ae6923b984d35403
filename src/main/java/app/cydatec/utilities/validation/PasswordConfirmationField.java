/*
 * Checks that the confirmation text equals the linked PasswordField's text. It is always local,
 * since super gets false for remote validation. The checks run in order: password empty, then
 * confirmation empty, then equality.
 */
package app.cydatec.utilities.validation;

import app.cydatec.R;

public class PasswordConfirmationField extends ParentField {

    protected PasswordField passwordField;

    public PasswordConfirmationField(boolean required,  PasswordField passwordField) {
        super(required, false);
        this.passwordField = passwordField;
    }

    private Integer checkPasswordConfirmationError(String value) {
        final String confirmation = text.get();
        // value is the password, so this is an exact, case-sensitive comparison against this
        // field's own text.
        if (!value.equals(confirmation)) {
            return R.string.password_confirmation_dont_match;
        }
        return null;
    }

    private void isPasswordConfirmationValid() {
        if (!required)
            return;
        String passwordConfirmation = text.get();
        String password = passwordField.getText().get();
        // The password is checked first, so with both empty the error asks for the password, not
        // the confirmation.
        if (password == null || password.equals(""))
            setError(R.string.please_fill_the_password_first);
        else if (isEmpty(passwordConfirmation))
            setError(R.string.please_fill_the_password_confirmation);
        else {
            setError(checkPasswordConfirmationError(password));
        }

    }

    @Override
    public boolean validate() {
        isPasswordConfirmationValid();
        return isPassed();
    }
}
