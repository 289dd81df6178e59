/*
 * Turns an EditText's content into the message of a repository report request.
 */
package api;

import android.widget.EditText;

import com.garvara.tv.data.model.report.Report;

import io.reactivex.Observable;
import repository.MediaRepository;

/**
 * Sends the report typed in a report sheet: the field's text is the message.
 */
public final class ReportApi {

    private ReportApi() {
    }

    public static Observable<Report> sendReport(EditText message, MediaRepository repository, String token, String title, String email) {
        // The text is read at call time, so edits made after this call are not sent.
        return repository.sendReport(token, title, email, message.getText().toString());
    }
}
