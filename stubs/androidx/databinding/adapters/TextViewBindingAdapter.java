// Stand-in for androidx.databinding.adapters.TextViewBindingAdapter of the data binding adapters
// library (databinding-adapters, not served here): the android:text setter the bindings call.
package androidx.databinding.adapters;

import android.text.TextUtils;
import android.widget.TextView;

public class TextViewBindingAdapter {
    /** Sets the text only when it differs, so an unchanged text keeps its selection and spans. */
    public static void setText(TextView view, CharSequence text) {
        if (!TextUtils.equals(text, view.getText())) view.setText(text);
    }
}
