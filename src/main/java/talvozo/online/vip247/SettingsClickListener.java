/*
 * Dialog click handler that opens the system Settings screen, whichever button was pressed.
 */
package talvozo.online.vip247;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

final class SettingsClickListener implements DialogInterface.OnClickListener {
    final MainA247 activity;

    SettingsClickListener(MainA247 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        //Open Setting activity
        activity.startActivity(new Intent(Settings.ACTION_SETTINGS));
    }
}
