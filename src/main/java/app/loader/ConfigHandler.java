/*
 * One class whose behavior in several interfaces is chosen by the integer type fixed at
 * construction. loadModule asks a VersionSource for local and remote versions and records which
 * side wins. parseAppSettings turns a settings JSON object into SettingsData, filling defaults for
 * missing keys. createByType builds either a component or a single-thread executor, toString names
 * type 24 specially, and apply reads a system property. The only per-instance state is type.
 */
package app.loader;

import android.content.Context;

import callbacks.ValueConsumer;
import callbacks.ValueFunction;
import callbacks.ValueSupplier;

import common.SessionLimits;

import components.DefaultComponent;

import dynamite.LoadResult;

import execution.ExecutionComponent;
import execution.ThreadFactories;

import flags.FeatureFlags;

import helpers.ViewBindingHelper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

import runnables.RunnableTask;

import settings.SettingsData;
import settings.SettingsParser;

import unnamed.BundleArgs;

public class ConfigHandler implements ModuleLoader, RunnableTask, SettingsParser, ValueSupplier, ValueConsumer, ValueFunction {

    /**
     * Selects the branch: loadModule treats 0 as prefer-local, 1 as prefer-newer and every other
     * value as newer-or-equal-goes-remote; createByType reacts to 8 and 9, toString to 24.
     */
    public int type;

    public static ConfigHandler instance;

    public ConfigHandler() {
        this.type = 20;
    }

    public ConfigHandler(int i) {
        this.type = i;
    }

    /**
     * The argument is ignored; every instance built this way gets type 11.
     */
    public ConfigHandler(Object obj) {
        this(11);
    }

    @Override
    public final Object createByType() {
        switch (this.type) {
            case 8:
                return new ExecutionComponent();
            case 9:
                // A fresh executor is created and registered on each call with this type, so
                // callers own its shutdown.
                ExecutorService executor = Executors.newSingleThreadExecutor(ThreadFactories.DEFAULT);
                ViewBindingHelper.register(executor);
                return executor;
            default:
                return new DefaultComponent();
        }
    }

    @Override
    public final LoadResult loadModule(Context context, String str, VersionSource versionSource) {

        // selection ends as -1 when the local side wins, 1 when the remote side wins, and 0 when
        // both versions are 0; in case 0 it keeps LoadResult's default if both are 0.
        switch (type) {

            case 0:
                LoadResult preferLocal = new LoadResult();      // create new object

                // In case 0 the remote source is only consulted when no local version exists, so
                // remoteVersion keeps LoadResult's default whenever local is non-zero.
                preferLocal.localVersion = versionSource.getLocalVersion(context, str);       // get local version
                if (preferLocal.localVersion != 0) {
                    preferLocal.selection = -1;
                } else {
                    preferLocal.remoteVersion = versionSource.getRemoteVersion(context, str, true);          // get remote version
                    if (preferLocal.remoteVersion != 0) {
                        preferLocal.selection = 1;
                    }
                }
                return preferLocal;

            case 1:
                LoadResult preferNewer = new LoadResult();

                preferNewer.localVersion = versionSource.getLocalVersion(context, str);
                preferNewer.remoteVersion = versionSource.getRemoteVersion(context, str, true);

                if (preferNewer.localVersion == 0 && preferNewer.remoteVersion == 0) {
                    preferNewer.selection = 0;
                    return preferNewer;
                }

                // The ternary always yields localVersion. A strict less-than means ties stay
                // local: local 3 and remote 5 gives 1, local 5 and remote 5 gives -1, local 4 and
                // remote 0 gives -1.
                if ((preferNewer.localVersion != 0 ? preferNewer.localVersion : 0) < preferNewer.remoteVersion) {
                    preferNewer.selection = 1;
                } else {
                    preferNewer.selection = -1;
                }

                return preferNewer;

            default:
                LoadResult preferRemote = new LoadResult();

                preferRemote.localVersion = versionSource.getLocalVersion(context, str);
                preferRemote.remoteVersion = versionSource.getRemoteVersion(context, str, true);

                if (preferRemote.localVersion == 0 && preferRemote.remoteVersion == 0) {
                    preferRemote.selection = 0;
                    return preferRemote;
                }

                // Unlike case 1, ties go remote: local 5 and remote 5 gives 1, local 0 and remote
                // 2 gives 1, and only local 6 with remote 5 gives -1.
                if ((preferRemote.localVersion != 0 ? preferRemote.localVersion : 0) <= preferRemote.remoteVersion) {
                    preferRemote.selection = 1;
                } else {
                    preferRemote.selection = -1;
                }

                return preferRemote;
        }
    }


    @Override
    public final SettingsData parseAppSettings(ConfigHandler config, JSONObject settingJson) throws JSONException {
        int settingsVersion = settingJson.optInt("settings_version", 0);
        // cache_duration is in seconds and only matters when expires_at is absent.
        int cacheDuration = settingJson.optInt("cache_duration", 3600);

        double uploadRate = settingJson.optDouble("on_demand_upload_rate_per_minute", 10.0);
        double backoffBase = settingJson.optDouble("on_demand_backoff_base", 1.2);
        int backoffStepSeconds = settingJson.optInt("on_demand_backoff_step_duration_seconds", 60);

        // A missing session object falls back to the same default of 8 as a session object lacking
        // max_custom_exception_events.
        SessionLimits sessionLimits = new SessionLimits(settingJson.has("session") ? settingJson.getJSONObject("session").optInt("max_custom_exception_events", 8) : new JSONObject().optInt("max_custom_exception_events", 8));


        // Unlike every other key here, features is required: getJSONObject throws JSONException
        // when it is absent or not an object.
        JSONObject featureJson = settingJson.getJSONObject("features");

        boolean collectReports = featureJson.optBoolean("collect_reports", true); //А отправляем ли мы краши в целом
        boolean collectAnrs = featureJson.optBoolean("collect_anrs", false);
        boolean collectBuildIds = featureJson.optBoolean("collect_build_ids", false);


        FeatureFlags featureFlags = new FeatureFlags(collectReports, collectAnrs, collectBuildIds);

        long expiresAt;
        if (settingJson.has("expires_at")) {
            // optLong without a default yields 0 when expires_at is present but not numeric.
            expiresAt = settingJson.optLong("expires_at");
        } else {
            // Seconds are converted to milliseconds and added to the current wall-clock time; with
            // the default 3600 the settings expire 3,600,000 ms from now.
            expiresAt = (long) cacheDuration * 1000 + System.currentTimeMillis();
        }

        return new SettingsData(expiresAt, sessionLimits, featureFlags, uploadRate, backoffBase, backoffStepSeconds);
    }


    @Override
    public final void run() {
    }

    @Override
    public final String toString() {
        switch (this.type) {
            case 24:
                return "EmptyAction";
            default:
                return super.toString();
        }
    }

    @Override
    public final void accept(Object obj) {
        BundleArgs.inspect(obj);
        throw null;
    }

    @Override
    public final Object apply(Object obj) {
        // The argument must be a String or a ClassCastException is thrown; an unset property
        // yields null.
        return System.getProperty((String) obj);
    }
}
