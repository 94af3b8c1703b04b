/*
 * Scripts a B4A Android app under Robolectric as a user would. Tests send text commands through
 * act or together; each batch is posted to the main looper, and settle polls until the app is
 * quiet. screen then prints the top activity's visible views, open dialogs, new toasts and events
 * that leave the app. follow keeps the stack in step with the activities the app starts and
 * finishes, while shown and walk decide which views are visible and in what order; view() resolves
 * names against that same list. start must run before db or serverDown, because it sets http,
 * dataDir and port.
 */
package ir.syvifen;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.HorizontalScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import anywheresoftware.b4a.samples.httputils2.httputils2service;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

/**
 * The phone and its user: Robolectric runs the app, this class starts {@code main}, keeps the stack of
 * activities, delivers the user's actions and prints the screen after each one.
 * <p>
 * Threads: the tests run under {@code @LooperMode(INSTRUMENTATION_TEST)} (package-info.java), so the main looper
 * runs on its own thread, as on a phone. Every action is posted to the main thread; the caller's thread waits until
 * the app is quiet (main queue idle, no HTTP job running, no new activity) or a modal dialog is open. A modal
 * dialog's nested loop keeps running the main queue, so the next action ("answer ...") reaches it.
 * The fake clock is moved forward while waiting, so delayed messages (layout polling, animations) run.
 */
public class Device {
    /**
     * Started intents whose component belongs to this package are opened as activities on the
     * stack; others are reported as outside events.
     */
    static final String PKG = "ir.syvifen";
    /**
     * An intent with this action opens the fake scanner instead of an activity.
     */
    static final String SCAN = "com.google.zxing.client.android.SCAN";
    static final Handler MAIN = new Handler(Looper.getMainLooper());

    /**
     * The last controller is the top activity; follow and open keep the list in launch order.
     */
    final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /**
     * Lines for intents that leave the app; screen prints them once and clears the list.
     */
    final List<String> outside = new ArrayList<>();
    /**
     * Number of toasts already printed, so each screen shows only new ones; launch sets it past
     * toasts left by earlier tests.
     */
    int toastsSeen;
    /**
     * The activity waiting for a scan result; null means no scanner is open. Both "scan" and
     * "back" clear it.
     */
    Activity scanFrom;
    Intent scanIntent;
    com.sun.net.httpserver.HttpServer http;
    /**
     * Temporary folder holding the server's database; db() builds its JDBC URL from it.
     */
    Path dataDir;
    int port;

    /** Starts the server in-process, launches the app and points its settings at the server. */
    public static Device start() {
        // The app is launched before the server exists; the server address and database login are
        // then typed into the settings screen and saved, as a user would enter them.
        Device d = launch();
        try {
            d.port = freePort();
            d.dataDir = Files.createTempDirectory("syvifen");
            d.http = server.Server.start(d.port, d.dataDir);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        d.act("tap btn_setting");
        d.act("type ip_server 127.0.0.1:" + d.port);
        d.act("type db_sql syvifen");
        d.act("type u_sql sa");
        d.act("type p_sql sa");
        d.act("tap btn_edit");
        d.act("tap btn_back");
        return d;
    }

    /** Launches the app as a fresh process (no server). */
    public static Device launch() {
        // onMain and settle post to the main looper and block on the result; called from the main
        // thread itself, nothing would ever run the posted tasks.
        if (Looper.getMainLooper().getThread() == Thread.currentThread())
            throw new IllegalStateException("the device needs @LooperMode(INSTRUMENTATION_TEST) (see package-info.java)");
        Device d = new Device();
        // a message box that an earlier test left open still holds the main thread: close it first
        MAIN.post(() -> anywheresoftware.b4a.Msgbox.dismiss(true));
        // Static activity state is reset first, the toast count is taken before main opens so
        // startup toasts still print, and main is pushed as the first stack entry.
        d.onMain(() -> {
            freshProcess();
            d.toastsSeen = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getShownToasts().size();
            d.open(main.class, new Intent(RuntimeEnvironment.getApplication(), main.class));
            return null;
        });
        // No action is passed, so settle waits only for the app to become quiet.
        d.settle(null);
        return d;
    }

    /** Logs in on the login screen and returns the screen that follows. */
    public String login(String code, String pass) {
        act("type code_p " + code);
        act("type pass " + pass);
        return act("tap login");
    }

    public Activity current() {
        // Returns null once every activity has finished; render then prints "(the app is closed)".
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /** JDBC connection to the server's database (the one the settings name). */
    public Connection db() {
        try {
            // The "sa" credentials match those that start types into the settings; dataDir is null
            // until start has run.
            return DriverManager.getConnection(server.Server.url(dataDir, "syvifen"), "sa", "sa");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Does one action and returns the screen after it. */
    public String act(String line) {
        return together(line);
    }

    /** Does the actions in one turn of the main thread, as a quick user does, before any reply comes; returns the screen after them. */
    public String together(String... lines) {
        // All lines run inside one posted message, so nothing queued meanwhile, such as HTTP
        // replies, runs until the last line is done.
        FutureTask<Void> f = new FutureTask<>(() -> {
            for (String line : lines) {
                // The split gives the verb, a target and b (everything after the target). rest is
                // everything after the verb, kept for answer, input and scan, whose text may
                // contain spaces. For "input 1002" both a and rest are "1002"; for "type gh_tow "
                // the trim leaves b as "".
                String[] w = line.trim().split(" ", 3);
                perform(w[0], w.length > 1 ? w[1] : "", w.length > 2 ? w[2] : "", line.trim().substring(w[0].length()).trim());
            }
            return null;
        });
        // settle is handed the task, so it waits for the task to finish and rethrows its failure.
        MAIN.post(f);
        settle(f);
        return screen();
    }

    /** Stops the server, as when the network is down. */
    public void serverDown() {
        // Stops at once; the app's later requests fail with a connection error.
        http.stop(0);
    }

    public String screen() {
        // render runs on the main thread; outside events come after the views. Each "[page] URL"
        // line is followed by the page text, fetched on the caller's thread.
        String s = onMain(this::render);
        StringBuilder sb = new StringBuilder(s);
        for (String o : outside) {
            sb.append(o).append('\n');
            if (o.startsWith("[page] "))
                sb.append(fetch(o.substring(7))).append('\n');
        }
        outside.clear();
        return sb.toString();
    }

    // ---- actions (on the main thread) ----

    void perform(String verb, String a, String b, String rest) {
        // The dialog is taken before the action runs, so answer, input and back act on the dialog
        // that was on top when the line started.
        Dialog dlg = dialog();
        switch (verb) {
            case "tap": view(a).performClick(); break;
            case "check": view(a).performClick(); break;
            // setText fires the field's text watchers, as typing would.
            case "type": ((EditText) view(a)).setText(b); break;
            // IME_ACTION_DONE passes through onEditorAction, which calls the view's editor action
            // listener.
            case "enter": ((EditText) view(a)).onEditorAction(EditorInfo.IME_ACTION_DONE); break;
            case "pick": pick(view(a), b, false); break;
            case "hold":
                // Without an item, the view itself is long-clicked; with one, the matching list
                // row is.
                if (b.isEmpty()) view(a).performLongClick();
                else pick(view(a), b, true);
                break;
            case "answer": {
                if (dlg == null) throw new IllegalArgumentException("no dialog is open");
                // The button is found by exact visible text, trying positive, then negative, then
                // neutral; the return skips the error below.
                for (int k : new int[]{AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE, AlertDialog.BUTTON_NEUTRAL}) {
                    Button btn = ((AlertDialog) dlg).getButton(k);
                    if (btn != null && btn.getVisibility() == View.VISIBLE && btn.getText().toString().equals(rest)) {
                        btn.performClick();
                        return;
                    }
                }
                throw new IllegalArgumentException("the dialog has no button " + rest);
            }
            case "input": {
                List<View> eds = new ArrayList<>();
                // Fills the first EditText found in the top dialog's decor view.
                if (dlg != null) collect(dlg.getWindow().getDecorView(), eds, v -> v instanceof EditText);
                if (eds.isEmpty()) throw new IllegalArgumentException("no input dialog is open");
                ((EditText) eds.get(0)).setText(rest);
                break;
            }
            case "scan": {
                if (scanFrom == null) throw new IllegalArgumentException("no scanner is open");
                // The result carries SCAN_RESULT with the code and a fixed EAN_13 format. scanFrom
                // is cleared before delivery, so a scanner the app opens while handling the result
                // is recorded fresh.
                Intent r = new Intent().putExtra("SCAN_RESULT", rest).putExtra("SCAN_RESULT_FORMAT", "EAN_13");
                Activity from = scanFrom;
                scanFrom = null;
                Shadows.shadowOf(from).receiveResult(scanIntent, Activity.RESULT_OK, r);
                break;
            }
            // Back closes a dialog first, then cancels an open scanner, and only then sends key
            // down and up to the top activity.
            case "back":
                if (dlg != null) {
                    dlg.onBackPressed();
                } else if (scanFrom != null) {
                    Activity from = scanFrom;
                    scanFrom = null;
                    Shadows.shadowOf(from).receiveResult(scanIntent, Activity.RESULT_CANCELED, null);
                } else {
                    Activity act = current();
                    act.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                    act.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
                }
                break;
            default: throw new IllegalArgumentException("unknown action: " + verb);
        }
    }

    /**
     * A spinner is matched by exact item text. A list row matches when any single visible line
     * equals item, or all its lines joined by " | " do: lines "a" and "b" match "a" or "a | b". A
     * hold without a long-click listener does nothing, and any other view type, or no match,
     * throws.
     */
    void pick(View v, String item, boolean hold) {
        if (v instanceof Spinner) {
            Spinner sp = (Spinner) v;
            for (int i = 0; i < sp.getCount(); i++)
                if (itemText(sp, i).equals(item)) {
                    sp.setSelection(i);
                    return;
                }
        } else if (v instanceof AdapterView) {
            AdapterView<?> lv = (AdapterView<?>) v;
            for (int i = 0; i < lv.getCount(); i++) {
                List<String> lines = itemLines(lv, i);
                if (lines.contains(item) || String.join(" | ", lines).equals(item)) {
                    View iv = lv.getAdapter().getView(i, null, lv);
                    long id = lv.getAdapter().getItemId(i);
                    if (!hold)
                        lv.performItemClick(iv, i, id);
                    else if (lv.getOnItemLongClickListener() != null)
                        lv.getOnItemLongClickListener().onItemLongClick(lv, iv, i, id);
                    return;
                }
            }
        }
        throw new IllegalArgumentException(name(v) + " has no item " + item);
    }

    /** The visible view called name, or name#k (k-th of that name in on-screen order). */
    View view(String ref) {
        // "btn#2" means the second view named btn in on-screen order. h > 0 means a name that
        // starts with '#' is taken whole, and plain names mean k = 1.
        String nm = ref;
        int k = 1;
        int h = ref.lastIndexOf('#');
        if (h > 0) {
            nm = ref.substring(0, h);
            k = Integer.parseInt(ref.substring(h + 1));
        }
        // Only views that shown() lists, visible and inside the clip, can be reached.
        List<View> all = shown();
        final String n = nm;
        all.removeIf(v -> !n.equals(name(v)));
        if (all.size() < k)
            throw new IllegalArgumentException("no view " + ref + " on the screen of " + current().getClass().getSimpleName());
        return all.get(k - 1);
    }

    // ---- waiting ----

    void settle(FutureTask<?> action) {
        // The round counts as calm when the queue is idle and follow changed nothing, and either a
        // modal dialog is open or no HTTP job and no unfinished action remain. Four calm rounds in
        // a row end the wait, and any busy round resets the count. A modal dialog is enough
        // because the action is blocked in its nested loop and cannot finish yet. The 60 s limit
        // is in real time.
        long end = System.currentTimeMillis() + 60_000;
        int calm = 0;
        while (calm < 4) {
            if (System.currentTimeMillis() > end)
                throw new IllegalStateException("the app did not settle; screen:\n" + onMain(this::render));
            try {
                Thread.sleep(calm == 0 ? 3 : 1);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            boolean[] st = onMain(() -> {
                boolean moved = follow();
                Dialog d = dialog();
                return new boolean[]{Looper.myQueue().isIdle() && !moved, d != null && !(d instanceof ProgressDialog)};
            });
            boolean busy = httputils2service.running.get() > 0 || (action != null && !action.isDone());
            calm = st[0] && (st[1] || !busy) ? calm + 1 : 0;
            // Each round moves the fake clock 60 ms, so delayed messages come due; four calm
            // rounds move it at least 240 ms.
            ShadowSystemClock.advanceBy(Duration.ofMillis(60));
        }
        // An action still blocked under a dialog is not checked; a finished one has its failure
        // rethrown unwrapped.
        if (action != null && action.isDone()) {
            try {
                action.get();
            } catch (ExecutionException e) {
                throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new RuntimeException(e.getCause());
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Follows started and finished activities; true when the stack changed. */
    boolean follow() {
        // Intents started by the top activity are drained in order. An own-package intent pushes a
        // new activity, and top is read again so the new activity's own intents are drained too.
        // Others become outside lines by action or URI scheme: scanner, tel:, http, else the
        // intent itself.
        boolean moved = false;
        Activity top = current();
        if (top == null)
            return false;
        ShadowActivity.IntentForResult ir;
        while ((ir = Shadows.shadowOf(top).getNextStartedActivityForResult()) != null) {
            Intent in = ir.intent;
            ComponentName c = in.getComponent();
            if (c != null && c.getPackageName().equals(PKG)) {
                try {
                    open(Class.forName(c.getClassName()).asSubclass(Activity.class), in);
                } catch (ClassNotFoundException e) {
                    throw new RuntimeException(e);
                }
                moved = true;
            } else if (SCAN.equals(in.getAction())) {
                scanFrom = top;
                scanIntent = in;
                outside.add("[scanner] open: scan CODE or back");
            } else if (in.getDataString() != null && in.getDataString().startsWith("tel:")) {
                outside.add("[call] " + in.getDataString().substring(4));
            } else if (in.getDataString() != null && in.getDataString().startsWith("http")) {
                outside.add("[page] " + in.getDataString());
            } else {
                outside.add("[opened] " + in);
            }
            top = current();
        }
        // Finishing activities are removed from the top down. Only removing the top pauses it and
        // resumes the new top; every removed one is stopped and destroyed.
        for (int i = stack.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> c = stack.get(i);
            if (!c.get().isFinishing())
                continue;
            boolean wasTop = i == stack.size() - 1;
            stack.remove(i);
            if (wasTop) {
                c.pause();
                if (!stack.isEmpty())
                    stack.get(stack.size() - 1).resume();
            }
            c.stop().destroy();
            moved = true;
        }
        return moved;
    }

    /**
     * Mirrors Android's order: the previous activity pauses, the new one is created through setup
     * (created, started and resumed), then the previous one stops.
     */
    void open(Class<? extends Activity> cls, Intent in) {
        ActivityController<? extends Activity> prev = stack.isEmpty() ? null : stack.get(stack.size() - 1);
        if (prev != null)
            prev.pause();
        stack.add(Robolectric.buildActivity(cls, in).setup());
        if (prev != null)
            prev.stop();
    }

    // ---- the screen ----

    String render() {
        StringBuilder sb = new StringBuilder();
        Activity a = current();
        if (a == null)
            return "(the app is closed)\n";
        sb.append("== ").append(a.getClass().getSimpleName()).append(" — ").append(a.getTitle()).append('\n');
        List<View> vs = shown();
        for (View v : vs) {
            String n = name(v);
            int same = 0, pos = 0;
            for (View o : vs)
                if (n.equals(name(o))) {
                    same++;
                    if (o == v) pos = same;
                }
            // A repeated name gets "#pos": two views named x print as x#1 and x#2, the refs that
            // view() accepts. Newlines inside texts become " | " first, and then the '\r' that
            // describe puts between list rows becomes a real newline.
            sb.append("  ").append(n).append(same > 1 && !n.isEmpty() ? "#" + pos : "").append(describe(v).replace("\n", " | ").replace('\r', '\n')).append('\n');
        }
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (!d.isShowing())
                continue;
            if (d instanceof ProgressDialog) {
                sb.append("  [progress] ").append(Shadows.shadowOf((AlertDialog) d).getMessage()).append('\n');
                continue;
            }
            // Dialogs other than ProgressDialog and AlertDialog are not printed.
            if (!(d instanceof AlertDialog))
                continue;
            ShadowAlertDialog sd = Shadows.shadowOf((AlertDialog) d);
            sb.append("  [dialog] ").append(nz(sd.getTitle())).append(": ").append(nz(sd.getMessage())).append('\n');
            List<View> eds = new ArrayList<>();
            collect(d.getWindow().getDecorView(), eds, v -> v instanceof EditText);
            for (View e : eds)
                sb.append("  [input] \"").append(((EditText) e).getText()).append("\"\n");
            StringBuilder bs = new StringBuilder();
            for (int k : new int[]{AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE, AlertDialog.BUTTON_NEUTRAL}) {
                Button btn = ((AlertDialog) d).getButton(k);
                if (btn != null && btn.getVisibility() == View.VISIBLE && btn.getText().length() > 0)
                    bs.append(" [").append(btn.getText()).append(']');
            }
            sb.append("  [buttons]").append(bs).append('\n');
        }
        List<Toast> ts = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
        for (; toastsSeen < ts.size(); toastsSeen++) {
            try {
                // The toast text is read from the shadow's private "text" field; toastsSeen
                // advances past each one printed.
                Object sh = Shadow.extract(ts.get(toastsSeen));
                Field f = sh.getClass().getDeclaredField("text");
                f.setAccessible(true);
                sb.append("  [toast] ").append(f.get(sh)).append('\n');
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
        }
        return sb.toString();
    }

    String describe(View v) {
        // A spinner prints its selection and at most 40 items, followed by the total count when it
        // has more.
        if (v instanceof Spinner) {
            Spinner sp = (Spinner) v;
            StringBuilder sb = new StringBuilder(" (Spinner) \"");
            sb.append(sp.getSelectedItemPosition() >= 0 && sp.getCount() > 0 ? itemText(sp, sp.getSelectedItemPosition()) : "").append("\" items:");
            for (int i = 0; i < sp.getCount() && i < 40; i++)
                sb.append(i == 0 ? " " : ", ").append(itemText(sp, i));
            if (sp.getCount() > 40)
                sb.append(", ... (").append(sp.getCount()).append(" items)");
            return sb.toString();
        }
        if (v instanceof AdapterView) {
            AdapterView<?> lv = (AdapterView<?>) v;
            StringBuilder sb = new StringBuilder(" (List) ").append(lv.getCount()).append(" items");
            for (int i = 0; i < lv.getCount(); i++)
                sb.append("\r    ").append(i + 1).append(". ").append(String.join(" | ", itemLines(lv, i)).replace("\n", " | "));
            return sb.toString();
        }
        // Order matters: CheckBox is tested before Button, and EditText and Button before
        // TextView, since each is a subclass of the next.
        String off = v.isEnabled() ? "" : " disabled";
        if (v instanceof CheckBox)
            return " (CheckBox)" + off + " [" + (((CheckBox) v).isChecked() ? "x" : " ") + "] \"" + ((CheckBox) v).getText() + "\"";
        if (v instanceof EditText)
            return " (EditText)" + off + " \"" + ((EditText) v).getText() + "\"";
        if (v instanceof Button)
            return " (Button)" + off + " \"" + ((Button) v).getText() + "\"";
        if (v instanceof TextView)
            return " (Label) \"" + ((TextView) v).getText() + "\"";
        if (v instanceof WebView)
            return " (WebView) " + nz(Shadows.shadowOf((WebView) v).getLastLoadedUrl());
        if (v instanceof ImageView)
            return " (Image)" + off;
        return v instanceof ViewGroup ? " (Panel)" : " (" + v.getClass().getSimpleName() + ")";
    }

    String itemText(Spinner sp, int i) {
        // A CharSequence adapter item is used as it is; any other item is read from its row view.
        Object o = sp.getAdapter().getItem(i);
        if (o instanceof CharSequence)
            return o.toString();
        return String.join(" | ", itemLines(sp, i));
    }

    /** The visible text lines of a list item. */
    List<String> itemLines(AdapterView<?> lv, int i) {
        // The row is built with getView and no recycled view. A text counts only when visible,
        // non-empty and not fully transparent (alpha byte >>> 24 nonzero). With none found, the
        // item's toString is used.
        Adapter ad = lv.getAdapter();
        View iv = ad.getView(i, null, lv);
        List<View> tvs = new ArrayList<>();
        collect(iv, tvs, x -> x instanceof TextView && x.getVisibility() == View.VISIBLE
                && (((TextView) x).getCurrentTextColor() >>> 24) != 0 && ((TextView) x).length() > 0);
        List<String> out = new ArrayList<>();
        for (View t : tvs)
            out.add(((TextView) t).getText().toString());
        if (out.isEmpty() && ad.getItem(i) != null)
            out.add(String.valueOf(ad.getItem(i)));
        return out;
    }

    /** The views a user sees, in on-screen order (top, then left): named views and text. */
    List<View> shown() {
        // Views are collected by walk with their top-left positions, then sorted by top, then
        // left. The sort is stable, so ties keep walk order. A root not laid out yet is clipped to
        // the display size.
        List<View> out = new ArrayList<>();
        Activity a = current();
        if (a == null)
            return out;
        View root = a.findViewById(android.R.id.content);
        int w = root.getWidth() > 0 ? root.getWidth() : a.getResources().getDisplayMetrics().widthPixels;
        int h = root.getHeight() > 0 ? root.getHeight() : a.getResources().getDisplayMetrics().heightPixels;
        List<int[]> at = new ArrayList<>();
        walk(root, -root.getLeft(), -root.getTop(), new int[]{0, 0, w, h}, out, at);
        List<Integer> idx = new ArrayList<>();
        for (int i = 0; i < out.size(); i++)
            idx.add(i);
        idx.sort(Comparator.<Integer>comparingInt(i -> at.get(i)[1]).thenComparingInt(i -> at.get(i)[0]));
        List<View> sorted = new ArrayList<>();
        for (int i : idx)
            sorted.add(out.get(i));
        return sorted;
    }

    /**
     * x and y are the parent's origin in root coordinates, and clip is {left, top, right, bottom}.
     * A view of zero size counts as one pixel, so it is still listed when inside the clip. An
     * empty intersection drops the view and everything under it.
     */
    void walk(View v, int x, int y, int[] clip, List<View> out, List<int[]> at) {
        if (v.getVisibility() != View.VISIBLE)
            return;
        int l = x + v.getLeft(), t = y + v.getTop();
        int r = l + Math.max(1, v.getWidth()), b = t + Math.max(1, v.getHeight());
        int[] c = {Math.max(clip[0], l), Math.max(clip[1], t), Math.min(clip[2], r), Math.min(clip[3], b)};
        if (c[0] >= c[2] || c[1] >= c[3])
            return;
        String n = name(v);
        // Lists and web views are leaves, so their rows are not walked; a leaf is kept when it is
        // named or shows text.
        boolean leaf = v instanceof AdapterView || v instanceof WebView || !(v instanceof ViewGroup);
        if (leaf) {
            if (!n.isEmpty() || (v instanceof TextView && ((TextView) v).length() > 0)) {
                out.add(v);
                at.add(new int[]{l, t});
            }
            return;
        }
        if (!n.isEmpty() && v.hasOnClickListeners()) { // a panel that can be tapped
            out.add(v);
            at.add(new int[]{l, t});
        }
        // what is inside a scroll view can be scrolled to: only the scroll view itself clips it
        boolean scroll = v instanceof ScrollView || v instanceof HorizontalScrollView;
        ViewGroup g = (ViewGroup) v;
        // Children of a scroll view keep their unscrolled positions, and their clip is open to the
        // right and below, so content past the fold is still listed.
        for (int i = 0; i < g.getChildCount(); i++)
            walk(g.getChildAt(i), l - (scroll ? 0 : v.getScrollX()), t - (scroll ? 0 : v.getScrollY()),
                    scroll ? new int[]{c[0], c[1], Integer.MAX_VALUE, Integer.MAX_VALUE} : c, out, at);
    }

    /**
     * A view's name is its content description, or "" when it has none.
     */
    static String name(View v) {
        CharSequence d = v.getContentDescription();
        return d == null ? "" : d.toString();
    }

    /**
     * Pre-order; it does not descend into lists, so row views are never collected.
     */
    static void collect(View v, List<View> out, java.util.function.Predicate<View> p) {
        if (p.test(v))
            out.add(v);
        if (v instanceof ViewGroup && !(v instanceof AdapterView))
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                collect(((ViewGroup) v).getChildAt(i), out, p);
    }

    /**
     * The last showing dialog that is not a progress dialog is taken as the top; null when there
     * is none.
     */
    static Dialog dialog() {
        Dialog top = null;
        for (Dialog d : ShadowDialog.getShownDialogs())
            if (d.isShowing() && !(d instanceof ProgressDialog))
                top = d;
        return top;
    }

    static String nz(CharSequence s) {
        return s == null ? "" : s.toString();
    }

    /** The page as text: tags dropped, blank runs folded. */
    static String fetch(String url) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
            // An error status still yields its body, so error pages print too.
            try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
                String html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                // In order: script and style blocks go, line-ending tags become newlines, cell
                // ends become spaces, remaining tags go, four entities are decoded, and blank runs
                // fold.
                return html.replaceAll("(?is)<(script|style)[^>]*>.*?</\\1>", "").replaceAll("(?i)<br\\s*/?>|</(p|div|tr|h\\d|li|table)>", "\n")
                        .replaceAll("(?i)</t[dh]>", " ").replaceAll("<[^>]*>", "").replace("&nbsp;", " ")
                        .replace("&lt;", "<").replace("&gt;", ">").replace("&amp;", "&")
                        .replaceAll("[ \\t]+", " ").replaceAll("\\s*\\n\\s*", "\n").trim();
            }
        } catch (Exception e) {
            // A failure becomes text, so the screen still prints.
            return "(the page could not be fetched: " + e + ")";
        }
    }

    // ---- plumbing ----

    <T> T onMain(Callable<T> c) {
        // Waits up to 60 s; a RuntimeException from the task is rethrown as it is.
        FutureTask<T> f = new FutureTask<>(c);
        MAIN.post(f);
        try {
            return f.get(60, TimeUnit.SECONDS);
        } catch (ExecutionException e) {
            throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new RuntimeException(e.getCause());
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    static int freePort() throws Exception {
        // Binds port 0 to let the system choose, then closes the socket and returns the number.
        try (ServerSocket s = new ServerSocket(0)) {
            return s.getLocalPort();
        }
    }

    /**
     * A new process: the activities' static state (B4A keeps it per process) starts over, since Robolectric
     * keeps loaded classes from one test to the next.
     */
    static void freshProcess() throws Exception {
        // Goes over each activity the package declares and resets its static fields; set passes
        // over any field a class lacks.
        Application app = RuntimeEnvironment.getApplication();
        ActivityInfo[] acts = app.getPackageManager().getPackageInfo(PKG, PackageManager.GET_ACTIVITIES).activities;
        for (ActivityInfo ai : acts) {
            Class<?> cls = Class.forName(ai.name);
            set(cls, "processBA", null);
            set(cls, "mostCurrent", null);
            set(cls, "previousOne", null);
            set(cls, "isFirst", true);
            set(cls, "afterFirstLayout", false);
            set(cls, "processGlobalsRun", false);
        }
    }

    /**
     * Sets a static field through reflection; a missing field is ignored.
     */
    static void set(Class<?> cls, String field, Object value) throws Exception {
        try {
            Field f = cls.getDeclaredField(field);
            f.setAccessible(true);
            f.set(null, value);
        } catch (NoSuchFieldException ignored) {
        }
    }
}
