/*
 * Holds a classifier category type, four selection slots (group, item, subitem, extra) that every
 * constructor starts as null, and a default model fixed at construction.
 */
package app.classifier;

import rentato.ru.residentcabinetandroid.data.models.ClassifierCategoryModel;

public final class ClassifierSelection {
    public final int categoryType;
    public ClassifierCategoryModel selectedGroup;
    public ClassifierCategoryModel selectedItem;
    public ClassifierCategoryModel selectedSubitem;
    public ClassifierCategoryModel selectedExtra;
    public final ClassifierCategoryModel defaultModel;

    public ClassifierSelection(int categoryType) {
        // Mask 0x20 makes the three-argument constructor ignore the passed null, so defaultModel
        // ends up null.
        this(categoryType, null, 0x20);
    }

    public ClassifierSelection(int categoryType, ClassifierCategoryModel category) {
        // Mask 0 has bit 0x20 clear, so the given category becomes defaultModel.
        this(categoryType, category, 0);
    }

    public ClassifierSelection(int categoryType, ClassifierCategoryModel defaultModel, int defaultsMask) {
        this.categoryType = categoryType;
        selectedGroup = null;
        selectedItem = null;
        selectedSubitem = null;
        selectedExtra = null;

        // bit 0x20 of the defaults mask leaves the default model unset
        this.defaultModel = (defaultsMask & 0x20) != 0 ? null : defaultModel;
    }
}
