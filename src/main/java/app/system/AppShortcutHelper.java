/*
 * Holds a Context and uses it for several separate jobs: package lookups, instant-app checks on
 * binder callers, rebuilding the launcher's dynamic shortcuts, logging service rebind and unbind
 * through the ServiceHost logger, and loading GlideModule classes by name. It also starts a
 * background load on a one-thread executor, and as a LoaderFactory it returns a ContextLoader over
 * the same context. The constructors decide whether that context is the one given or its
 * application context.
 */
package app.system;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.os.Binder;
import android.os.Build;
import android.os.Process;

import androidx.emoji2.text.j_2;
import androidx.emoji2.text.m_2;

import rentato.ru.residentcabinetandroid.R;
import rentato.ru.residentcabinetandroid.data.repository.UserRepository;
import rentato.ru.residentcabinetandroid.view.main.NewMainActivity;

import app.ui.helpers.ApiCompatHelper;
import app.ui.helpers.ShortcutCompatHelper;
import app.widget.EmergencyAlarmHelper;

import com.bumptech.glide.e_2;
import com.bumptech.glide.f_2;

import compat.ViewBindingHelper;

import emoji.LoadCallback;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import loader.ContextLoader;
import loader.Loader;
import loader.LoaderFactory;
import loader.LoaderRegistry;

import service.Logger;
import service.ServiceHost;

public final class AppShortcutHelper implements j_2, LoaderFactory {
    public final Context context;

    public AppShortcutHelper(
            Context ctx) {
        this.context = ctx;
    }

    /**
     * Any kind other than 4 keeps the application context rather than ctx itself; kind 4 keeps ctx
     * after passing it to e_2.m.
     */
    public AppShortcutHelper(Context ctx, int kind) {
        if (kind != 4) {
            this.context = ctx.getApplicationContext();
            return;
        }
        e_2.m(ctx);
        this.context = ctx;
    }

    @Override
    public final void a(LoadCallback state) {
        androidx.emoji2.text.a_2 threadFactory = new androidx.emoji2.text.a_2("EmojiCompatInitializer");
        // The pool has no core threads and at most one worker, which ends after 15 idle seconds,
        // so no thread stays alive once the queued task has finished. The task receives this
        // helper, the callback and the executor itself.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, 1, 15L, TimeUnit.SECONDS, new LinkedBlockingDeque<>(), threadFactory);
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        threadPoolExecutor.execute(new m_2(this, state, threadPoolExecutor, 0));
    }

    /**
     * Takes flags first and the package name second, the reverse of PackageManager's order; an
     * unknown package throws NameNotFoundException.
     */
    public final ApplicationInfo applicationInfo(int flags, String packageName) throws PackageManager.NameNotFoundException {
        return this.context.getPackageManager().getApplicationInfo(packageName, flags);
    }

    public final PackageInfo packageInfo(int flags, String packageName) throws PackageManager.NameNotFoundException {
        return this.context.getPackageManager().getPackageInfo(packageName, flags);
    }

    @Override
    public final Loader build(final LoaderRegistry request) {
        // The registry is not consulted, and every loader built shares this helper's context.
        return new ContextLoader(this.context, 2);
    }

    /**
     * A call from this process's own uid is answered for the app itself. For another caller, the
     * uid's package name is looked up and checked, but only when f_2.J() returns true; otherwise,
     * or when the uid has no name, the answer is false.
     */
    public final boolean isCallerInstantApp() {
        String instantAppPackageName;

        if (Binder.getCallingUid() == Process.myUid()) {
            return ViewBindingHelper.isInstantApp(this.context);
        }
        if (!f_2.J() || (instantAppPackageName =
                context.getPackageManager().getNameForUid(Binder.getCallingUid())) == null) {
            return false;
        }
        return context.getPackageManager().isInstantApp(instantAppPackageName);
    }

    public final void updateShortcuts() {
        if (!(Build.VERSION.SDK_INT >= 25)) {
            // App shortcuts supported API 25+
            return;
        }
        final ShortcutManager shortcutManager = (ShortcutManager) androidx.core.app.f_2.d(
                context, ShortcutManager.class
        );
        // The list starts empty on each call, so it holds only the shortcuts whose conditions hold
        // right now: none, one or both.
        final List<ShortcutInfo> infoList = new ArrayList<>();
        if (UserRepository.INSTANCE.isShowShortcut()) {
            // The payment shortcut opens NewMainActivity with a VIEW action and marks the launch
            // with the extra reason set to payment_deadline_short_cut.
            final Intent intent = new Intent(
                    context, NewMainActivity.class
            ).setAction(
                    "android.intent.action.VIEW"
            ).putExtra(
                    "reason", "payment_deadline_short_cut"
            );

            ShortcutCompatHelper.doNothing();
            infoList.add(
                    ShortcutCompatHelper.createPrimaryShortcutBuilder(
                            context
                    ).setShortLabel(
                            context.getString(R.string.payment)
                    ).setLongLabel(
                            context.getString(R.string.payment)
                    ).setIcon(
                            ApiCompatHelper.createPaymentIcon(context)
                    ).setIntent(
                            intent
                    ).build()
            );
        }

        // The alarm shortcut depends only on EmergencyAlarmHelper returning an intent; when it
        // returns null, the shortcut is left out.
        final Intent emergencyIntent = new EmergencyAlarmHelper(
                context
        ).createEmergencyIntent();
        if (emergencyIntent != null) {
            ShortcutCompatHelper.doNothing();
            infoList.add(
                    ShortcutCompatHelper.createDynamicShortcutBuilder(
                            context
                    ).setShortLabel(
                            context.getString(R.string.alarm_shortcut)
                    ).setLongLabel(
                            context.getString(R.string.alarm_shortcut)
                    ).setIcon(
                            ApiCompatHelper.createAlarmIcon(context)
                    ).setIntent(
                            emergencyIntent
                    ).build()
            );
        }

        // Without a ShortcutManager nothing is updated. When the manager exists, the list is
        // passed on even if it is empty.
        if (shortcutManager != null) {
            ShortcutCompatHelper.applyDynamicShortcuts(shortcutManager, infoList);
        }

    }

    /**
     * A null intent is logged as an error; otherwise the action, which may itself be null, goes to
     * the verbose log.
     */
    public final void logRebind(Intent intent) {
        if (intent == null) {
            getLogger().errorLog.log("onRebind called with null intent");
        } else {
            final String action = intent.getAction();
            getLogger().verboseLog.logValue("onRebind called. action", action);
        }
    }

    public final void logUnbind(Intent intent) {
        if (intent == null) {
            getLogger().errorLog.log("onUnbind called with null intent");
        } else {
            final String action = intent.getAction();
            getLogger().verboseLog.logValue("onUnbind called for intent. action", action);
        }
    }

    /**
     * Looks up the ServiceHost with null extra arguments on every call and passes its logger to
     * checkInitialized before returning it.
     */
    public final Logger getLogger() {
        ServiceHost host = ServiceHost.getInstance(context, null, null);
        Logger logger = host.logger;
        ServiceHost.checkInitialized(logger);
        return logger;
    }

    /**
     * Wraps a reflection failure in a RuntimeException that names the class and keeps the cause.
     */
    public static void throwInstantiationFailure(Class<?> clazz, ReflectiveOperationException e) {
        throw new RuntimeException("Unable to instantiate GlideModule implementation for " + clazz, e);
    }

    /**
     * A class that cannot be found raises IllegalArgumentException. Instantiation uses the public
     * no-argument constructor, and each of its four reflection failures goes through
     * throwInstantiationFailure.
     */
    public static void parseGlideModule(String className) {
        Class<?> clazz = null;
        try {
            clazz = Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException("Unable to find GlideModule implementation", e);
        }

        Object module = null;
        try {
            module = clazz.getDeclaredConstructor().newInstance();
        } catch (InstantiationException e) {
            throwInstantiationFailure(clazz, e);
        } catch (IllegalAccessException e) {
            throwInstantiationFailure(clazz, e);
        } catch (NoSuchMethodException e) {
            throwInstantiationFailure(clazz, e);
        } catch (InvocationTargetException e) {
            throwInstantiationFailure(clazz, e);
        }
        throw new RuntimeException(
                "Expected instanceof GlideModule, but found: " + module);
    }
}
