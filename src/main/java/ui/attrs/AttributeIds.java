package ui.attrs;

/**
 * Идентификаторы атрибутов styleable-набора.
 */
public abstract class AttributeIds {

    /**
     * Keep the ascending order and the positions, because styled attribute results are indexed by
     * each entry's position.
     */
    public static final int[] attributeIds = {
            16843071,
            16843072,
            2130968726,
            2130968727,
            2130968728,
            2130968730,
            2130968731,
            2130968732,
            2130968871,
            2130968872,
            2130968874,
            2130968875,
            2130968877,
    };
}
