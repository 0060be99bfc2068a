/*
 * Receives a broadcast and calls confirmEmail on the shared UserRepository instance only when the
 * action matches the app's email-confirm action string, so any other action is ignored.
 */
package compat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import rentato.ru.residentcabinetandroid.data.repository.UserRepository;

import kotlin.jvm.internal.Intrinsics;

public final class EmailConfirmReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        // Intrinsics.areEqual accepts a null action, which simply fails the match.
        if (Intrinsics.areEqual(intent.getAction(), "rentato.ru.residentcabinetandroid.EmailConfirmAction")) {
            UserRepository.INSTANCE.confirmEmail();
        }
    }
}
