package ui.keyboard;

/**
 * Инкапсулирует поведение, которое необходимо выполнить при изменении видимости клавиатуры.
 */
public interface KeyboardVisibilityCallback {

    /**
     * Выполняет желаемое поведение, когда клавиатура появляется или исчезает.
     *
     * @param isVisible клавиатура видна или нет
     */
    void onVisibilityChanged(boolean isVisible);
}
