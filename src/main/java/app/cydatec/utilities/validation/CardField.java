/*
 * Checks a required card number: an empty value gets a fill-in error, and a non-empty one is
 * checked remotely or, without remote validation, by length alone.
 */
package app.cydatec.utilities.validation;

import app.cydatec.R;

public class CardField extends ParentField {

    public CardField(boolean required, boolean remoteValidation) {
        super(required, remoteValidation);
    }

    private Integer checkCardLengthRule(String fieldValue) {
        // Only the length is tested, not the characters: a 19-character value passes and an
        // 18-character one gets the invalid-card error.
        if (fieldValue.length() < 19) {
            return R.string.please_enter_a_valid_card;
        }
        return null;
    }

    private void isCardValid() {
        if (!required)
            return;
        String cardNumber = text.get();
        if (isEmpty(cardNumber))
            setError(R.string.please_fill_your_card_number);
        else if (remoteValidation)
            apiRepositoryNetwork.validateField(this, "card_number", cardNumber, error);
        else
            setError(checkCardLengthRule(cardNumber));
    }

    @Override
    public boolean validate() {
        isCardValid();
        return isPassed();
    }

}
