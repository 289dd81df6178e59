/*
 * Listener for the search box that, after each edit, either resets the results area and hides the
 * keyboard when the text is empty, or shows the progress bar and pushes the text into the
 * fragment's query subject. Meanwhile the clear button follows whether the trimmed text is
 * non-empty.
 */
package ui.search;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.garvara.tv.data.local.entity.Media;

import java.util.List;

public class SearchTextWatcher implements TextWatcher {
    public final SearchFragment fragment;
    public final io.reactivex.subjects.PublishSubject subject;


    public SearchTextWatcher(SearchFragment fragment, io.reactivex.subjects.PublishSubject subject) {
        this.fragment = fragment;
        this.subject = subject;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The text is trimmed here, so input of only spaces hides the clear button, while
        // afterTextChanged still sends it as a query.
        if (s.toString().trim().length() == 0) {
            fragment.binding.clearButton.setVisibility(View.GONE);
        } else {
            fragment.binding.clearButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (s.toString().equals("")) {
            List<Media> mediaList = fragment.mediaList;
            // With a null mediaList the layouts are left as they are.
            if (mediaList != null) {
                mediaList.clear();
                fragment.binding.noResultsLayout.setVisibility(View.VISIBLE);
                fragment.binding.suggestedLayout.setVisibility(View.GONE);
                fragment.binding.clearButton.setVisibility(View.GONE);
            }
        }
        if (s.toString().isEmpty()) {
            fragment.hideKeyboard();
        } else {
            fragment.binding.progressBar.setVisibility(View.VISIBLE);
            subject.onNext(s.toString());
        }
    }
}
