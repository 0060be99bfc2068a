/*
 * Handles three kinds of result for the ticket-return fragment, chosen by the kind fixed at
 * construction. Kind 0 takes an ActivityResult and, on RESULT_OK, launches the media permission
 * request on API 33 and above or the external-storage read request below that. Kind 1 takes the
 * multiple-permission map and opens the file picker only when exactly three permissions were
 * granted. Any other kind takes a single Boolean grant and then opens the picker, requests the
 * permission again or shows a rationale.
 */
package app.ticket.nav;

import android.app.Activity;
import android.os.Build;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.app.ActivityCompat;

import rentato.ru.residentcabinetandroid.view.main.care_service.TicketReturnFragment;

import java.util.Iterator;
import java.util.Map;

public final class TicketReturnResultCallback implements ActivityResultCallback {
    /**
     * 0 for an activity result, 1 for a permission map, and any other value for a single Boolean
     * grant.
     */
    public final int kind;
    public final TicketReturnFragment fragment;

    public TicketReturnResultCallback(TicketReturnFragment ticketReturnFragment, int i) {
        this.kind = i;
        this.fragment = ticketReturnFragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        TicketReturnFragment ticketReturnFragment = this.fragment;
        switch (this.kind) {
            case 0:
                ActivityResult activityResult = (ActivityResult) obj;
                // Throws if the fragment reference is null.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ticketReturnFragment, "this$0");
                // Results other than RESULT_OK are ignored.
                if (activityResult.getResultCode() == Activity.RESULT_OK) {
                    // From API 33 the platform uses granular media permissions in place of reading
                    // external storage, so the request depends on the SDK level.
                    if (Build.VERSION.SDK_INT >= 33) {
                        ticketReturnFragment.mediaPermissionsLauncher.launch(ticketReturnFragment.mediaPermissions);
                    } else {
                        ticketReturnFragment.storagePermissionLauncher.launch("android.permission.READ_EXTERNAL_STORAGE");
                    }
                }
                break;
            case 1:
                Map map = (Map) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ticketReturnFragment, "this$0");
                Iterator it = map.entrySet().iterator();
                // Counts the granted entries; for a denied entry shouldShowRationale is called and
                // its result discarded.
                int i = 0;
                while (it.hasNext()) {
                    Map.Entry entry = (Map.Entry) it.next();
                    String str = (String) entry.getKey();
                    if (((Boolean) entry.getValue()).booleanValue()) {
                        i++;
                    } else {
                        ticketReturnFragment.shouldShowRationale(str);
                    }
                }
                // Exactly three grants open the picker. For example, three true values pass, but
                // two true and one false do not.
                if (i == 3) {
                    ticketReturnFragment.openFilePicker();
                }
                break;
            default:
                Boolean bool = (Boolean) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ticketReturnFragment, "this$0");
                // Throws if the grant Boolean is null.
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bool, "isGranted");
                if (!bool.booleanValue()) {
                    // When denied and no rationale is due, the permission is requested again
                    // directly; otherwise the fragment shows its rationale.
                    if (!ticketReturnFragment.shouldShowRationale("android.permission.READ_EXTERNAL_STORAGE")) {
                        ActivityCompat.requestPermissions(ticketReturnFragment.requireActivity(), new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 4788);
                        break;
                    } else {
                        ticketReturnFragment.showPermissionRationale();
                        break;
                    }
                } else {
                    // Granted, so the picker opens at once.
                    ticketReturnFragment.openFilePicker();
                    break;
                }
        }
    }
}
