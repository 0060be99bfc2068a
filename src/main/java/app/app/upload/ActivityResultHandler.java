/*
 * Turns the results of activities started from ChooseFileDialog into lists of
 * UploadAttachmentModel for the screen that opened the dialog. The type field picks the branch: 0
 * reads the camera photo stored at the dialog's photoPath, while 1 and every other value run the
 * same URI-collecting code on the returned Intent. The static ChooseFileDialog.hostIsCallback flag
 * decides delivery. When it is set, the list goes to the dialog's callback and the dialog is
 * dismissed. When it is clear, the list is posted as a fragment result under "upload_file" and the
 * dialog is popped off the navigation back stack. The file branches also pass on a flag telling
 * whether more than 10 files were offered.
 */
package app.app.upload;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.content.FileProvider;

import rentato.ru.residentcabinetandroid.data.models.UploadAttachmentModel;
import rentato.ru.residentcabinetandroid.view.main.care_service.upload_documents.DocumentsEnum;
import rentato.ru.residentcabinetandroid.view.main.care_service.upload_files_dialog.ChooseFileDialog;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentKt;
import androidx.navigation.fragment.NavHostFragment;

import app.dialog.ChooseFileDialogCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

public final class ActivityResultHandler implements ActivityResultCallback<ActivityResult> {
    /**
     * Fixed at construction and read once per result; any value other than 0 and 1 runs the
     * default branch.
     */
    public final int type;
    /**
     * Every branch reads this dialog's photoPath, arguments, callback and navigation, and acts on
     * its behalf.
     */
    public final ChooseFileDialog dialog;

    public ActivityResultHandler(ChooseFileDialog chooseFileDialog, int i) {
        this.type = i;
        this.dialog = chooseFileDialog;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(ActivityResult obj) {
        boolean overLimit;
        ClipData clipData;
        Uri uri;
        int totalWithArgs;
        int argMaxCount;
        int totalWithMax;
        ClipData clipData2;
        Uri photoUri;
        int totalWithArgs2;
        int argMaxCount2;
        int totalWithMax2;
        boolean overLimit2;
        int sizeInRange;
        int itemCount;
        int maxCount;
        int maxCount2;
        int i15 = this.type;
        ChooseFileDialog chooseFileDialog = this.dialog;
        switch (i15) {
            case 0:
                // photo taken with the camera
                ActivityResult activityResult = obj;
                ChooseFileDialog.Companion companion = ChooseFileDialog.Companion;
                // Throws if the handler was built with a null dialog, before the result is looked
                // at.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(chooseFileDialog, "this$0");
                // A cancelled capture or pick does nothing and leaves the dialog open.
                if (activityResult.getResultCode() == Activity.RESULT_OK) {
                    // photoPath must already name the file the camera wrote; the size check uses
                    // this file's length, and File.length() is 0 when the file does not exist.
                    File file = new File(chooseFileDialog.photoPath);
                    // The content URI comes from the app's FileProvider, whose authority is the
                    // package name plus ".fileprovider"; getUriForFile throws if the path is
                    // outside the provider's configured paths.
                    photoUri = FileProvider.getUriForFile(chooseFileDialog.requireContext(), chooseFileDialog.requireContext().getPackageName() + ".fileprovider", file);
                    String lastPathSegment = photoUri.getLastPathSegment();
                    String str2 = "";
                    // The URI's last segment becomes the attachment name; a null segment is
                    // replaced so the model never receives null.
                    if (lastPathSegment == null) {
                        lastPathSegment = str2;
                    }
                    long length = file.length();
                    // Accepts sizes from 1 to 100,000,000 bytes inclusive. An empty or missing
                    // file (length 0), or one of 100,000,001 bytes, is dropped with no callback,
                    // no navigation and no dismiss, so the dialog stays open.
                    if (1 <= length && length < 100000001) {
                        sizeInRange = 1;
                    } else {
                        sizeInRange = 0;
                    }
                    if (sizeInRange != 0) {
                        // In callback mode the single photo is reported with the limit flag false,
                        // and dismiss runs even when no callback is set.
                        if (ChooseFileDialog.hostIsCallback) {
                            ChooseFileDialogCallback chooseFileDialogCallback = chooseFileDialog.callback;
                            if (chooseFileDialogCallback != null) {
                                chooseFileDialogCallback.onFilesChosen(CollectionsKt.arrayListOf(new UploadAttachmentModel[]{new UploadAttachmentModel(photoUri, length, lastPathSegment)}), false);
                            }
                            chooseFileDialog.dismiss();
                        } else {
                            // In navigation mode only two entries are bundled, the values and the
                            // document type, with no "upload_file_limit" key, so a receiver
                            // reading that key gets its default.
                            Pair[] pairArr = new Pair[2];
                            ArrayList arrayList = CollectionsKt.arrayListOf(new UploadAttachmentModel[]{new UploadAttachmentModel(photoUri, length, lastPathSegment)});
                            pairArr[0] = new Pair("upload_file_values", arrayList);
                            DocumentsEnum typeDocument = chooseFileDialog.getTypeDocument();
                            pairArr[1] = new Pair("upload_file_type", typeDocument);
                            FragmentKt.setFragmentResult(chooseFileDialog, "upload_file", BundleKt.bundleOf(pairArr));
                            NavHostFragment.findNavController(chooseFileDialog).popBackStack();
                        }
                    }
                    return;
                }
                return;
            case 1:
                // files picked by the user
                ActivityResult activityResult2 = obj;
                ChooseFileDialog.Companion companion2 = ChooseFileDialog.Companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(chooseFileDialog, "this$0");
                if (activityResult2.getResultCode() == Activity.RESULT_OK) {
                    // Collects the chosen URIs in pick order before they are turned into
                    // attachments.
                    ArrayList arrayList2 = new ArrayList();
                    Intent intent = activityResult2.getData();
                    if (intent != null) {
                        clipData = intent.getClipData();
                    } else {
                        clipData = null;
                    }
                    // A multiple selection arrives as ClipData, and only the first maxCount items
                    // are kept; a cap of 0 keeps none, and callback mode gets 0 when the dialog
                    // has no arguments.
                    if (clipData != null) {
                        if (ChooseFileDialog.hostIsCallback) {
                            // Callback mode reads the cap from the "max_count_key" argument, while
                            // navigation mode uses getMaxCount().
                            Bundle bundle = chooseFileDialog.getArguments();
                            if (bundle != null) {
                                maxCount = bundle.getInt("max_count_key");
                            } else {
                                maxCount = 0;
                            }
                            itemCount = clipData.getItemCount();
                            if (itemCount > maxCount) {
                                itemCount = maxCount;
                            }
                        } else {
                            itemCount = clipData.getItemCount();
                            maxCount = chooseFileDialog.getMaxCount();
                            if (itemCount > maxCount) {
                                itemCount = maxCount;
                            }
                        }
                        // Example: 7 picked items with a cap of 5 keep items 0 to 4, and the other
                        // two are dropped without notice.
                        for (int i = 0; i < itemCount; i++) {
                            arrayList2.add(clipData.getItemAt(i).getUri());
                        }
                    }
                    // A single pick comes back through getData().
                    if (intent != null) {
                        uri = intent.getData();
                    } else {
                        uri = null;
                    }
                    // The single URI is used only when the list is still empty, so it never
                    // duplicates a ClipData item. This includes the case where a cap of 0 dropped
                    // every ClipData item.
                    if (uri != null && arrayList2.isEmpty()) {
                        arrayList2.add(uri);
                    }
                    // The limit flag is true when the count offered exceeds 10. With ClipData the
                    // count is the full item count before capping; without it, the cap itself is
                    // used. Example: 12 picked items give true even if only 5 are kept, and a
                    // single pick with a cap of 11 also gives true.
                    if (ChooseFileDialog.hostIsCallback) {
                        Bundle bundle2 = chooseFileDialog.getArguments();
                        if (bundle2 != null) {
                            argMaxCount = bundle2.getInt("max_count_key");
                        } else {
                            argMaxCount = 0;
                        }
                        if (clipData != null) {
                            totalWithArgs = clipData.getItemCount();
                        } else {
                            totalWithArgs = argMaxCount + 0;
                        }
                        if (totalWithArgs > 10) {
                            overLimit = true;
                        } else {
                            overLimit = false;
                        }
                    } else {
                        if (clipData != null) {
                            totalWithMax = clipData.getItemCount();
                        } else {
                            totalWithMax = chooseFileDialog.getMaxCount() + 0;
                        }
                        if (totalWithMax > 10) {
                            overLimit = true;
                        } else {
                            overLimit = false;
                        }
                    }
                    // Delivery follows the camera branch, except that each URI goes through
                    // getFileInfo and the limit flag travels with the list.
                    if (ChooseFileDialog.hostIsCallback) {
                        ChooseFileDialogCallback chooseFileDialogCallback2 = chooseFileDialog.callback;
                        if (chooseFileDialogCallback2 != null) {
                            ArrayList arrayList3 = new ArrayList(arrayList2.size());
                            Iterator it = arrayList2.iterator();
                            while (it.hasNext()) {
                                // Each URI becomes an attachment through getFileInfo, in pick
                                // order.
                                arrayList3.add(chooseFileDialog.getFileInfo((Uri) it.next()));
                            }
                            // The callback gets the attachments and the limit flag; dismiss
                            // follows whether or not a callback is set.
                            chooseFileDialogCallback2.onFilesChosen(arrayList3, overLimit);
                        }
                        chooseFileDialog.dismiss();
                    } else {
                        // Navigation mode bundles three entries: the values, the limit flag under
                        // "upload_file_limit" and the document type.
                        Pair[] pairArr2 = new Pair[3];
                        ArrayList arrayList4 = new ArrayList(arrayList2.size());
                        Iterator it2 = arrayList2.iterator();
                        while (it2.hasNext()) {
                            arrayList4.add(chooseFileDialog.getFileInfo((Uri) it2.next()));
                        }
                        pairArr2[0] = new Pair("upload_file_values", arrayList4);
                        Boolean valueOf = Boolean.valueOf(overLimit);
                        pairArr2[1] = new Pair("upload_file_limit", valueOf);
                        DocumentsEnum typeDocument2 = chooseFileDialog.getTypeDocument();
                        pairArr2[2] = new Pair("upload_file_type", typeDocument2);
                        // The result is posted under "upload_file" before the dialog is popped; a
                        // result code other than RESULT_OK posts nothing and leaves the dialog in
                        // place.
                        FragmentKt.setFragmentResult(chooseFileDialog, "upload_file", BundleKt.bundleOf(pairArr2));
                        NavHostFragment.findNavController(chooseFileDialog).popBackStack();
                    }
                }
                return;
            default:
                // Repeats case 1 step by step with its own local names, so a change to file-pick
                // handling has to be made in both branches to keep them the same.
                ActivityResult activityResult3 = obj;
                ChooseFileDialog.Companion companion3 = ChooseFileDialog.Companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(chooseFileDialog, "this$0");
                if (activityResult3.getResultCode() == Activity.RESULT_OK) {
                    ArrayList arrayList5 = new ArrayList();
                    Intent intent2 = activityResult3.getData();
                    if (intent2 != null) {
                        clipData2 = intent2.getClipData();
                    } else {
                        clipData2 = null;
                    }
                    // Same capping rule as case 1: the "max_count_key" argument in callback mode,
                    // getMaxCount() otherwise.
                    if (clipData2 != null) {
                        if (ChooseFileDialog.hostIsCallback) {
                            Bundle bundle3 = chooseFileDialog.getArguments();
                            if (bundle3 != null) {
                                maxCount2 = bundle3.getInt("max_count_key");
                            } else {
                                maxCount2 = 0;
                            }
                            itemCount = clipData2.getItemCount();
                            if (itemCount > maxCount2) {
                                itemCount = maxCount2;
                            }
                        } else {
                            itemCount = clipData2.getItemCount();
                            maxCount2 = chooseFileDialog.getMaxCount();
                            if (itemCount > maxCount2) {
                                itemCount = maxCount2;
                            }
                        }
                        for (int i = 0; i < itemCount; i++) {
                            arrayList5.add(clipData2.getItemAt(i).getUri());
                        }
                    }
                    if (intent2 != null) {
                        uri = intent2.getData();
                    } else {
                        uri = null;
                    }
                    // As in case 1, getData() is added only when the capped ClipData left the list
                    // empty.
                    if (uri != null && arrayList5.isEmpty()) {
                        arrayList5.add(uri);
                    }
                    // Same limit rule: the ClipData count before capping, or the cap when there is
                    // no ClipData, compared against 10.
                    if (ChooseFileDialog.hostIsCallback) {
                        Bundle bundle4 = chooseFileDialog.getArguments();
                        if (bundle4 != null) {
                            argMaxCount2 = bundle4.getInt("max_count_key");
                        } else {
                            argMaxCount2 = 0;
                        }
                        if (clipData2 != null) {
                            totalWithArgs2 = clipData2.getItemCount();
                        } else {
                            totalWithArgs2 = argMaxCount2 + 0;
                        }
                        if (totalWithArgs2 > 10) {
                            overLimit2 = true;
                        } else {
                            overLimit2 = false;
                        }
                    } else {
                        if (clipData2 != null) {
                            totalWithMax2 = clipData2.getItemCount();
                        } else {
                            totalWithMax2 = chooseFileDialog.getMaxCount() + 0;
                        }
                        if (totalWithMax2 > 10) {
                            overLimit2 = true;
                        } else {
                            overLimit2 = false;
                        }
                    }
                    if (ChooseFileDialog.hostIsCallback) {
                        ChooseFileDialogCallback chooseFileDialogCallback3 = chooseFileDialog.callback;
                        if (chooseFileDialogCallback3 != null) {
                            ArrayList arrayList6 = new ArrayList(arrayList5.size());
                            Iterator it3 = arrayList5.iterator();
                            while (it3.hasNext()) {
                                arrayList6.add(chooseFileDialog.getFileInfo((Uri) it3.next()));
                            }
                            chooseFileDialogCallback3.onFilesChosen(arrayList6, overLimit2);
                        }
                        chooseFileDialog.dismiss();
                    } else {
                        // Bundled under the same three keys as case 1, so receivers need no way to
                        // tell which launcher produced the result.
                        Pair[] pairArr3 = new Pair[3];
                        ArrayList arrayList7 = new ArrayList(arrayList5.size());
                        Iterator it4 = arrayList5.iterator();
                        while (it4.hasNext()) {
                            arrayList7.add(chooseFileDialog.getFileInfo((Uri) it4.next()));
                        }
                        pairArr3[0] = new Pair("upload_file_values", arrayList7);
                        Boolean valueOf2 = Boolean.valueOf(overLimit2);
                        pairArr3[1] = new Pair("upload_file_limit", valueOf2);
                        DocumentsEnum typeDocument3 = chooseFileDialog.getTypeDocument();
                        pairArr3[2] = new Pair("upload_file_type", typeDocument3);
                        FragmentKt.setFragmentResult(chooseFileDialog, "upload_file", BundleKt.bundleOf(pairArr3));
                        NavHostFragment.findNavController(chooseFileDialog).popBackStack();
                    }
                }
                return;
        }
    }
}
