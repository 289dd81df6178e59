/*
 * Hosts the downloads list in a screen with a toolbar and adds two options-menu entries, one
 * starting the browser activity and one the settings activity. The list fragment is added only on
 * a fresh start; after recreation the fragment manager restores it.
 */
package app.downloadui;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.garvara.tv.R;
import com.garvara.tv.ui.downloadmanager.ui.browser.BrowserActivity;
import com.garvara.tv.ui.downloadmanager.ui.settings.SettingsActivity;

import downloads.DownloadsFragment;

/**
 * The download manager's screen: the downloads list, with the way to the browser (to find
 * links) and to the download settings.
 */
public class DownloadsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_downloads);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.downloads);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // Up closes this activity rather than navigating to a parent.
        toolbar.setNavigationOnClickListener(v -> finish());
        // Only on first creation; otherwise recreation would replace the restored fragment with a
        // second new one.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.download_fragment_container, new DownloadsFragment(), DownloadsFragment.class.getSimpleName())
                    .commit();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Ids come from resources so onOptionsItemSelected can match them; the browser entry sits
        // in the bar when there is room, while settings goes to the overflow.
        menu.add(Menu.NONE, R.id.browser_menu, 0, R.string.browser).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        menu.add(Menu.NONE, R.id.settings_menu, 1, R.string.settings);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.browser_menu) {
            startActivity(new Intent(this, BrowserActivity.class));
            return true;
        } else if (id == R.id.settings_menu) {
            startActivity(new Intent(this, SettingsActivity.class));
            return true;
        }
        // Any other item, such as home, falls through to the default handling.
        return super.onOptionsItemSelected(item);
    }
}
