// Stand-in for the 3-D Secure SDK's log settings (logsettings.LogSettings) that logging.emvco.EmvcoLogger
// reads: the level is android.util.Log's INFO.
package logsettings;

import android.util.Log;

public class LogSettings {
    public int level = Log.INFO;
}
