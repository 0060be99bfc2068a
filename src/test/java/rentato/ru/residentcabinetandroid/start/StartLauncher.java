package rentato.ru.residentcabinetandroid.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.os.SystemClock;
import android.provider.OpenableColumns;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.function.Predicate;

/**
 * The app's start here, where Robolectric is its Android host (see README, "Start"). {@link #main} starts the
 * stand-in backend and points the app at it; the one method run by Robolectric has it create the application
 * from the manifest and launch {@link #LAUNCHER} as the launcher intent does, then shows each screen (a PNG of
 * the window in target/screens and its visible texts) and takes a person's taps and typing from stdin.
 * Not a test: surefire's name patterns leave it out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h780dp-xhdpi", shadows = PlayServicesAvailable.class, instrumentedPackages = "com.google.android.gms.common")
public class StartLauncher {
    static final String LAUNCHER = "rentato.ru.residentcabinetandroid.view.main.NewMainActivity";
    static final String BACKEND = "stubs.backend.Backend";
    static final File SCREENS = new File("target/screens");

    public static void main(String[] args) throws Exception {
        Object backend = null;
        try {
            backend = Class.forName(BACKEND).getConstructor().newInstance();
            String url = (String) backend.getClass().getMethod("start", int.class).invoke(backend, 0);
            System.setProperty("residentcabinet.server", url);
            System.out.println("The app's server: the stand-in backend at " + url);
            System.out.println("SMS codes are written to " + backend.getClass().getMethod("logFile").invoke(backend));
        } catch (ClassNotFoundException e) {
            System.out.println("No stand-in backend (" + BACKEND + ") on the class path: the app keeps its own server setting");
        }
        Result result = new JUnitCore().run(StartLauncher.class);
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        if (backend != null) backend.getClass().getMethod("stop").invoke(backend);
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    private final List<ActivityController<? extends Activity>> activities = new ArrayList<>();
    private Toast lastToast;
    private int screen;
    /** What the app started for a result and is waiting for (the permission dialog, a picker), oldest first. */
    private final List<ShadowActivity.IntentForResult> awaited = new ArrayList<>();

    @Test
    public void run() throws Exception {
        SCREENS.mkdirs();
        for (File old : SCREENS.listFiles()) old.delete();
        System.out.println("Screens are written to " + SCREENS.getAbsolutePath());
        android.provider.Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), android.provider.Settings.Secure.ANDROID_ID, "start-device");
        Robolectric.setupContentProvider(PickedFiles.class, PickedFiles.AUTHORITY);
        // Time passes only as the start lets the looper run, as on a phone: an unpaused choreographer moves the clock
        // a frame ahead for each frame an animation asks for, so a snackbar was gone before the screen's PNG was made.
        ShadowChoreographer.setPaused(true);
        launch();
        settle(3000);
        show();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        System.out.println("Commands: tap TEXT_OR_ID | type ID TEXT | answer TEXT (the web page's field) | pick FILE | back | restart | show | wait SECONDS | quit");
        for (String line; !activities.isEmpty() && (line = prompt(in)) != null; ) {
            String[] cmd = line.trim().split(" ", 3);
            try {
                switch (cmd[0]) {
                    case "tap" -> tap(find(line.trim().substring(4)));
                    case "type" -> type(find(cmd[1]), cmd.length > 2 ? cmd[2] : "");
                    case "back" -> back();
                    case "answer" -> answer(line.trim().substring(7));
                    case "pick" -> pick(line.trim().substring(5));
                    case "restart" -> restart();
                    case "show" -> { }
                    case "wait" -> settle(Long.parseLong(cmd[1]) * 1000);
                    case "quit" -> { return; }
                    default -> { System.out.println("Unknown command: " + line); continue; }
                }
                settle(2000);
            } catch (Exception e) {
                e.printStackTrace(System.out);
            }
            show();
        }
    }

    private static String prompt(BufferedReader in) throws Exception {
        System.out.print("> ");
        String line = in.readLine();
        if (System.console() == null && line != null) System.out.println(line); // echoes commands read from a file
        return line;
    }

    /** Launches {@link #LAUNCHER} with the launcher intent, as the home screen does. */
    private void launch() throws ClassNotFoundException {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), LAUNCHER);
        activities.add(Robolectric.buildActivity(Class.forName(LAUNCHER).asSubclass(Activity.class), launch).setup());
    }

    /**
     * `restart`: the app is closed (its activities finish and are destroyed, as when a person backs out of it) and opened
     * again from the launcher; what it stored (preferences, files) stays, as on a phone.
     */
    private void restart() throws ClassNotFoundException {
        for (int i = activities.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> a = activities.get(i);
            a.get().finish();
            if (i == activities.size() - 1) a.pause().stop();
            a.destroy();
        }
        activities.clear();
        awaited.clear();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        shadowOf(Looper.getMainLooper()).idle();
        launch();
    }

    /** Lets the main looper run (timers come due, background threads post their results), then follows activity starts and finishes. */
    private void settle(long millis) throws InterruptedException {
        for (long t = 0; t < millis; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
            grantAskedPermissions();
        }
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(next, 0);
            if (info == null || !info.activityInfo.packageName.equals(RuntimeEnvironment.getApplication().getPackageName())) {
                Intent inner = Intent.ACTION_CHOOSER.equals(next.getAction()) ? next.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class) : next;
                boolean picks = inner != null && PICKS.contains(inner.getAction());
                System.out.println("Leaves the app: " + next + (picks ? " asking for " + inner + ": answer it with `pick FILE`" : ""));
                continue;
            }
            ActivityController<? extends Activity> top = activities.get(activities.size() - 1);
            top.pause();
            try {
                activities.add(Robolectric.buildActivity(Class.forName(info.activityInfo.name).asSubclass(Activity.class), next).setup());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
            top.stop();
        }
        ActivityController<? extends Activity> top = activities.isEmpty() ? null : activities.get(activities.size() - 1);
        for (ActivityController<? extends Activity> a : new ArrayList<>(activities)) {
            if (a.get().isFinishing()) {
                a.pause().stop().destroy();
                activities.remove(a);
            }
        }
        if (!activities.isEmpty() && activities.get(activities.size() - 1) != top) activities.get(activities.size() - 1).restart().start().resume();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static final String REQUEST_PERMISSIONS = "android.content.pm.action.REQUEST_PERMISSIONS";

    /**
     * The host's permission dialog, answered as a person who allows: the permissions the app asks for are granted and
     * the dialog's result goes back to the app as the system's permission controller sends it.
     */
    private void grantAskedPermissions() {
        if (activities.isEmpty()) return;
        Activity top = activities.get(activities.size() - 1).get();
        for (ShadowActivity.IntentForResult r; (r = shadowOf(top).getNextStartedActivityForResult()) != null; ) awaited.add(0, r);
        ShadowActivity.IntentForResult dialog = awaited.stream().filter(r -> REQUEST_PERMISSIONS.equals(r.intent.getAction())).findFirst().orElse(null);
        if (dialog == null) return;
        awaited.removeIf(r -> REQUEST_PERMISSIONS.equals(r.intent.getAction()));
        String[] asked = dialog.intent.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked);
        int[] granted = new int[asked.length];
        Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
        System.out.println("The app asks for " + String.join(", ", asked) + ": allowed, as in the system dialog");
        shadowOf(top).receiveResult(dialog.intent, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", asked)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", granted));
    }

    static final List<String> PICKS = List.of(Intent.ACTION_PICK, Intent.ACTION_GET_CONTENT, Intent.ACTION_OPEN_DOCUMENT);

    /**
     * `pick FILE`: the system's picker (the gallery or file app the app opened for a result) hands back this file of the
     * host's disk as a content URI of {@link PickedFiles}, which the app reads as it reads a picker's files.
     */
    private void pick(String path) {
        File file = new File(path).getAbsoluteFile();
        if (!file.isFile()) throw new IllegalArgumentException("No such file: " + file);
        Activity top = activities.get(activities.size() - 1).get();
        for (ShadowActivity.IntentForResult r; (r = shadowOf(top).getNextStartedActivityForResult()) != null; ) awaited.add(0, r);
        ShadowActivity.IntentForResult open = awaited.isEmpty() ? null : awaited.get(awaited.size() - 1);
        Intent asked = open == null ? null : Intent.ACTION_CHOOSER.equals(open.intent.getAction())
                ? open.intent.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class) : open.intent;
        if (asked == null || !PICKS.contains(asked.getAction())) throw new IllegalStateException("The app has no pick request open");
        awaited.remove(open);
        String type = PickedFiles.type(file), wanted = asked.getType() == null ? "*/*" : asked.getType();
        if (!wanted.equals("*/*") && !type.startsWith(wanted.replace("*", ""))) throw new IllegalArgumentException("The picker offers " + wanted + " only; " + file.getName() + " is " + type);
        Intent result = new Intent().setData(PickedFiles.uri(file)).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        shadowOf(top).receiveResult(open.intent, Activity.RESULT_OK, result);
    }

    /** Files of the host's disk as a picker hands them out: content://start.picker/ABSOLUTE_PATH, with name, size and type. */
    public static class PickedFiles extends ContentProvider {
        static final String AUTHORITY = "start.picker";

        static Uri uri(File file) {
            return new Uri.Builder().scheme("content").authority(AUTHORITY).appendPath(file.getPath()).build();
        }

        static String type(File file) {
            String type = URLConnection.guessContentTypeFromName(file.getName());
            return type == null ? "application/octet-stream" : type;
        }

        private static File file(Uri uri) {
            return new File(uri.getLastPathSegment());
        }

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return type(file(uri)); }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor cursor = new MatrixCursor(new String[]{OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE});
            cursor.addRow(new Object[]{file(uri).getName(), file(uri).length()});
            return cursor;
        }
        @Override public ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
            return ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.MODE_READ_ONLY);
        }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
    }

    /** The windows a person sees: the top activity's window and the dialogs and sheets above it. */
    private static List<View> windows() {
        List<View> all = WindowManagerGlobal.getInstance().getWindowViews(), shown = new ArrayList<>();
        for (View w : all) {
            if (!w.isShown()) continue;
            if (((WindowManager.LayoutParams) w.getLayoutParams()).type == WindowManager.LayoutParams.TYPE_BASE_APPLICATION) shown.clear();
            shown.add(w);
        }
        return shown;
    }

    private void show() throws Exception {
        if (activities.isEmpty()) {
            System.out.println("The app has closed.");
            return;
        }
        List<View> windows = windows();
        File png = new File(SCREENS, String.format("%02d.png", ++screen));
        draw(windows, png); // the first frame drawn starts the animations that wait for one (checkbox ticks and the like)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        draw(windows, png);
        System.out.println("--- " + activities.get(activities.size() - 1).get().getClass().getSimpleName()
                + (windows.size() > 1 ? " + " + (windows.size() - 1) + " window(s) above" : "") + ", " + png.getPath());
        describe(windows.get(windows.size() - 1), false);
        View web = find(windows.get(windows.size() - 1), x -> x instanceof WebView w && shadowOf(w).getLastLoadedUrl() != null);
        if (web != null) page((WebView) web);
        Toast toast = ShadowToast.getLatestToast();
        if (toast != null && toast != lastToast) System.out.println("  toast \"" + ShadowToast.getTextOfLatestToast() + "\"");
        lastToast = toast;
    }

    private static void draw(List<View> windows, File png) throws Exception {
        View base = windows.get(0);
        Bitmap bitmap = Bitmap.createBitmap(base.getWidth(), base.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        for (View w : windows) {
            WindowManager.LayoutParams lp = (WindowManager.LayoutParams) w.getLayoutParams();
            if (w != base && (lp.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) canvas.drawColor(Color.argb((int) (lp.dimAmount * 255), 0, 0, 0));
            Rect at = new Rect();
            Gravity.apply(lp.gravity == 0 ? Gravity.CENTER : lp.gravity, w.getWidth(), w.getHeight(), new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()), lp.x, lp.y, at); // a popup stands where it was placed (x, y)
            canvas.save();
            canvas.translate(at.left, at.top);
            w.draw(canvas);
            canvas.restore();
        }
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** Prints the visible texts, hints and content descriptions, the fields and the ids of what can be tapped. */
    private static void describe(View v, boolean inTappable) {
        if (!v.isShown() || !v.getGlobalVisibleRect(new Rect())) return;
        boolean tappable = inTappable || v.isClickable();
        String text = v instanceof TextView t ? str(t.getText()) : "", hint = v instanceof TextView t ? str(t.getHint()) : "";
        String desc = str(v.getContentDescription()), id = idName(v);
        if (!text.isEmpty() || !desc.isEmpty() || v instanceof EditText || (v.isClickable() && id != null)) {
            StringBuilder line = new StringBuilder(v instanceof EditText ? "  [field] " : tappable ? "  [tap] " : "  ");
            if (v instanceof CompoundButton c) line.append(c.isChecked() ? "[x] " : "[ ] ");
            if (!text.isEmpty()) line.append('"').append(text).append("\" ");
            if (text.isEmpty() && !hint.isEmpty()) line.append("hint \"").append(hint).append("\" ");
            if (!desc.isEmpty()) line.append("desc \"").append(desc).append("\" ");
            if (id != null) line.append('#').append(id);
            System.out.println(line.toString().stripTrailing());
        }
        if (v instanceof ViewGroup g) for (int i = 0; i < g.getChildCount(); i++) describe(g.getChildAt(i), tappable);
    }

    private static WebView webView;
    private static String challenge;

    /**
     * Robolectric's WebView shows no page and runs no script, so the launcher plays the browser's part for the stand-in
     * backend's captcha page: it prints the page's text, and `answer` sends the page's form as its script does and hands
     * the token it gets to the page's JavaScript interface (Android.consumeToken).
     */
    private static void page(WebView w) {
        try (var in = new URL(shadowOf(w).getLastLoadedUrl()).openStream()) {
            String html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            Matcher m = Pattern.compile("var challenge='([^']+)'").matcher(html);
            webView = w;
            challenge = m.find() ? m.group(1) : null;
            System.out.println("  [web page] " + html.replaceAll("(?s)<(script|style|title).*?</\\1>", "").replaceAll("<[^>]+>", " ").replaceAll("\\s+", " ").trim());
        } catch (Exception e) {
            System.out.println("  [web page] " + shadowOf(w).getLastLoadedUrl() + ": " + e);
        }
    }

    private static void answer(String text) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(shadowOf(webView).getLastLoadedUrl()).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.getOutputStream().write(("challenge=" + challenge + "&answer=" + URLEncoder.encode(text, StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8));
        String reply = new String((c.getResponseCode() < 300 ? c.getInputStream() : c.getErrorStream()).readAllBytes(), StandardCharsets.UTF_8);
        Matcher token = Pattern.compile("\"token\"\\s*:\\s*\"([^\"]+)\"").matcher(reply);
        if (!token.find()) {
            System.out.println("  the page answers: " + reply);
            return;
        }
        Object bridge = shadowOf(webView).getJavascriptInterface("Android");
        bridge.getClass().getMethod("consumeToken", String.class).invoke(bridge, token.group(1));
    }

    private static String str(CharSequence s) {
        return s == null ? "" : s.toString().trim().replace('\n', ' ');
    }

    private static String idName(View v) {
        try {
            return v.getId() == View.NO_ID ? null : v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** The shown view in the top window with this id, text, hint or description; else the first whose text contains it. */
    private static View find(String what) {
        View root = windows().get(windows().size() - 1);
        View v = find(root, x -> what.equals(idName(x)) || what.equalsIgnoreCase(str(x.getContentDescription()))
                || x instanceof TextView t && (what.equalsIgnoreCase(str(t.getText())) || what.equalsIgnoreCase(str(t.getHint()))));
        if (v == null) v = find(root, x -> x instanceof TextView t && str(t.getText()).toLowerCase().contains(what.toLowerCase()));
        if (v == null) throw new IllegalArgumentException("Nothing on the screen is called " + what);
        return v;
    }

    private static View find(View v, Predicate<View> p) {
        if (!v.isShown()) return null;
        if (p.test(v)) return v;
        if (v instanceof ViewGroup g) {
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = find(g.getChildAt(i), p);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** A finger down and up at the middle of the view's visible part (scrolled to first if it is off the screen). */
    private void tap(View v) throws InterruptedException {
        Rect r = new Rect();
        if (!v.getGlobalVisibleRect(r)) {
            v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
            settle(300);
            v.getGlobalVisibleRect(r);
        }
        long now = SystemClock.uptimeMillis();
        v.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, r.exactCenterX(), r.exactCenterY(), 0));
        v.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, r.exactCenterX(), r.exactCenterY(), 0));
    }

    /** Typing as the keyboard does: focus the field (or the first field inside the view), then commit one character at a time. */
    private static void type(View v, String text) {
        EditText field = (EditText) find(v, x -> x instanceof EditText);
        if (field == null) throw new IllegalArgumentException("No field in " + idName(v));
        field.requestFocus();
        InputConnection keyboard = field.onCreateInputConnection(new EditorInfo());
        for (int i = 0; i < text.length(); i++) keyboard.commitText(text.substring(i, i + 1), 1);
    }

    /** The back key, to the top window (a dialog or sheet takes it before the activity). */
    private static void back() {
        View root = windows().get(windows().size() - 1);
        root.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        root.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }
}
