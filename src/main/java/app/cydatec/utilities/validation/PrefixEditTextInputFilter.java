package app.cydatec.utilities.validation;

import android.content.res.TypedArray;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.AttributeSet;

import app.cydatec.R;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * A custom InputFilter that prevents text in a PrefixEditText from being deleted or edited.
 *
 * @see PrefixEditText
 *
 */
@SuppressWarnings("unused")
class PrefixEditTextInputFilter implements InputFilter {

    private PrefixEditText prefixEditText;

    private String restrictedCharacters;

    private char restrictedLeadingCharacter;

    private static final String XML_NAMESPACE_ANDROID = "http://schemas.android.com/apk/res/android";
    private static final char[] ESCAPE_CHARS = new char[]{'\\', '.', '[', ']', '{', '}', '(', ')', '<', '>', '*', '+', '-', '=', '!', '?', '^', '$', '|'};

    /**
     * Params listed below are passed by default.
     *
     * @param source source text
     * @param start  start position of inserted text
     * @param end    end position of inserted text
     * @param dest   source edit text
     * @param dstart index of start index of inserted text in source edit text
     * @param dend   index of end index of inserted text in source edit text
     * @return filtered string based on prefix
     */
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart,
                               int dend) {
        // Restricted characters and a pasted leading prefix are stripped before any prefix logic,
        // so every branch returns cleaned text.
        CharSequence filteredText = removeRestrictedCharacters(removeLeadingPrefix(source));
        // Without a prefix, only this cleanup applies. When the current text lacks the prefix, as
        // in an empty field, the prefix is prepended: with prefix "+20", typing "1" into an empty
        // field gives "+201".
        if (prefixEditText == null || prefixEditText.getPrefix() == null) {
            Timber.w("Make sure to set the desired prefix using the app:prefix attribute");
            return filteredText;
        }
        // cant type before or in prefix
        if (prefixEditText.getText() != null
                && !prefixEditText.getText().toString().startsWith(prefixEditText.getPrefix()))
            return prefixEditText.getPrefix() + filterString(filteredText);
        // Edits wholly inside the prefix return the replaced prefix characters, so deleting or
        // overtyping them puts them back. Backspace over the "0" of "+20" has dstart 2 and dend 3
        // and returns "0". A range that starts in the prefix and ends past it keeps the prefix
        // tail from dstart, so selecting all of "+201" and typing "5" yields "+205". Only an
        // insert exactly at the end of the prefix goes through filterString, so text typed further
        // on keeps a leading restricted character.
        if (prefixEditText != null && (dstart < prefixEditText.getPrefix().length())
                && dend <= prefixEditText.getPrefix().length()) {
            // setText filters against an empty dest and gets the prefix back in front; text typed
            // at index 0 of a field that holds the prefix is dropped like any edit in the prefix.
            if (filteredText.length() > 0 && dstart == dend && dstart == 0 && dest.length() == 0) {
                return prefixEditText.getPrefix() + filterString(filteredText);
            }
            return prefixEditText.getPrefix().substring(dstart, dend);
        } else if (prefixEditText != null && (dstart < prefixEditText.getPrefix().length())
                && (prefixEditText.getPrefix().length() < dend)) {
            // this scenario when user clicked all text and started typing again
            return filteredText.length() == 0 ? prefixEditText.getPrefix().substring(dstart) : prefixEditText.getPrefix().substring(dstart) + filterString(filteredText);
        } else if (prefixEditText != null && dstart == prefixEditText.getPrefix().length()) {
            // we are at the end position this is the desired behavior
            return filterString(filteredText);
        } else {
            // if none satisfied it will end here
            return filteredText;
        }
    }

    /**
     * Pasted text that already starts with the prefix loses it, so the prefix is not doubled.
     */
    private CharSequence removeLeadingPrefix(CharSequence source) {
        CharSequence filteredText = source;

        if (prefixEditText != null
                && prefixEditText.getPrefix() != null
                // paste handling
                && source.toString().startsWith(prefixEditText.getPrefix()))
            for (char character : prefixEditText.getPrefix().toCharArray()) {
                filteredText = filteredText.toString().replaceFirst(PrefixEditTextInputFilter.escapeChar(character), "");
            }

        return filteredText;
    }

    /**
     * Removes every occurrence of each restricted character. Escaping lets regex metacharacters
     * such as '+' match literally.
     */
    private CharSequence removeRestrictedCharacters(CharSequence source) {
        if (source.length() > 0 && restrictedCharacters != null)
            for (char ch : restrictedCharacters.toCharArray()) {
                source = source.toString().replaceAll(PrefixEditTextInputFilter.escapeChar(ch), "");
            }
        return source;
    }

    /**
     * Attaches current editText to {@link PrefixEditText} by extending its inputFilter.
     *
     * @param attachedEditText editText to be attached to the prefix
     */
    public void attachToPrefixEditText(PrefixEditText attachedEditText) {
        // Only the first attach has effect. setFilters replaces all existing filters, so this
        // filter ends up as the only one.
        if (prefixEditText == null) {
            this.prefixEditText = attachedEditText;
            this.prefixEditText.setFilters(new InputFilter[]{this});
        }
    }

    /**
     * Attaches current {@link PrefixEditText} with all its properties.
     *
     * @param attachedEditText editText to be attached to the prefix
     * @param attrs            attribute set that holds XML attributes to the prefix tag
     */
    public void attachToPrefixEditText(PrefixEditText attachedEditText, AttributeSet attrs) {
        // Only the first attach has effect. maxLength and textAllCaps filters are rebuilt from the
        // XML because setFilters discards the ones TextView created.
        if (prefixEditText == null) {
            this.prefixEditText = attachedEditText;
            this.prefixEditText.setFilters(generateInputFilterList(attrs));
        }
    }

    private InputFilter[] generateInputFilterList(AttributeSet attrs) {
        InputFilter[] filters;

        // Returns -1 when the attribute is absent, and then no length filter is added.
        int maxLength = attrs.getAttributeIntValue(
                XML_NAMESPACE_ANDROID, "maxLength", -1);
        boolean isAllCaps = attrs.getAttributeBooleanValue(
                XML_NAMESPACE_ANDROID, "textAllCaps", false);

        TypedArray typedArray = prefixEditText.getContext().obtainStyledAttributes(attrs, R.styleable.PrefixEditText);
        restrictedCharacters = typedArray.getString(R.styleable.PrefixEditText_restrictedCharacters);
        String leadingChar = typedArray.getString(R.styleable.PrefixEditText_restrictedLeadingCharacter);
        // Only the first character of the attribute is used.
        if (leadingChar != null && !leadingChar.isEmpty())
            restrictedLeadingCharacter = leadingChar.charAt(0);
        typedArray.recycle();

        List<InputFilter> filterList = new ArrayList<>();

        // the prefix filter always comes first
        filterList.add(this);

        // Filters run in list order, so the length filter sees output that already includes the
        // prefix, and maxLength counts the prefix characters.
        if (maxLength > 0) {
            InputFilter maxLengthFilter = new InputFilter.LengthFilter(maxLength);
            filterList.add(maxLengthFilter);
        }
        if (isAllCaps) {
            InputFilter allCapsFilter = new InputFilter.AllCaps();
            filterList.add(allCapsFilter);
        }

        filters = filterList.toArray(new InputFilter[0]);

        return filters;
    }

    /**
     * Prefixes a backslash to regex metacharacters so single characters can be passed to
     * replaceFirst and replaceAll. Other characters are returned as they are.
     */
    static String escapeChar(char character) {
        for (char escapeChar : ESCAPE_CHARS) {
            if (character == escapeChar)
                return "\\" + character;
        }
        return String.valueOf(character);
    }

    private CharSequence filterString(CharSequence source) {
        // user pasted a leading restricted character
        if (restrictedLeadingCharacter != Character.UNASSIGNED
                && source.length() > 0
                && source.toString().startsWith(String.valueOf(restrictedLeadingCharacter))) {
            int firstUnRestrictedCharIndex = -1;
            for (int i = 0; i < source.length(); i++) {
                if (source.charAt(i) != restrictedLeadingCharacter) {
                    firstUnRestrictedCharIndex = i;
                    break;
                }
            }
            if (firstUnRestrictedCharIndex != -1) {
                source = source.subSequence(firstUnRestrictedCharIndex, source.length());
            } else
                source = "";
        }
        return source;
    }
}
