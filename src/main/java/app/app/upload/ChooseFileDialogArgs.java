/*
 * Holds the dialog's two navigation arguments, maxCount and typeDocument, in a name-keyed map. The
 * map is filled by fromBundle. The getters cast the map entries, and equals, hashCode and toString
 * are built on those getters.
 */
package app.app.upload;

import android.os.Bundle;
import android.os.Parcelable;

import rentato.ru.residentcabinetandroid.view.main.care_service.upload_documents.DocumentsEnum;

import java.io.Serializable;
import java.util.HashMap;

public final class ChooseFileDialogArgs {
    /**
     * After fromBundle both keys are present. An instance made with the no-argument constructor is
     * empty, so getMaxCount throws when it unboxes the missing entry.
     */
    public final HashMap values = new HashMap();

    public ChooseFileDialogArgs() {
    }

    public static ChooseFileDialogArgs fromBundle(Bundle bundle) {
        ChooseFileDialogArgs chooseFileDialogArgs = new ChooseFileDialogArgs();
        // The Bundle needs this class loader to unparcel the DocumentsEnum value.
        bundle.setClassLoader(ChooseFileDialogArgs.class.getClassLoader());
        // A missing maxCount is stored as 0, so the dialog then keeps no items from a multiple
        // selection.
        if (bundle.containsKey("maxCount")) {
            chooseFileDialogArgs.values.put("maxCount", Integer.valueOf(bundle.getInt("maxCount")));
        } else {
            chooseFileDialogArgs.values.put("maxCount", 0);
        }
        if (bundle.containsKey("typeDocument")) {
            // typeDocument is read only if its type can live in a Bundle. A present but null value
            // throws, and so does a missing key, so a successful call always holds a non-null
            // typeDocument.
            if (Parcelable.class.isAssignableFrom(DocumentsEnum.class) || Serializable.class.isAssignableFrom(DocumentsEnum.class)) {
                DocumentsEnum documentsEnum = (DocumentsEnum) bundle.get("typeDocument");
                if (documentsEnum == null) {
                    throw new IllegalArgumentException("Argument \"typeDocument\" is marked as non-null but was passed a null value.");
                } else {
                    chooseFileDialogArgs.values.put("typeDocument", documentsEnum);
                    return chooseFileDialogArgs;
                }
            } else {
                throw new UnsupportedOperationException(DocumentsEnum.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"typeDocument\" is missing and does not have an android:defaultValue");
        }
    }

    public final int getMaxCount() {
        return ((Integer) this.values.get("maxCount")).intValue();
    }

    public final DocumentsEnum getTypeDocument() {
        return (DocumentsEnum) this.values.get("typeDocument");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ChooseFileDialogArgs.class != obj.getClass()) {
            return false;
        }
        ChooseFileDialogArgs chooseFileDialogArgs = (ChooseFileDialogArgs) obj;
        // Key presence and value are compared for both arguments; a difference in any of them
        // makes the objects unequal.
        if (this.values.containsKey("maxCount") != chooseFileDialogArgs.values.containsKey("maxCount") || getMaxCount() != chooseFileDialogArgs.getMaxCount() || this.values.containsKey("typeDocument") != chooseFileDialogArgs.values.containsKey("typeDocument")) {
            return false;
        }
        if (getTypeDocument() == null ? chooseFileDialogArgs.getTypeDocument() == null : getTypeDocument().equals(chooseFileDialogArgs.getTypeDocument())) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Example: maxCount 3 with a null typeDocument hashes to (3 + 31) * 31 = 1054.
        return ((getMaxCount() + 31) * 31) + (getTypeDocument() != null ? getTypeDocument().hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ChooseFileDialogArgs{maxCount=" + getMaxCount() + ", typeDocument=" + getTypeDocument() + "}";
    }
}
