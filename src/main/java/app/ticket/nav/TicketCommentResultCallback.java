/*
 * Handles three kinds of result for the comment-creation fragment, chosen by the kind fixed at
 * construction. Kind 0 takes an ActivityResult and, on RESULT_OK, starts a permission request: the
 * fragment's media permission set on API 33 and above, or external-storage read below that. Kind 1
 * takes a multiple-permission result map and opens the file picker when exactly three permissions
 * were granted. Any other kind takes a single Boolean grant and then opens the picker, requests
 * the permission again or shows a dialog.
 */
package app.ticket.nav;

import android.app.Activity;
import android.os.Build;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.app.ActivityCompat;

import rentato.ru.residentcabinetandroid.view.main.care_service.TicketCommentCreateFragment;

import java.util.Iterator;
import java.util.Map;

public final class TicketCommentResultCallback implements ActivityResultCallback {
    /**
     * 0 for an activity result, 1 for a permission map, and any other value for a single Boolean
     * grant.
     */
    public final int kind;
    public final TicketCommentCreateFragment fragment;

    public TicketCommentResultCallback(TicketCommentCreateFragment ticketCommentCreateFragment, int i) {
        this.kind = i;
        this.fragment = ticketCommentCreateFragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        TicketCommentCreateFragment ticketCommentCreateFragment = this.fragment;
        switch (this.kind) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ticketCommentCreateFragment, "this$0");
                // Any result code other than RESULT_OK does nothing.
                if (((ActivityResult) obj).getResultCode() == Activity.RESULT_OK) {
                    // From API 33 the platform uses granular media permissions in place of reading
                    // external storage, so the request depends on the SDK level.
                    if (Build.VERSION.SDK_INT >= 33) {
                        ticketCommentCreateFragment.mediaPermissionsLauncher.launch(ticketCommentCreateFragment.permissions);
                    } else {
                        ticketCommentCreateFragment.storagePermissionLauncher.launch("android.permission.READ_EXTERNAL_STORAGE");
                    }
                }
                break;
            case 1:
                Map map = (Map) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ticketCommentCreateFragment, "this$0");
                // Counts the granted entries; a denied entry only calls shouldShowRationale, and
                // its result is discarded.
                Iterator it = map.entrySet().iterator();
                int i = 0;
                while (it.hasNext()) {
                    Map.Entry entry = (Map.Entry) it.next();
                    String str = (String) entry.getKey();
                    if (((Boolean) entry.getValue()).booleanValue()) {
                        i++;
                    } else {
                        ticketCommentCreateFragment.shouldShowRationale(str);
                    }
                }
                // Exactly three grants are required. For example, three true values open the
                // picker, while two true and one false do not, and neither does a count above
                // three.
                if (i == 3) {
                    ticketCommentCreateFragment.openFilePicker();
                }
                break;
            default:
                Boolean bool = (Boolean) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ticketCommentCreateFragment, "this$0");
                // Throws if the grant Boolean is null.
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bool, "isGranted");
                if (!bool.booleanValue()) {
                    // When denied and no rationale is due, the permission is requested again
                    // through ActivityCompat; otherwise the fragment's dialog explains why it is
                    // needed.
                    if (!ticketCommentCreateFragment.shouldShowRationale("android.permission.READ_EXTERNAL_STORAGE")) {
                        ActivityCompat.requestPermissions(ticketCommentCreateFragment.requireActivity(), new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 4788);
                        break;
                    } else {
                        ticketCommentCreateFragment.showPermissionDialog();
                        break;
                    }
                } else {
                    // Granted, so the picker opens at once.
                    ticketCommentCreateFragment.openFilePicker();
                    break;
                }
        }
    }
}
