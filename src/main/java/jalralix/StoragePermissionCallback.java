/*
 * Handles three kinds of launcher result for a file-upload fragment, with the branch chosen by the
 * callbackType given at construction. Type 0 takes an ActivityResult, type 1 takes a map from
 * permission name to grant flag, and any other value takes a single Boolean grant. Branch 0 starts
 * a permission request after a successful result. Branch 1 and the default call the fragment's
 * route with its document type and max count once access is granted, and the default shows a
 * rationale dialog or asks again when refused. Each branch casts its argument, so a callbackType
 * that does not match the launcher's result type throws ClassCastException.
 */
package jalralix;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Build;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.app.ActivityCompat;

import rentato.ru.residentcabinetandroid.R;
import rentato.ru.residentcabinetandroid.view.main.care_service.upload_documents.JalraLixOwnerFilesFragment;

import app.ui.helpers.DialogClickListener;
import app.ui.helpers.DismissDialogListener;

import java.util.Map;

public final class StoragePermissionCallback implements ActivityResultCallback {
    /**
     * Selects the branch in onActivityResult; the value must match the result type of the launcher
     * this callback is registered with.
     */
    public final int callbackType;
    public final JalraLixOwnerFilesFragment fragment;

    public StoragePermissionCallback(JalraLixOwnerFilesFragment fragment, int i) {
        this.callbackType = i;
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object p0) {
        switch (this.callbackType) {
            case 0:
                ActivityResult result = (ActivityResult) p0;
                JalraLixOwnerFilesFragment fragment = this.fragment;

                // Only a successful activity result requests the permissions.
                if (result.getResultCode() == Activity.RESULT_OK) {
                    // API 33 and above launch the multi-permission launcher with the fragment's
                    // permission array; older versions ask for READ_EXTERNAL_STORAGE alone.
                    if (Build.VERSION.SDK_INT >= 33) {
                        fragment.getPermissionsLauncher().launch(fragment.getPermissions());
                        return;
                    } else {
                        fragment.getPermissionLauncher().launch("android.permission.READ_EXTERNAL_STORAGE");
                        return;
                    }
                }
                return;
            case 1:
                Map permissions = (Map) p0;
                JalraLixOwnerFilesFragment fragment2 = this.fragment;

                // Counts the entries granted true; route runs only when exactly three are granted,
                // so a map with fewer entries, or any refusal among three, ends without routing.
                int i = 0;
                for (Object item : permissions.entrySet()) {
                    Map.Entry entry = (Map.Entry) item;
                    String key = (String) entry.getKey();
                    if (((Boolean) entry.getValue()).booleanValue()) {
                        i++;
                    } else {
                        fragment2.shouldShowRequestPermissionRationale(key);
                    }
                }
                if (i == 3) {
                    fragment2.route(fragment2.getDocumentType(), fragment2.getMaxCount());
                    return;
                }
                return;
            default:
                Boolean isGranted = (Boolean) p0;
                JalraLixOwnerFilesFragment fragment3 = this.fragment;

                if (isGranted.booleanValue()) {
                    fragment3.route(fragment3.getDocumentType(), fragment3.getMaxCount());
                    return;
                } else if (fragment3.shouldShowRequestPermissionRationale("android.permission.READ_EXTERNAL_STORAGE")) {
                    // Both buttons get listener id 5, and only the positive one receives the
                    // fragment.
                    AlertDialog dialog = new AlertDialog.Builder(fragment3.requireContext()).setTitle("Необходимо разрешение").setMessage("Предоставьте доступ к файлам").setPositiveButton("OK", new DialogClickListener(5, fragment3)).setNegativeButton("Отмена", new DismissDialogListener(5)).create();
                    dialog.show();
                    // -2 and -1 are the dialog's negative and positive buttons; the colours are
                    // set after show() because getButton returns the buttons only once the dialog
                    // is shown.
                    dialog.getButton(-2).setTextColor(ActivityCompat.getColor(fragment3.requireContext(), R.color.colorAccent));
                    dialog.getButton(-1).setTextColor(ActivityCompat.getColor(fragment3.requireContext(), R.color.colorAccent));
                    return;
                } else {
                    // With no rationale to show, the request goes straight through ActivityCompat
                    // with request code 4788, so its outcome arrives in the activity's
                    // onRequestPermissionsResult rather than in this callback.
                    ActivityCompat.requestPermissions(fragment3.requireActivity(), new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 4788);
                    return;
                }
        }
    }
}
