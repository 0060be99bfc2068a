/*
 * Turns a binder into an interface object: it returns the local interface for the descriptor when
 * that is a c_2, and otherwise wraps the binder in tc.a_2.
 */
package com.yandex.metrica.identifiers.impl

import android.os.IBinder
import kotlin.jvm.internal.Lambda

private object n_2 : Lambda<Any>(1), Function1<IBinder, Any> {

    @Suppress("All")
    override operator fun invoke(binder: IBinder): Any {
        return binder.queryLocalInterface(
                "com.yandex.android.advid.service.YandexAdvIdInterface"
        ) as? c_2
            ?: tc.a_2(binder)
    }

}
