/*
 * Text input that keeps a fixed prefix in front of what the user types. The constructors that take
 * attributes read the prefix, attach the input filter and register this view as its own focus
 * listener. The one-argument constructor only attaches a bare filter, so its prefix comes only
 * from setPrefix. Focus handling moves the cursor to the end and empties a field that holds
 * nothing but the prefix. Selection handling keeps a collapsed cursor off index 0.
 */
package app.cydatec.utilities.validation;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import app.cydatec.R;

import com.google.android.material.textfield.TextInputEditText;

/**
 * A custom EditText component that displays a permanent prefix.
 * The prefix is made up of any number of characters and can be set through the attribute "prefix".
 * The prefix cannot be edited or deleted.
 */
public class PrefixEditText extends TextInputEditText implements View.OnFocusChangeListener {

    /**
     * Null when the prefix attribute is absent; the filter then lets text through unprefixed.
     */
    private String prefix;

    /**
     * The attach methods act only on their first call, so each view needs its own filter instance.
     */
    private PrefixEditTextInputFilter inputFilter = new PrefixEditTextInputFilter();

    public PrefixEditText(Context context) {
        super(context);
        inputFilter.attachToPrefixEditText(this);
    }

    public PrefixEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        getPrefixFromAttrs(context, attrs);
        inputFilter.attachToPrefixEditText(this, attrs);
        // A View holds one focus listener, so a later setOnFocusChangeListener call replaces this
        // handler.
        setOnFocusChangeListener(this);
    }

    public PrefixEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        getPrefixFromAttrs(context, attrs);
        inputFilter.attachToPrefixEditText(this, attrs);
        setOnFocusChangeListener(this);
    }


    private void getPrefixFromAttrs(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PrefixEditText);
        prefix = typedArray.getString(R.styleable.PrefixEditText_prefix);
        typedArray.recycle();
    }

    public String getPrefix() {
        return prefix;
    }

    /**
     * @return current text without the prefix
     */
    public String getTextWithoutPrefix() {
        if (getText() != null) {
            if (prefix != null && getText().toString().startsWith(prefix)) {
                String textWithoutPrefix = getText().toString();
                // Each prefix character is removed, regex-escaped, at its first occurrence. Since
                // the text starts with the prefix, every removal takes the front character:
                // "+44123" becomes "44123", then "4123", then "123".
                for (char character : prefix.toCharArray()) {
                    textWithoutPrefix = textWithoutPrefix.replaceFirst(PrefixEditTextInputFilter.escapeChar(character), "");
                }
                return textWithoutPrefix;
            }
            return getText().toString();
        }
        return "";
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus && getText() != null && getText().length() > 0) {
            // move the cursor to the end once the focus change has been handled
            setCursorVisible(false);
            post(() -> {
                setSelection(getText().length());
                setCursorVisible(true);
            });
        }
        // Surrounding whitespace is ignored. With a null prefix the comparison is false, so the
        // text stays.
        if (!hasFocus && getText() != null && getText().toString().trim().equals(prefix)) {
            setText("");
        }
    }


    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        // prevent selection before the prefix
        if (getText() != null
                && selStart == selEnd
                && selStart == 0
                && getText().length() > 0) {
            // Only a collapsed cursor at 0 moves, to just after the first character; ranges and
            // other positions go to the default handling.
            setSelection(1);
        } else {
            super.onSelectionChanged(selStart, selEnd);
        }
    }

    public void setPrefix(String prefix) {
        // Only stores the prefix; the current text isn't changed.
        this.prefix = prefix;
    }
}
