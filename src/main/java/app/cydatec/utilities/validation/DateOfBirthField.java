/*
 * Checks a required birth date locally by parsing the text into year, month and day and requiring
 * an age above 18, or hands it to the remote validator. isDOBValid picks the branch, and
 * checkAgeRule calls getAgeDate and then checkAgeLimit. A null date from getAgeDate becomes the
 * format error, and a date that parses but is too young becomes the age error. A field that isn't
 * required is never checked, so its error is left as it was.
 */
package app.cydatec.utilities.validation;

import app.cydatec.R;

import java.util.Date;
import java.util.GregorianCalendar;

public class DateOfBirthField extends ParentField {

    public DateOfBirthField(boolean required, boolean remoteValidation) {
        super(required, remoteValidation);

    }

    private boolean checkAgeLimit(Date date) {

        int age;
        long currentTime = new Date().getTime();
        long timeDiff = currentTime - date.getTime();
        // Elapsed milliseconds are divided by a fixed divisor and floored, and the test is
        // strictly greater than 18, so an age that comes out as exactly 18 fails.
        age = (int) Math.floor(timeDiff / 31560000000.0);
        return age > 18;
    }

    private Integer checkAgeRule(String fieldValue) {
        fieldValue = fieldValue.replace("\\D", "");
        fieldValue = fieldValue.replace("\\S", "");
        final Date birthDate = getAgeDate(fieldValue);
        if (birthDate == null)
        {
            return R.string.format_should_be_yyyymmdd;
        } else if (checkAgeLimit(birthDate)) {
            return null;
        } else {
            return R.string.age_should_be_above_18;
        }
    }

    private static Date getAgeDate(String age_date) {
        try {
            Date age = null;
            // The split is on single non-digit characters, so "2000-05-17" gives "2000", "05",
            // "17" and becomes year 2000, month index 4, day 17. Fewer than three parts or a
            // non-numeric part throws and returns null, and so does a month of 0 or 13. Any day
            // from 1 to 31 passes for every month, and the lenient calendar rolls a value like
            // April 31 over into May.
            String[] split = age_date.split("\\D");
            if (Integer.parseInt(split[1]) <= 12 && Integer.parseInt(split[1]) != 0 && Integer.parseInt(split[2]) <= 31 && Integer.parseInt(split[2]) != 0) {
                // GregorianCalendar months are zero-based
                age = new GregorianCalendar(Integer.parseInt(split[0]), Integer.parseInt(split[1]) - 1, Integer.parseInt(split[2])).getTime();
                return age;
            }
        } catch (Exception e) {
            return null;
        }
        return null;
    }

    private void isDOBValid() {
        String dateOfBirth = text.get();
        if (!required)
            return;
        if (isEmpty(dateOfBirth)) {
            setError(R.string.please_fill_your_date_of_birth);
        } else if (remoteValidation)
            apiRepositoryNetwork.validateField(this, "birthdate", dateOfBirth, error);
        else
            setError(checkAgeRule(dateOfBirth));
    }

    @Override
    public boolean validate() {
        isDOBValid();
        return isPassed();
    }
}
