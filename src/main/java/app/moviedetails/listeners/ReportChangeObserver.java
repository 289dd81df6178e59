package app.moviedetails.listeners;

import android.app.Dialog;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.garvara.tv.data.model.report.Report;
import com.garvara.tv.ui.moviedetails.MovieDetailsActivity;

/**
 * The answer to a report sent from the movie details report sheet (ActionClickListener2 kind 0):
 * once it arrives the sheet closes and a toast confirms it. A null report leaves the sheet open.
 */
public final class ReportChangeObserver implements Observer<Report> {
    public final MovieDetailsActivity activity;
    public final Dialog dialog;
    public final int kind;

    public ReportChangeObserver(MovieDetailsActivity activity, Dialog dialog, int kind) {
        this.activity = activity;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onChanged(Report report) {
        if (report != null) {
            dialog.dismiss();
            Toast.makeText(activity, "Your report has been submitted successfully", Toast.LENGTH_SHORT).show();
        }
    }
}
