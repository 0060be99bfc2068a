package compat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import rentato.ru.residentcabinetandroid.data.repository.UserRepository;

import kotlin.coroutines.a_2;

public final class EmailConfirmReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        a_2.g("context", context);
        a_2.g("intent", intent);
        // Only this action string triggers email confirmation; any other broadcast reaching the
        // receiver is ignored.
        if (a_2.b(intent.getAction(), "rentato.ru.residentcabinetandroid.EmailConfirmAction")) {
            UserRepository.INSTANCE.confirmEmail();
        }
    }
}
