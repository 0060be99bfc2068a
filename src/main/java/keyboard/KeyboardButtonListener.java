package keyboard;

import rentato.ru.residentcabinetandroid.view.enter.pincode.utils.KeyboardButtonEnum;

/**
 * Told by the PIN KeyboardView of each key press: digits and clear, and the extra key 10.
 */
public interface KeyboardButtonListener {
    void onButtonPressed(KeyboardButtonEnum keyboardButton);

    void onButton10Click();
}
