/*
 * Turns a binder into an interface object: it returns the local interface for the descriptor when
 * that is a tc.c_2, and otherwise wraps the binder in tc.b_2.
 */
package com.yandex.metrica.identifiers.impl

import android.os.IBinder
import kotlin.jvm.internal.Lambda

private object q_2 : Lambda<Any>(1), Function1<IBinder, Any> {

    @Suppress("All")
    override operator fun invoke(binder: IBinder): Any {
        return binder.queryLocalInterface(
                "com.uodis.opendevice.aidl.OpenDeviceIdentifierService"
        ) as? tc.c_2
            ?: tc.b_2(binder)
    }

}
