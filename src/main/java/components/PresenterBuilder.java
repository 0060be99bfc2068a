/*
 * One class serves many unrelated roles: the int kind chosen at construction picks the role, and
 * target holds the collaborator that role needs, cast to the expected type inside each method.
 * Constructors set kind and often build target themselves, choosing an implementation by Android
 * SDK level. The roles include turning bytes into an InputStream, a raw binder call that completes
 * a task source, menu-item routing for meter details and bottom navigation, swipe-to-dismiss,
 * loading typefaces through temporary files with a weight and italic best match, emoji font
 * requests, session start logging and saving stored values to SQLite. A method called on an
 * instance built for another kind fails at its cast or at the first use of target.
 */
package components;

import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.Signature;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import rentato.ru.residentcabinetandroid.R;
import rentato.ru.residentcabinetandroid.data.models.MeterUiModel;
import rentato.ru.residentcabinetandroid.navigation.MainNavigationFragment;
import rentato.ru.residentcabinetandroid.presenter.meters.MeterDetailPresenter;
import rentato.ru.residentcabinetandroid.view.main.dashboard.verification.custom.CustomCollapsingToolbarLayout;
import rentato.ru.residentcabinetandroid.view.main.meters.EditMeterNameDialog;
import rentato.ru.residentcabinetandroid.view.main.meters.MeterDetailFragment;

import b8.f_2;

import reflection.DependencyRegistry;

import com.bumptech.glide.load.data.e_2;
import com.bumptech.glide.load.data.k_2;
import com.google.android.gms.appset.zza;
import com.google.android.gms.internal.measurement.u6_2;
import com.google.android.gms.internal.measurement.v6_2;
import com.google.android.gms.internal.measurement.x8_2;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.button.MaterialButtonToggleGroup;

import g6.e0_2;
import g6.z_2;

import app.typeface2.h_2;

import j$.util.concurrent.ConcurrentHashMap;

import j.m_2;
import j.o_2;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.WeakHashMap;

import k0.f0_2;
import k0.l1_2;
import k0.m1_2;
import k0.n1_2;
import k0.u_2;
import k0.w0_2;
import k0.x1_2;

import app.events.y_2;

import l0.t_2;

import app.lifecycle.l_2;

import t5.j_2;

import v8.g3_2;
import v8.g5_2;
import v8.j3_2;
import v8.m4_2;
import v8.p2_2;
import v8.r3_2;
import v8.y2_2;

import z8.g_2;

public class PresenterBuilder implements m_2, u_2, g6.u_2, g6.a_2, g6.c_2, e0_2,
        l_2, l7.b_2, b8.b_2, a8.l_2, t_2,
        j9.a_2, r9.d_2 {
    /** Selects which of the merged behaviours this instance provides. */
    public int kind;
    /**
     * Its runtime type must match what the current kind's methods cast it to; the general
     * constructor stores whatever it is given without checking.
     */
    public Object target;

    /**
     * The caller is responsible for passing an object of the type that kind's methods expect,
     * since it is stored as given.
     */
    public PresenterBuilder(int kind, Object con) {
        this.kind = kind;
        this.target = con;
    }

    public PresenterBuilder(Object con) {
        this.kind = 29;
    }

    public PresenterBuilder(int kind) {
        this.kind = kind;
        // Kind 6 gets a k0 builder chosen by SDK (30 or higher n1_2, 29 m1_2, older l1_2), kind 14
        // a plain HashMap, and every other kind a ConcurrentHashMap, which createFromFontFamily
        // later uses to map native typeface handles to families.
        this.target = kind != 6 ? kind != 14 ? new ConcurrentHashMap() : new HashMap() : Build.VERSION.SDK_INT >= 30 ? new n1_2() : Build.VERSION.SDK_INT >= 29 ? new m1_2() : new l1_2();
    }

    public PresenterBuilder() {
        this.kind = 8;
        // SDK 28 and higher gets emoji2 d_2, older versions get c_2.
        this.target = Build.VERSION.SDK_INT >= 28 ? new androidx.emoji2.text.d_2() : new androidx.emoji2.text.c_2();
    }

    public PresenterBuilder(DependencyRegistry con) {
        this.kind = 3;
        this.target = con;
    }

    public PresenterBuilder(j3_2 con) {
        this.kind = 22;
        com.bumptech.glide.e_2.m(con);
        this.target = con;
    }

    public PresenterBuilder(Uri con1, ClipDescription con2, Uri con3) {
        this.kind = 7;
        // Both branches receive the same three values; only the API 25 threshold decides which
        // implementation is built.
        this.target = Build.VERSION.SDK_INT >= 25 ? new n0.e_2(con1, con2, con3) : new e.c_2(con1, con2, con3, 6, 0);
    }

    public PresenterBuilder(x1_2 con) {
        this.kind = 6;
        this.target = Build.VERSION.SDK_INT >= 30 ? new n1_2(con) : Build.VERSION.SDK_INT >= 29 ? new m1_2(con) : new l1_2(con);
    }

    public PresenterBuilder(ClipData clip, int con) {
        this.kind = 5;
        // API 31 and above use k0.d_2, older versions k0.f_2, each built from the same clip and
        // int.
        this.target = Build.VERSION.SDK_INT >= 31 ? new k0.d_2(clip, con) : new k0.f_2(clip, con);
    }

    public PresenterBuilder(MaterialButtonToggleGroup con) {
        this(25, con);
        this.kind = 25;
    }

    /**
     * Together with g(), this lets a byte-array source produce InputStream data: a() names the
     * output type and g() wraps the bytes without copying them here.
     */
    @Override
    public final Class a() {
        return InputStream.class;
    }

    /**
     * client must be an n8.b_2 and completionSource a g_2; the request is sent as binder
     * transaction 1 on the service's stored binder, with the callback binder attached so the
     * remote side can complete the task source.
     */
    @Override
    public final void accept(Object client, Object completionSource) {
        try {
            f_2 appSetClient = (n8.b_2) client;
            g_2 taskSource = (g_2) completionSource;
            n8.d_2 service = (n8.d_2) appSetClient.A();
            zza request = new zza(null, null);
            n8.f_2 callback = new n8.f_2(taskSource);
            Parcel data = Parcel.obtain();
            data.writeInterfaceToken("com.google.android.gms.appset.internal.IAppSetService");
            // The value is discarded, but reading the field still initialises n8.a_2 if it has not
            // been loaded yet.
            int unused = n8.a_2.a;
            // The 1 marks the following Parcelable as present; it is written just before the
            // request itself.
            data.writeInt(1);
            request.writeToParcel(data, 0);
            data.writeStrongBinder(callback);
            Parcel reply = Parcel.obtain();
            try {
                service.a.transact(1, data, reply, 0);
                // Rethrows any exception the remote side wrote into the reply.
                reply.readException();
            } finally {
                // Both parcels are returned to the pool in every path, including when transact
                // throws.
                data.recycle();
                reply.recycle();
            }
        } catch (Throwable thrown) {
            // Checked exceptions such as a failed remote call leave unchanged rather than wrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object g(byte[] con) {
        return new ByteArrayInputStream(con);
    }

    @Override
    public final Object get() {
        // target must be a provider whose get() returns a Context; a null package name is turned
        // into an explicit exception instead of being returned.
        String packageName = ((Context) ((nd.a_2) target).get()).getPackageName();
        if (packageName == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return packageName;
    }

    @Override
    public final e_2 h(Uri uri) {
        // target must be the ContentResolver here; it and the URI are handed to the Glide fetcher.
        return new com.bumptech.glide.load.data.a_2((ContentResolver) target, uri, 1);
    }

    @Override
    public final k_2 p(AssetManager con, String con2) {
        return new k_2(con, con2, 0);
    }

    @Override
    public final g6.t_2 m(z_2 multiFactory) {
        // Kind 15 builds an asset-backed loader from the stored AssetManager with this as its
        // helper; every other kind gets g6.f0_2 around this.
        if (15 == kind) {
            return new g6.b_2((AssetManager) target, this);
        }
        return new g6.f0_2(this);
    }

    @Override
    public final void b() {
        ((a8.d_2) target).onConnected(null);
    }

    @Override
    public final void onConnectionSuspended(int num) {
        ((a8.d_2) target).onConnectionSuspended(num);
    }

    @Override
    public final boolean i(o_2 menu, MenuItem item) {
        // Kind 2 handles the meter detail menu and every other kind the bottom navigation menu;
        // both paths return false whether or not an item matched.
        switch (kind) {
            case 2: {
                k4.b_2 listener = (k4.b_2) ((db.b_2) target).f;
                if (listener != null) {
                    he.g_2[] params = MeterDetailFragment.H0;
                    MeterDetailFragment fr = listener.a;
                    kotlin.coroutines.a_2.g("this$0", fr);
                    int itemId = item.getItemId();
                    if (itemId == R.id.change_name) {
                        // Change name reads the factory number and name from the presenter's meter
                        // and asks the view state to show the edit dialog built from them.
                        MeterDetailPresenter presenter = fr.u1();
                        y_2 viewState = (y_2) presenter.e;
                        Object companion = EditMeterNameDialog.Companion;
                        MeterUiModel meterUiModel = presenter.meter;
                        // If the meter has not been set yet, the property name is reported and the
                        // method does not return normally.
                        if (meterUiModel == null) {
                            kotlin.coroutines.a_2.s("meter");
                            throw null;
                        }
                        String factory = meterUiModel.getFactoryNumber();
                        MeterUiModel meterUiModel2 = presenter.meter;
                        if (meterUiModel2 == null) {
                            kotlin.coroutines.a_2.s("meter");
                            throw null;
                        }
                        String name = meterUiModel2.getName();
                        EditMeterNameDialog dialog = new EditMeterNameDialog(presenter, factory, name);
                        viewState.g(dialog);
                    } else if (itemId == R.id.verification) {
                        // The verification item only calls j(true) on the presenter.
                        fr.u1().j(true);
                    }
                }
                return false;
            }
            default: {
                s9.g_2 listener = ((com.google.android.material.navigation.d_2) target).f;
                if (listener != null) {
                    MainNavigationFragment fragment = (MainNavigationFragment) ((n0.b_2) listener).b;
                    he.g_2[] params2 = MainNavigationFragment.F0;
                    kotlin.coroutines.a_2.g("this$0", fragment);
                    kotlin.coroutines.a_2.g("it", item);
                    // Each known item opens its navigation graph; an unknown id opens nothing but
                    // still reaches the id update below.
                    switch (item.getItemId()) {
                        case R.id.dashboardMenu:
                            fragment.openTab(R.navigation.dashboard, null);
                            break;
                        case R.id.marketplaceMenu:
                            fragment.openTab(R.navigation.marketplace, null);
                            break;
                        case R.id.paymentMenu:
                            fragment.openTab(R.navigation.payment, null);
                            break;
                        case R.id.profileMenu:
                            fragment.openTab(R.navigation.settings, null);
                            break;
                        case R.id.readingsMenu:
                            fragment.openTab(R.navigation.metrs, null);
                            break;
                        case R.id.ticketsMenu:
                            fragment.openTab(R.navigation.ticket, null);
                            break;
                        default:
                            break;
                    }
                    // Recorded for every item, including ids that matched no tab.
                    fragment.currentFragmentId = item.getItemId();
                }
                return false;
            }
        }
    }

    @Override
    public final void d(o_2 item) {
    }

    /** Slides a dismissable view off screen in the swipe direction and notifies the listener. */
    @Override
    public final boolean f(View view) {
        // Views the behaviour rejects through s() are left alone and false is returned.
        if (((SwipeDismissBehavior) target).s(view)) {
            WeakHashMap weakHashMap = w0_2.a;
            boolean isRtl = f0_2.d(view) == 1;
            int swipeDirection = ((SwipeDismissBehavior) target).d;
            // The view moves toward the start when direction is 0 under RTL or 1 under LTR; e.g.
            // width 300, direction 1, LTR gives an offset of -300, while direction 0 under LTR
            // gives +300.
            boolean towardsStart = swipeDirection == 0 && isRtl || swipeDirection == 1 && !isRtl;
            int width = view.getWidth();
            w0_2.j(view, towardsStart ? -width : width);
            view.setAlpha(0.0F);
            PresenterBuilder listener = ((SwipeDismissBehavior) target).b;
            if (listener != null) {
                // The listener hides the view and resets its own state; see hideAndReset.
                listener.hideAndReset(view);
            }
            return true;
        }
        return false;
    }

    /**
     * The resource is copied into a temporary file from g8.a_2.D and loaded from there; null comes
     * back when no file is available, the copy reports false, or loading throws a
     * RuntimeException, and the file is deleted in every path.
     */
    public Typeface createFromResources(Context context, Resources resources, int p0, String path, int style) {
        File tempFile = g8.a_2.D(context);
        if (tempFile == null) {
            return null;
        }
        try {
            if (!g8.a_2.l(tempFile, resources, p0)) {
                return null;
            }
            return Typeface.createFromFile(tempFile.getPath());
        } catch (RuntimeException unused) {
            return null;
        } finally {
            tempFile.delete();
        }
    }

    /**
     * target must be the ConcurrentHashMap from the int constructor; the chosen entry's typeface
     * is cached under a key built from resources, id, name and style, then its native handle is
     * mapped to the family.
     */
    public Typeface createFromFontFamily(Context context, a0.f_2 family, Resources resourceData, int style) {
        yb.c_2 weightAccessor = new yb.c_2(5, this);
        a0.g_2 entry = (a0.g_2) selectBestMatch(family.a, style, weightAccessor);
        if (entry == null) {
            return null;
        }
        int resourceId = entry.f;
        String fileName = entry.a;
        Typeface typeface = b0.g_2.a.createFromResources(context, resourceData, resourceId, fileName, style);
        if (typeface != null) {
            String key = b0.g_2.b(resourceData, resourceId, fileName, 0, style);
            b0.g_2.b.c(key, typeface);
        }
        long nativeInstance = 0;
        if (typeface != null) {
            try {
                // The handle is read reflectively from a private Typeface field; if the field is
                // missing or inaccessible the error is logged and the handle stays 0.
                Field declaredField = Typeface.class.getDeclaredField("native_instance");
                declaredField.setAccessible(true);
                nativeInstance = ((Number) declaredField.get(typeface)).longValue();
            } catch (NoSuchFieldException | IllegalAccessException ex) {
                Log.e("TypefaceCompatBaseImpl", "Could not retrieve font from family.", ex);
            }
        }
        // A zero handle means none was read, so nothing is put in the map.
        if (nativeInstance != 0) {
            ((ConcurrentHashMap) target).put(Long.valueOf(nativeInstance), family);
        }
        return typeface;
    }

    public Typeface createFromFonts(Context context, h_2[] fonts, int p1) {
        InputStream stream = null;
        // Checked before selection because an empty array would make selectBestMatch return null.
        if (fonts.length < 1) {
            return null;
        }
        h_2 font = selectBestFont(p1, fonts);
        try {
            // A missing or unreadable URI raises an IOException, which turns into a null result.
            stream = context.getContentResolver().openInputStream(font.a);
            return createFromStream(context, stream);
        } catch (IOException ex) {
            return null;
        } finally {
            g8.a_2.k(stream);
        }
    }

    /**
     * Same temporary-file path as createFromResources, but fed from a stream; the file is deleted
     * even after a successful load.
     */
    public Typeface createFromStream(Context con, InputStream stream) {
        File tempFile = g8.a_2.D(con);
        if (tempFile == null) {
            return null;
        }
        try {
            if (!g8.a_2.m(tempFile, stream)) {
                return null;
            }
            return Typeface.createFromFile(tempFile.getPath());
        } catch (RuntimeException unused) {
            return null;
        } finally {
            tempFile.delete();
        }
    }

    public h_2 selectBestFont(int fontWeight, h_2[] fonts) {
        // The accessor supplies each font's weight and italic flag to selectBestMatch.
        return (h_2) selectBestMatch(fonts, fontWeight, new androidx.appcompat.widget.m_2(3, this));
    }

    /** Picks the entry whose weight and italic flag are closest to the requested style. */
    public static Object selectBestMatch(Object[] fonts, int fontWeight, b0.m_2 iterator) {
        // Bit 0 of the style picks the weight (clear 400, set 700) and bit 1 the italic flag;
        // style 3 asks for 700 italic.
        int targetWeight = (fontWeight & 1) == 0 ? 400 : 700;
        boolean italic = (fontWeight & 2) != 0;
        Object result = null;
        int bestScore = Integer.MAX_VALUE;
        for (Object font : fonts) {
            // Weight distance counts double and an italic mismatch adds 1, so weight outweighs
            // slant; for 700 italic, an upright 700 entry scores 1 and an italic 400 entry scores
            // 600.
            int score = (Math.abs(iterator.o(font) - targetWeight) * 2) + (iterator.q(font) == italic ? 0 : 1);
            // The strict comparison keeps the earliest of equal scores, and an empty array returns
            // null.
            if (result == null || bestScore > score) {
                result = font;
                bestScore = score;
            }
        }
        return result;
    }

    @Override
    public final x1_2 n(View view, x1_2 insets) {
        CustomCollapsingToolbarLayout custom = (CustomCollapsingToolbarLayout) this.target;
        x1_2 systemBars = null;
        // Throws at once if target is null.
        custom.getClass();
        WeakHashMap weakHashMap = w0_2.a;
        if (k0.e0_2.b(custom)) {
            systemBars = insets;
        }
        // The stored value and layout request change only when j0.b_2.a reports the new value
        // differs; insets are kept only when k0.e0_2.b is true for the layout, otherwise null is
        // stored.
        if (!j0.b_2.a(custom.y, systemBars)) {
            custom.y = systemBars;
            custom.requestLayout();
        }
        return insets.a.c();
    }

    public final androidx.appcompat.widget.t_2 createFontRequest(ProviderInfo info, PackageManager manager)
            throws PackageManager.NameNotFoundException {
        String authority = info.authority;
        String packageName = info.packageName;
        // Signatures come from the target's lookup, so a NameNotFoundException from it passes
        // straight to the caller.
        Signature[] signatures = ((x9.e_2) target).n(manager, packageName);
        ArrayList list = new ArrayList<>();
        for (Signature signature : signatures) {
            list.add(signature.toByteArray());
        }
        // The certificates argument is a single list holding every signature's bytes, one
        // certificate set for the provider.
        List certificates = Collections.singletonList(list);
        return new androidx.appcompat.widget.t_2(authority, packageName, "emojicompat-emoji-font", certificates);
    }

    /**
     * f() calls this after a swipe dismissal; target must be a y9.j_2, and a(0) is called on it.
     */
    public final void hideAndReset(View view) {
        if (view.getParent() != null) {
            // The view is hidden only while it still has a parent, but the reset below always
            // runs.
            view.setVisibility(View.GONE);
        }
        ((y9.j_2) target).a(0);
    }

    /**
     * target must be a g5_2; after p(), nothing happens unless its owner's f() is true, then the
     * start time is stored, logged with elapsed realtime, and events "_sid" and "_s" are recorded.
     */
    public final void startNewSession(boolean onForeground, long timeMillis) {
        ((g5_2) target).p();
        if (!((r3_2) ((g5_2) target).b).f()) {
            return;
        }
        g3_2 prefs = ((r3_2) ((g5_2) target).b).h;
        r3_2.i(prefs);
        prefs.o.b(timeMillis);
        ((r3_2) ((g5_2) target).b).n.getClass();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        y2_2 logger = ((r3_2) ((g5_2) target).b).i;
        r3_2.k(logger);
        logger.o.c("Session started, time", Long.valueOf(elapsedRealtime));
        // Integer division truncates, so 12,999 ms becomes session id 12.
        Long seconds2 = Long.valueOf(timeMillis / 1000);
        m4_2 events = ((r3_2) ((g5_2) target).b).p;
        r3_2.j(events);
        events.F(timeMillis, seconds2, "auto", "_sid");
        g3_2 h = ((r3_2) ((g5_2) target).b).h;
        r3_2.i(h);
        h.p.b(seconds2.longValue());
        g3_2 prefs2 = ((r3_2) ((g5_2) target).b).h;
        r3_2.i(prefs2);
        // Clears the flag that handleSessionTime tests, so it will not start another session until
        // the flag is set again.
        prefs2.l.a(false);
        Bundle param = new Bundle();
        param.putLong("_sid", seconds2.longValue());
        if (((r3_2) ((g5_2) target).b).g.y(null, p2_2.b0) && onForeground) {
            // Added only when the p2_2.b0 option is on and the caller passed true.
            param.putLong("_aib", 1);
        }
        m4_2 events2 = ((r3_2) ((g5_2) target).b).p;
        r3_2.j(events2);
        events2.x(timeMillis, param, "auto", "_s");
        ((v6_2) u6_2.b.a.a()).getClass();
        // With p2_2.e0 on and a non-empty stored value from h2.u, one more "_ssr" event carries
        // that value under "_ffr".
        if (((r3_2) ((g5_2) target).b).g.y(null, p2_2.e0)) {
            g3_2 h2 = ((r3_2) ((g5_2) target).b).h;
            r3_2.i(h2);
            String f = h2.u.f();
            if (!TextUtils.isEmpty(f)) {
                Bundle extras = new Bundle();
                extras.putString("_ffr", f);
                m4_2 events3 = ((r3_2) ((g5_2) target).b).p;
                r3_2.j(events3);
                events3.x(timeMillis, extras, "auto", "_ssr");
            }
        }
    }

    @Override
    public final String toString() {
        // Kind 18 appends the wrapped fragment to the default text; every other kind uses the
        // default alone.
        if (kind == 18) {
            n6.j_2 fragment = (n6.j_2) target;
            return super.toString() + "{fragment=" + fragment + '}';
        }
        return super.toString();
    }

    /**
     * When z() accepts the current wall-clock time, flag l is set, and a session starts
     * immediately with onForeground false if the process currently has foreground importance.
     */
    public final void startSessionIfNeeded() {
        ((g5_2) target).p();
        g3_2 h = ((r3_2) ((g5_2) target).b).h;
        r3_2.i(h);
        ((r3_2) ((g5_2) target).b).n.getClass();
        if (h.z(System.currentTimeMillis())) {
            g3_2 prefs = ((r3_2) ((g5_2) target).b).h;
            r3_2.i(prefs);
            prefs.l.a(true);
            ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
            ActivityManager.getMyMemoryState(runningAppProcessInfo);
            if (runningAppProcessInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                y2_2 logger = ((r3_2) ((g5_2) target).b).i;
                r3_2.k(logger);
                logger.o.b("Detected application was in foreground");
                ((r3_2) ((g5_2) target).b).n.getClass();
                startNewSession(false, System.currentTimeMillis());
            }
        }
    }

    /**
     * Five values from the target's f object are written through g's c.N: device and user ids to
     * "store", then opt-out as 1 or 0, previous session id and last event time to "long_store".
     */
    public final void persistSettings(SQLiteDatabase database) {
        ((j_2) ((t5.f_2) target).g).c.N(database, "store", "device_id", ((j_2) ((t5.f_2) target).f).g);
        ((j_2) ((t5.f_2) target).g).c.N(database, "store", "user_id", ((j_2) ((t5.f_2) target).f).f);
        ((j_2) ((t5.f_2) target).g).c.N(database, "long_store", "opt_out", ((j_2) ((t5.f_2) target).f).i ? 1L : 0L);
        ((j_2) ((t5.f_2) target).g).c.N(database, "long_store", "previous_session_id", ((j_2) ((t5.f_2) target).f).l);
        ((j_2) ((t5.f_2) target).g).c.N(database, "long_store", "last_event_time", ((j_2) ((t5.f_2) target).f).p);
    }

    /**
     * After p() and t(), a true z(timestamp) sets flag l and, with p2_2.k0 on, calls w() on p();
     * the timestamp is always stored, and a session starts whenever l is set, now or earlier.
     */
    public final void handleSessionTime(boolean fromBackground, long timestamp) {
        ((g5_2) target).p();
        ((g5_2) target).t();
        g3_2 prefs = ((r3_2) ((g5_2) target).b).h;
        r3_2.i(prefs);
        if (prefs.z(timestamp)) {
            g3_2 prefs2 = ((r3_2) ((g5_2) target).b).h;
            r3_2.i(prefs2);
            prefs2.l.a(true);
            x8_2.c();
            if (((r3_2) ((g5_2) target).b).g.y(null, p2_2.k0)) {
                ((r3_2) ((g5_2) target).b).p().w();
            }
        }
        g3_2 prefs3 = ((r3_2) ((g5_2) target).b).h;
        r3_2.i(prefs3);
        prefs3.o.b(timestamp);
        g3_2 prefs4 = ((r3_2) ((g5_2) target).b).h;
        r3_2.i(prefs4);
        if (prefs4.l.b()) {
            startNewSession(fromBackground, timestamp);
        }
    }

    /** Rethrows checked exceptions such as remote call failures without declaring them. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable escapes as is; the
        // RuntimeException return type lets callers write throw before the call.
        throw (T) thrown;
    }
}
