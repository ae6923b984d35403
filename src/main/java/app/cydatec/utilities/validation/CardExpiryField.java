/*
 * Checks a required card expiry value: an empty value gets a fill-in error, a non-empty one goes
 * to the remote validator when remote validation is on, and otherwise the error is cleared,
 * because no local format check is made.
 */
package app.cydatec.utilities.validation;

import app.cydatec.R;

public class CardExpiryField extends ParentField {

    public CardExpiryField(boolean required, boolean remoteValidation) {
        super(required, remoteValidation);
    }

    private void isExpValid() {
        if (!required)
            return;
        String cardExpiry = text.get();
        if (isEmpty(cardExpiry))
            setError(R.string.please_fill_your_user_card_expiry_date);
        else if (remoteValidation)
            apiRepositoryNetwork.validateField(this, "card_expiry", cardExpiry, error);
        else
            setError(null);
    }

    @Override
    public boolean validate() {
        isExpValid();
        return isPassed();
    }

}
