/*
 * Base for form fields bound through data binding: text and error are observable, and passing
 * means error is null. The text field remembers its first value and keeps changed up to date on
 * each later set. The focus and text-watcher listeners it hands out both call validate(), which
 * subclasses override. Subclasses store string resource ids in error, or give this field and error
 * to apiRepositoryNetwork for remote checks.
 */
package app.cydatec.utilities.validation;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.ObservableField;

import javax.inject.Inject;

import app.cydatec.BaseApplication;
import app.cydatec.api.rep.ApiRepositoryNetwork;

import timber.log.Timber;

public class ParentField {
    /**
     * True while the latest value set on text differs from the first one, and false again once it
     * is set back.
     */
    protected boolean changed;
    @Inject
    ApiRepositoryNetwork apiRepositoryNetwork;
    protected final boolean remoteValidation;
    public ObservableField<String> text;
    public ObservableField<Object> error;
    protected boolean required;
    private onFocusChangeListener listener;

    /**
     * False by default; the email, password and phone fields run no check until
     * setErrorEnabled(true) is called.
     */
    private boolean isErrorEnabled;

    public ParentField(boolean required, boolean remoteValidation) {
        this.required = required;
        this.remoteValidation = remoteValidation;
        // Injection runs in the constructor, so the app component must already exist and
        // apiRepositoryNetwork is set before any validate call.
        BaseApplication.getAppComponent().inject(this);
        this.text = new ObservableField<String>() {
            private String initialValue;
            private boolean isInitialValue = true;

            @Override
            public void set(String value) {
                super.set(value);
                if (isInitialValue) {
                    initialValue = value;
                    isInitialValue = false;
                } else {
                    if (!value.equals(initialValue))
                        changed = true;
                    else
                        changed = false;
                }
            }
        };
        error = new ObservableField<>();
    }

    protected boolean isEmpty(String fieldValue) {
        return fieldValue == null || fieldValue.equals("");
    }

    public ObservableField<Object> getError() {
        return error;
    }

    public View.OnFocusChangeListener getOnFocusListener() {
        return new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Gaining focus clears the error while the user edits. The listener is told before
                // validation runs, so on focus loss it sees the state from before the check.
                if (hasFocus) {
                    if (error != null)
                        error.set(null);
                }
                if (listener != null) {
                    listener.onfocusChange(ParentField.this, hasFocus);
                }
                if (!hasFocus) {
                    Timber.i("Will validate");
                    validate();
                }
            }
        };
    }

    public ObservableField<String> getText() {
        return text;
    }

    public TextWatcher getTextWatcherListener() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit runs validate(), so the error follows the text as the user types.
                Timber.i("Will validate");
                validate();
            }
        };
    }

    public boolean isErrorEnabled() {
        return isErrorEnabled;
    }

    public boolean isPassed() {
        // A field that isn't required never sets error in its checks, so it passes unless error
        // was set elsewhere.
        return error.get() == null;
    }

    public boolean isRequired() {
        return required;
    }

    public void setError(Object error) {
        this.error.set(error);
    }

    public void setErrorEnabled(boolean errorEnabled) {
        isErrorEnabled = errorEnabled;
    }

    public void setOnFocusChangeListener(onFocusChangeListener listener) {
        this.listener = listener;
    }

    public interface onFocusChangeListener {
        void onfocusChange(ParentField parentField, boolean isFocused);
    }

    public boolean validate() {
        //do nothing here
        return isPassed();
    }
}
