/*
 * Ordered attribute ids for a styleable set: two fixed numeric ids, then the card background,
 * corner, elevation, overlap, compat padding and content padding attributes.
 */
package ui.attrs;

import rentato.ru.residentcabinetandroid.R;

/**
 * Идентификаторы атрибутов styleable-набора.
 */
public abstract class AttributeIds {

    /**
     * When this array is passed to obtainStyledAttributes, each position becomes the index in the
     * returned TypedArray, so entries must keep their order.
     */
    public static final int[] attributeIds = {
            16843071,
            16843072,
            R.attr.cardBackgroundColor,
            R.attr.cardCornerRadius,
            R.attr.cardElevation,
            R.attr.cardMaxElevation,
            R.attr.cardPreventCornerOverlap,
            R.attr.cardUseCompatPadding,
            R.attr.contentPadding,
            R.attr.contentPaddingBottom,
            R.attr.contentPaddingLeft,
            R.attr.contentPaddingRight,
            R.attr.contentPaddingTop,
    };
}
