/*
 * Wraps a SumDialog as a KeyboardListener and holds the dialog; it adds no methods of its own.
 */
package app.payment;

import rentato.ru.residentcabinetandroid.view.main.paymoweb.SumDialog;

import keyboard.KeyboardListener;

public final class FragmentHolder implements KeyboardListener {

    public final SumDialog fragment;

    public FragmentHolder(SumDialog fragment) {
        this.fragment = fragment;
    }
}
