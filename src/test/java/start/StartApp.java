/*
 * Runs the app interactively as one JUnit test under Robolectric. run() starts IptvServer, points
 * the app at it through a system property, launches the package's launcher activity, then carries
 * out one script command per line. A stack of ActivityControllers plays the part of the activity
 * stack: start() stops the top and pushes a new activity, and follow(), run from settle(), brings
 * up activities the app started and destroys finished ones. Commands find their target through
 * windows(), which lists the shown view roots top first, with focusWindow() for keys and text and
 * view() for touches. After each line, the looper and real time advance together for 100 ms and
 * the screen is printed.
 */
package start;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewRootImpl;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.Iterator;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowUiAutomation;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import stub.iptv.IptvServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: Robolectric hosts the app as Android would (the manifest's Application, its launcher,
 * each activity that the app starts, finished ones going), driven by lines from the file named by
 * the system property start.script, or from standard input:
 * KEY name (a KeyEvent name without KEYCODE_), LONGKEY name (held past the long-press time), TEXT words, TAP id|text, LONGTAP id|text, SWIPE up|down|left|right,
 * WAIT ms, SHOT file.png, SHOW. Keys and typed text go to the top window that shows and can take focus (a popup, the
 * newest dialog, the activity; a field's error popup can't), touches through Android's window order as a finger's, to
 * the top window under it that takes touches; a view named by id or text is looked up in the windows from the top down. After each line it says which screen is up.
 * Not a test: surefire runs only *Test classes; start.sh runs this one.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    /**
     * The head is the front activity, the only resumed one. Every entry below it has been paused
     * and stopped.
     */
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private Application app;
    private IptvServer server;

    @Test
    public void run() throws Exception {
        // Integer.getInteger passes 0 when start.port is unset.
        server = IptvServer.start(Integer.getInteger("start.port", 0));
        // Set before the launcher activity is built, so the app's code that runs from there on can
        // read the server's base URL.
        System.setProperty("tevibox.base_url", server.baseUrl());
        System.out.println("server stand-in at " + server.baseUrl());
        app = RuntimeEnvironment.getApplication();
        System.out.println("application " + app.getClass().getName());
        // The manifest's launcher intent; start() loads the class named by its component.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        start(launch);
        String script = System.getProperty("start.script", "");
        // An empty start.script means commands are read from standard input. The loop ends at end
        // of input, and the server stops in finally either way.
        try (BufferedReader in = new BufferedReader(script.isEmpty()
                ? new InputStreamReader(System.in) : new FileReader(script))) {
            for (String line; (line = in.readLine()) != null; ) {
                line = line.trim();
                // Blank and # lines are skipped without a settle or a screen line.
                if (line.isEmpty() || line.startsWith("#")) continue;
                System.out.println("> " + line);
                try {
                    command(line);
                } catch (RuntimeException e) {
                    System.out.println("failed: " + e);
                }
                settle(100);
                System.out.println("screen: " + screen());
            }
        } finally {
            server.stop();
        }
    }

    @SuppressWarnings("unchecked")
    private void start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // The old top is paused and stopped before the new one is pushed, so only one activity is
        // resumed at a time.
        if (!stack.isEmpty()) stack.peek().pause().stop();
        stack.push(Robolectric.buildActivity(type, intent).setup());
    }

    /** Runs the main looper and real time together, then follows started and finished activities. */
    private void settle(long millis) throws Exception {
        // Steps of 20 ms, rounded up: settle(100) takes 5 steps, and settle(150) takes 8 steps,
        // 160 ms in all.
        for (long done = 0; done < millis; done += 20) {
            // Real sleep lets work on other threads progress while the looper's clock advances by
            // the same amount.
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            // follow() runs after every step, so an activity started by posted work comes up
            // within 20 ms of looper time.
            follow();
        }
    }

    private void follow() throws ClassNotFoundException {
        // Each call takes the next intent the app started. An intent with no component points
        // outside the app; it is printed and dropped.
        for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
            if (next.getComponent() == null) {
                System.out.println("started outside the app: " + next);
                continue;
            }
            start(next);
        }
        boolean topGone = false;
        // Walks from the top down and removes every finishing activity.
        for (Iterator<ActivityController<? extends Activity>> it = stack.iterator(); it.hasNext(); ) {
            ActivityController<? extends Activity> controller = it.next();
            if (!controller.get().isFinishing()) continue;
            boolean top = controller == stack.peek();
            it.remove();
            // Activities below the top were paused and stopped when the next one came up.
            (top ? controller.pause().stop() : controller).destroy();
            topGone |= top;
        }
        // Only when the top one went is the new top restarted and resumed; a lower activity that
        // finishes leaves the front untouched.
        if (topGone && !stack.isEmpty()) stack.peek().restart().resume();
    }

    private Activity activity() {
        // Null once the stack is empty. command() then refuses every line but WAIT, because the
        // window helpers fall back to this activity's decor view.
        return stack.isEmpty() ? null : stack.peek().get();
    }

    /** The app's windows that show, the top one first, as Android orders them (window type, then the newest). */
    private List<View> windows() {
        List<View> views = new ArrayList<>();
        // getViewRoots is called by reflection, and each root's impl field holds its ViewRootImpl.
        // Roots with no view, or whose view is not shown, are dropped.
        for (Object root : (List<?>) ReflectionHelpers.callStaticMethod(ShadowUiAutomation.class, "getViewRoots")) {
            View view = ((ViewRootImpl) ReflectionHelpers.getField(root, "impl")).getView();
            if (view != null && view.isShown()) views.add(view);
        }
        return views;
    }

    private View root() {
        List<View> windows = windows();
        // Falls back to the activity's decor view when no window is shown.
        return windows.isEmpty() ? activity().getWindow().getDecorView() : windows.get(0);
    }

    /** The top window that takes keys and typed text: one that can't take focus (a field's error popup) is passed over. */
    private View focusWindow() {
        for (View window : windows()) {
            // A window with FLAG_NOT_FOCUSABLE set is skipped, so a field's error popup above a
            // dialog leaves keys going to the dialog.
            if ((((WindowManager.LayoutParams) window.getLayoutParams()).flags & WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE) == 0) return window;
        }
        return activity().getWindow().getDecorView();
    }

    /** The name of a window: its dialog fragment's or dialog's class, a popup, or the activity. */
    private String window(View root) {
        // Dialog fragments are matched first, so a fragment's dialog is named after the fragment
        // class rather than its Dialog class. Other shown dialogs come next. Anything else is the
        // activity or a popup.
        if (activity() instanceof FragmentActivity) {
            // fragments() includes the children of added fragments, so a dialog fragment nested
            // inside another fragment is named too.
            for (Fragment fragment : fragments(((FragmentActivity) activity()).getSupportFragmentManager().getFragments())) {
                Dialog dialog = fragment instanceof DialogFragment ? ((DialogFragment) fragment).getDialog() : null;
                if (dialog != null && dialog.getWindow().getDecorView() == root) return "dialog " + fragment.getClass().getSimpleName();
            }
        }
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.getWindow().getDecorView() == root) return "dialog " + dialog.getClass().getSimpleName();
        }
        return root == activity().getWindow().getDecorView() ? "activity" : "popup " + root.getClass().getSimpleName();
    }

    private void command(String line) throws Exception {
        // Splits at the first run of whitespace into at most two parts: "tap  Sport One" gives
        // word TAP and arg "Sport One". Only the word is upper-cased here; the arg keeps its case.
        String[] parts = line.split("\\s+", 2);
        String word = parts[0].toUpperCase();
        String arg = parts.length > 1 ? parts[1] : "";
        if (activity() == null && !word.equals("WAIT")) {
            System.out.println("no activity is up");
            return;
        }
        switch (word) {
            case "KEY":
            case "LONGKEY": {
                // "KEY dpad_center" becomes KEYCODE_DPAD_CENTER. A name that is not a key code
                // gives KEYCODE_UNKNOWN.
                int code = KeyEvent.keyCodeFromString("KEYCODE_" + arg.toUpperCase());
                if (code == KeyEvent.KEYCODE_UNKNOWN) {
                    System.out.println("unknown key: " + arg);
                    return;
                }
                // t serves as the down time for every event of one press.
                long t = SystemClock.uptimeMillis();
                key(new KeyEvent(t, t, KeyEvent.ACTION_DOWN, code, 0));
                if (word.equals("LONGKEY")) {
                    // Held: Android repeats the key, the first repeat marked as a long press.
                    settle(ViewConfiguration.getLongPressTimeout() + 200);
                    // Repeat count 1, meta state 0, device id -1, scan code 0, with
                    // FLAG_LONG_PRESS, sent after settle has run past the long-press timeout.
                    key(new KeyEvent(t, SystemClock.uptimeMillis(), KeyEvent.ACTION_DOWN, code, 1, 0, -1, 0, KeyEvent.FLAG_LONG_PRESS));
                }
                key(new KeyEvent(t, SystemClock.uptimeMillis(), KeyEvent.ACTION_UP, code, 0));
                return;
            }
            case "TEXT": {
                View focused = focusWindow().findFocus();
                if (!(focused instanceof EditText)) {
                    System.out.println("no text field has the focus");
                    return;
                }
                ((EditText) focused).getText().insert(((EditText) focused).getSelectionStart(), arg);
                return;
            }
            case "TAP":
            case "LONGTAP": {
                View view = view(arg);
                // view() has already printed why when it returns null.
                if (view != null) touch(view, word.equals("LONGTAP"));
                return;
            }
            case "SWIPE":
                swipe(arg.toLowerCase());
                return;
            case "WAIT":
                settle(Long.parseLong(arg));
                return;
            case "SHOT":
                shot(arg);
                return;
            case "SHOW":
                show();
                return;
            default:
                System.out.println("unknown line: " + line);
        }
    }

    private void key(KeyEvent event) {
        // Sent to the top focusable window's root. A down event that nothing took goes on to
        // moveFocus, as the input pipeline would.
        boolean taken = focusWindow().dispatchKeyEvent(event);
        if (!taken && event.getAction() == KeyEvent.ACTION_DOWN) moveFocus(event.getKeyCode());
    }

    /** What Android's input pipeline does with an arrow key that no view took: the focus moves (out of touch mode). */
    private void moveFocus(int code) {
        int direction;
        switch (code) {
            case KeyEvent.KEYCODE_DPAD_UP: direction = View.FOCUS_UP; break;
            case KeyEvent.KEYCODE_DPAD_DOWN: direction = View.FOCUS_DOWN; break;
            case KeyEvent.KEYCODE_DPAD_LEFT: direction = View.FOCUS_LEFT; break;
            case KeyEvent.KEYCODE_DPAD_RIGHT: direction = View.FOCUS_RIGHT; break;
            default: return;
        }
        View focused = focusWindow().findFocus();
        // With nothing focused, the request goes to the window's root. A null search result, where
        // nothing lies in that direction, leaves the focus where it is.
        View next = focused == null ? focusWindow() : focused.focusSearch(direction);
        if (next != null) next.requestFocusFromTouch();
    }

    /** The view with that id name, else the shown view with exactly that text, scrolled into view: in the windows from the top down. */
    private View view(String name) throws Exception {
        // getIdentifier returns 0 for an unknown id name, and find() then searches by text alone.
        int id = app.getResources().getIdentifier(name, "id", app.getPackageName());
        View view = find(id, name);
        // Pass n scrolls every shown list that has row n, settles 40 ms and searches by text
        // again. It stops on a match, when no list has that many rows, or after 200 rows. With one
        // 30-row list and no match, passes 0 to 29 scroll it, and pass 30 breaks.
        for (int done = 0; view == null && done < 200; done++) {
            boolean scrolled = false;
            for (View window : windows()) scrolled |= scrollLists(window, done);
            if (!scrolled) break;
            settle(40);
            view = find(0, name);
        }
        if (view == null) {
            System.out.println("no view with id or text " + name + " on screen");
            return null;
        }
        // With immediate true, the ancestors scroll at once to bring the whole view on screen, and
        // settle lets the layout catch up.
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        settle(60);
        // A view with no visible part is refused, because touch() aims at the centre of its
        // visible rectangle.
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            System.out.println("view " + name + " is not shown or has no size (" + view.getWidth() + " x " + view.getHeight() + ")");
            return null;
        }
        return view;
    }

    /**
     * Windows come top first, so a match in a higher window wins. Within a window, the id is tried
     * before the text.
     */
    private View find(int id, String name) {
        for (View window : windows()) {
            View view = id == 0 ? null : window.findViewById(id);
            if (view == null) view = withText(window, name);
            if (view != null) return view;
        }
        return null;
    }

    /**
     * The text must match exactly. A view that is not shown hides its whole subtree, and the first
     * match is taken depth-first in child order.
     */
    private static View withText(View view, String text) {
        if (!view.isShown()) return null;
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) return view;
        if (!(view instanceof ViewGroup)) return null;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** Shows row {@code position} of each list in the window that has it; false where no list has so many rows. */
    private static boolean scrollLists(View view, int position) {
        // A list with too few rows falls through to the loop below, where its rows are searched
        // for nested lists.
        if (!view.isShown()) return false;
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null
                && position < ((RecyclerView) view).getAdapter().getItemCount()) {
            ((RecyclerView) view).scrollToPosition(position);
            return true;
        }
        if (view instanceof AbsListView && ((AbsListView) view).getAdapter() != null
                && position < ((AbsListView) view).getAdapter().getCount()) {
            ((AbsListView) view).setSelection(position);
            return true;
        }
        boolean any = false;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) any |= scrollLists(((ViewGroup) view).getChildAt(i), position);
        }
        return any;
    }

    /** A finger: down at the centre of the view's shown part, held past the long-press time for a long touch, then up, to the window on top. */
    private void touch(View view, boolean longTouch) throws Exception {
        Rect shown = new Rect();
        // The visible rectangle is in root-view coordinates, so the root's screen position is
        // added. With a root at (0, 100) and a rectangle 10..110 by 20..60, the finger lands at
        // (60, 140).
        view.getGlobalVisibleRect(shown);
        int[] at = new int[2];
        view.getRootView().getLocationOnScreen(at);
        float x = at[0] + shown.exactCenterX(), y = at[1] + shown.exactCenterY();
        // ensureTouchMode(true) is what a real touch does. A view that is not focusable in touch
        // mode then clicks without first taking the focus.
        ReflectionHelpers.callInstanceMethod(view.getViewRootImpl(), "ensureTouchMode", ClassParameter.from(boolean.class, true));
        long t = SystemClock.uptimeMillis();
        ShadowUiAutomation.injectInputEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // A short touch holds 60 ms, under the long-press timeout. A long one holds the timeout
        // plus 200 ms. Settling in between lets the long-press callback run.
        settle(longTouch ? ViewConfiguration.getLongPressTimeout() + 200 : 60);
        ShadowUiAutomation.injectInputEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
    }

    private void swipe(String direction) {
        // Coordinates come from the focus window's size and screen position. The injected events
        // go to whichever window is on top at those points.
        View root = focusWindow();
        float w = root.getWidth(), h = root.getHeight();
        float[] from = {w / 2, h / 2}, to = {w / 2, h / 2};
        switch (direction) {
            // For a height of 1000, up runs from y 800 to y 200.
            case "up": from[1] = h * 0.8f; to[1] = h * 0.2f; break;
            case "down": from[1] = h * 0.2f; to[1] = h * 0.8f; break;
            case "left": from[0] = w * 0.8f; to[0] = w * 0.2f; break;
            case "right": from[0] = w * 0.2f; to[0] = w * 0.8f; break;
            default:
                System.out.println("unknown direction: " + direction);
                return;
        }
        int[] at = new int[2];
        root.getLocationOnScreen(at);
        ReflectionHelpers.callInstanceMethod(root.getViewRootImpl(), "ensureTouchMode", ClassParameter.from(boolean.class, true));
        long t = SystemClock.uptimeMillis();
        ShadowUiAutomation.injectInputEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, at[0] + from[0], at[1] + from[1], 0));
        // Five moves 10 ms apart at fifths of the way. From y 800 to 200 they fall at 680, 560,
        // 440, 320 and 200, and up follows at t + 60. No settle runs in between, so speed comes
        // from the event times alone.
        for (int i = 1; i <= 5; i++) {
            float x = from[0] + (to[0] - from[0]) * i / 5, y = from[1] + (to[1] - from[1]) * i / 5;
            ShadowUiAutomation.injectInputEvent(MotionEvent.obtain(t, t + 10L * i, MotionEvent.ACTION_MOVE, at[0] + x, at[1] + y, 0));
        }
        ShadowUiAutomation.injectInputEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, at[0] + to[0], at[1] + to[1], 0));
    }

    private void shot(String file) throws Exception {
        View root = root();
        // Bitmap.createBitmap rejects a zero width or height, so a window with no size yet gives a
        // 1 x 1 image. Only the top window is drawn.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved " + file);
    }

    private void show() {
        // Prints the activity and every fragment, nested ones included, then each window over the
        // activity with its texts. The focus window's texts come last.
        System.out.println("activity: " + activity().getClass().getName());
        if (activity() instanceof FragmentActivity) {
            for (Fragment fragment : fragments(((FragmentActivity) activity()).getSupportFragmentManager().getFragments())) {
                System.out.println("fragment: " + fragment.getClass().getName() + (fragment instanceof DialogFragment ? " (dialog)" : ""));
            }
        }
        View focus = focusWindow();
        for (View window : windows()) {
            List<String> texts = new ArrayList<>();
            // The focus window's texts are left out here, because they print once below as texts.
            if (window != focus) texts(window, texts);
            // The activity's own window gets no line of its own; only the windows over it are
            // named.
            if (window != activity().getWindow().getDecorView()) System.out.println(window(window) + (texts.isEmpty() ? "" : " " + texts));
        }
        List<String> texts = new ArrayList<>();
        texts(focus, texts);
        System.out.println("texts: " + texts);
    }

    /**
     * Parents come before their children, depth-first. Only added fragments have their child
     * manager read, because getChildFragmentManager throws for a fragment without a host.
     */
    private static List<Fragment> fragments(List<Fragment> top) {
        List<Fragment> all = new ArrayList<>();
        for (Fragment fragment : top) {
            all.add(fragment);
            if (fragment.isAdded()) all.addAll(fragments(fragment.getChildFragmentManager().getFragments()));
        }
        return all;
    }

    private static void texts(View view, List<String> into) {
        // A view that is not VISIBLE drops its whole subtree. Empty texts are skipped.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) into.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), into);
        }
    }

    /**
     * Lists the top-level visible fragments, then the windows over the activity, top first: the
     * first is joined with " + " and later ones with " over ". An example is "MainActivity /
     * PlayerFragment + dialog DefaultDialogFragment".
     */
    private String screen() {
        if (activity() == null) return "none (the app has no activity up)";
        StringBuilder screen = new StringBuilder(activity().getClass().getSimpleName());
        if (activity() instanceof FragmentActivity) {
            for (Fragment fragment : ((FragmentActivity) activity()).getSupportFragmentManager().getFragments()) {
                if (fragment.isVisible()) screen.append(" / ").append(fragment.getClass().getSimpleName());
            }
        }
        String over = " + ";
        for (View window : windows()) {
            if (window == activity().getWindow().getDecorView()) continue;
            screen.append(over).append(window(window));
            over = " over ";
        }
        return screen.toString();
    }
}
