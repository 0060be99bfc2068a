/*
 * Static attribute id arrays: keyboard and forgot-pin dialog attributes, the empty and full pin
 * dots, and a third array with one id given only as a number.
 */
package app.listeners;

import rentato.ru.residentcabinetandroid.R;

public abstract class ThemeAttributes {
    public static final int[] primaryAttrs = {R.attr.lp_keyboard_button_image, R.attr.lp_keyboard_button_ripple_enabled, R.attr.lp_keyboard_button_text, R.attr.lp_pin_forgot_dialog_content, R.attr.lp_pin_forgot_dialog_negative, R.attr.lp_pin_forgot_dialog_positive, R.attr.lp_pin_forgot_dialog_title};
    public static final int[] secondaryAttrs = {R.attr.lp_empty_pin_dot, R.attr.lp_full_pin_dot};
    public static final int[] tertiaryAttrs = {2130968921};
}
