/*
 * Handles three kinds of result for the ticket-creation fragment, chosen by the kind fixed at
 * construction. Kind 0 takes an ActivityResult and, on RESULT_OK, asks for media permissions on
 * API 33 and above or for external-storage read below that. Kind 1 takes a multiple-permission map
 * and opens the file picker when exactly three are granted. Any other kind takes a single Boolean
 * grant and then opens the picker, requests again or shows a rationale.
 */
package app.ticket.nav;

import android.app.Activity;
import android.os.Build;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.app.ActivityCompat;

import rentato.ru.residentcabinetandroid.view.main.care_service.TicketCreateFragment;


import java.util.Iterator;
import java.util.Map;

public final class TicketCreateResultCallback implements ActivityResultCallback {
    /**
     * 0 for an activity result, 1 for a permission map, and any other value for a single Boolean
     * grant.
     */
    public final int kind;
    public final TicketCreateFragment fragment;

    public TicketCreateResultCallback(TicketCreateFragment ticketCreateFragment, int i) {
        this.kind = i;
        this.fragment = ticketCreateFragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        TicketCreateFragment ticketCreateFragment = this.fragment;
        switch (this.kind) {
            case 0:
                ActivityResult activityResult = (ActivityResult) obj;
                // Only RESULT_OK continues to the permission request.
                if (activityResult.getResultCode() == Activity.RESULT_OK) {
                    // From API 33 the platform uses granular media permissions in place of reading
                    // external storage.
                    if (Build.VERSION.SDK_INT >= 33) {
                        ticketCreateFragment.mediaPermissionsLauncher.launch(ticketCreateFragment.mediaPermissions);
                    } else {
                        ticketCreateFragment.storagePermissionLauncher.launch("android.permission.READ_EXTERNAL_STORAGE");
                    }
                }
                break;
            case 1:
                Map map = (Map) obj;
                Iterator it = map.entrySet().iterator();
                // Counts the granted entries; for a denied entry the rationale check is called and
                // its result ignored.
                int i = 0;
                while (it.hasNext()) {
                    Map.Entry entry = (Map.Entry) it.next();
                    String str = (String) entry.getKey();
                    if (((Boolean) entry.getValue()).booleanValue()) {
                        i++;
                    } else {
                        ticketCreateFragment.shouldShowRequestPermissionRationale(str);
                    }
                }
                // Needs exactly three grants; a map with two true and one false leaves the picker
                // closed.
                if (i == 3) {
                    ticketCreateFragment.openFilePicker();
                }
                break;
            default:
                Boolean bool = (Boolean) obj;
                // A null Boolean throws NullPointerException on unboxing here.
                if (!bool.booleanValue()) {
                    // When denied and no rationale is due, the permission is requested again
                    // directly; otherwise the fragment explains the need first.
                    if (!ticketCreateFragment.shouldShowRequestPermissionRationale("android.permission.READ_EXTERNAL_STORAGE")) {
                        ActivityCompat.requestPermissions(ticketCreateFragment.requireActivity(), new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 4788);
                        break;
                    } else {
                        ticketCreateFragment.showPermissionRationale();
                        break;
                    }
                } else {
                    ticketCreateFragment.openFilePicker();
                    break;
                }
        }
    }
}
