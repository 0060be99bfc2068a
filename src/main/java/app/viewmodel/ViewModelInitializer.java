package app.viewmodel;

import ae.l_2;

/**
 * Pairs a view model class with the function that builds it from the creation extras.
 */
public final class ViewModelInitializer {
    public final Class clazz;
    public final l_2 initializer;

    public ViewModelInitializer(Class clazz, l_2 initializer) {
        this.clazz = clazz;
        this.initializer = initializer;
    }
}
