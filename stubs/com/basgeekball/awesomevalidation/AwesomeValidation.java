// Stand-in for the AwesomeValidation library: checks each registered TextInputLayout's text against its pattern and shows the error message on the ones that fail.
package com.basgeekball.awesomevalidation;

import android.app.Activity;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class AwesomeValidation {
    private static final class Rule {
        final TextInputLayout layout;
        final Pattern pattern;
        final String error;

        Rule(TextInputLayout layout, Pattern pattern, String error) {
            this.layout = layout;
            this.pattern = pattern;
            this.error = error;
        }
    }

    private final List<Rule> rules = new ArrayList<>();
    private int errorTextAppearance;

    /** TEXT_INPUT_LAYOUT, the only style the app uses, puts messages on the TextInputLayouts. */
    public AwesomeValidation(ValidationStyle style) {
    }

    public void setTextInputLayoutErrorTextAppearance(int styleId) {
        errorTextAppearance = styleId;
    }

    public void addValidation(Activity activity, int viewId, String regex, int errMsgId) {
        addValidation(activity, viewId, Pattern.compile(regex), errMsgId);
    }

    public void addValidation(Activity activity, int viewId, Pattern pattern, int errMsgId) {
        rules.add(new Rule(activity.findViewById(viewId), pattern, activity.getString(errMsgId)));
    }

    /** Returns true when every field matches; each failing field shows its message. */
    public boolean validate() {
        boolean valid = true;
        for (Rule rule : rules) {
            EditText editText = rule.layout.getEditText();
            String text = editText == null ? "" : editText.getText().toString();
            if (rule.pattern.matcher(text).matches()) {
                rule.layout.setError(null);
                rule.layout.setErrorEnabled(false);
            } else {
                valid = false;
                rule.layout.setErrorEnabled(true);
                if (errorTextAppearance != 0) {
                    rule.layout.setErrorTextAppearance(errorTextAppearance);
                }
                rule.layout.setError(rule.error);
            }
        }
        return valid;
    }

    /** Removes the messages shown by the last validate(). */
    public void clear() {
        for (Rule rule : rules) {
            rule.layout.setError(null);
            rule.layout.setErrorEnabled(false);
        }
    }
}
