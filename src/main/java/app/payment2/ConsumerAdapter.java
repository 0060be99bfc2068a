/*
 * Wraps one Function1 so it can be handed to code that expects a ValueConsumer, a ValueMapper or
 * an OnSuccessListener. Each callback passes the function to kotlin.coroutines.a_2.g under the
 * name "$tmp0", then calls the function with the incoming object. kind only selects a switch
 * branch, and every branch in onSuccess and accept runs the same steps. apply is the only path
 * that returns the function's result, cast to Long; the other two drop it.
 */
package app.payment2;

import rentato.ru.residentcabinetandroid.view.enter.signUp.UpdatesFragment;

import callbacks.ValueConsumer;
import callbacks.ValueMapper;

import functions.Function1;

import properties.FragmentDelegate;

import tasks.OnSuccessListener;

public final class ConsumerAdapter implements ValueConsumer, ValueMapper, OnSuccessListener {
    /**
     * Fixed at construction and read only by the switches in onSuccess and accept; apply ignores
     * it. Because the branches are alike, any int value gives the same behaviour.
     */
    public final int kind;
    public final Function1 function;

    public ConsumerAdapter(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final void onSuccess(Object object) {
        switch (kind) {
            case 11: {
                // Touches UpdatesFragment so its static state is initialized
                final FragmentDelegate[] properties = UpdatesFragment.delegatedProperties;
                kotlin.coroutines.a_2.g("$tmp0", function);
                function.invoke(object);
                return;
            }
            default: {
                // The default branch repeats the UpdatesFragment read from case 11, so that access
                // happens before the call for every kind, not just 11.
                final FragmentDelegate[] properties = UpdatesFragment.delegatedProperties;
                kotlin.coroutines.a_2.g("$tmp0", function);
                function.invoke(object);
                return;
            }
        }
    }

    @Override
    public final void accept(Object object) {
        // Kinds 0 to 7, 9, 10, 13 and any other value all take the same path, and the function's
        // result is discarded because accept returns nothing.
        switch (kind) {
            case 0:
                kotlin.coroutines.a_2.g("$tmp0", function);
                function.invoke(object);
                return;
            case 1:
                kotlin.coroutines.a_2.g("$tmp0", function);
                function.invoke(object);
                return;

            case 2:
                kotlin.coroutines.a_2.g("$tmp0", function);
                function.invoke(object);
                return;
            case 3:
                kotlin.coroutines.a_2.g("$tmp0", function);
                function.invoke(object);
                return;
            case 4:
                kotlin.coroutines.a_2.g("$tmp0", function);
                function.invoke(object);
                return;
            case 5:
                kotlin.coroutines.a_2.g("$tmp0", function);
                function.invoke(object);
                return;
            case 6:
                kotlin.coroutines.a_2.g("$tmp0", function);
                function.invoke(object);
                return;
            case 9:
                kotlin.coroutines.a_2.g("$tmp0", function);
                function.invoke(object);
                return;
            case 10:
                kotlin.coroutines.a_2.g("$tmp0", function);
                function.invoke(object);
                return;

            case 7:
                kotlin.coroutines.a_2.g("$tmp0", function);
                function.invoke(object);
                return;

            case 13:
                kotlin.coroutines.a_2.g("$tmp0", function);
                function.invoke(object);
                return;
            default:
                kotlin.coroutines.a_2.g("$tmp0", function);
                function.invoke(object);
                return;
        }
    }

    @Override
    public final Object apply(Object object) {
        kotlin.coroutines.a_2.g("$tmp0", function);
        // The cast throws ClassCastException when the function returns anything but a Long or
        // null; a null result comes back as null.
        return (Long) function.invoke(object);
    }
}
