package com.alnovo.asanpay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.android.volley.CacheDispatcher;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.PicassoProvider;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.URI;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stub.ApiServer;

/** Runs the app under Robolectric against the API stand-in (stubs/api), seeded anew for each test. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    static ApiServer server;
    protected Application app;

    @Before
    public void startApp() throws IOException, ReflectiveOperationException {
        app = RuntimeEnvironment.getApplication();
        // a new Picasso, memory and all, for each test: Robolectric empties every looper's queue
        // between tests, which can leave a load of the last test hanging for good
        Field picasso = Picasso.class.getDeclaredField("singleton");
        picasso.setAccessible(true);
        picasso.set(null, null);
        if (server == null) server = new ApiServer(Paths.get("stubs/api"), URI.create(Globals.global_link).getPort());
        else server.reset();
        // Robolectric installs no manifest <provider>
        Robolectric.setupContentProvider(PicassoProvider.class, "com.alnovo.asanpay.com.squareup.picasso");
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    /** Runs the main looper until the condition holds: Volley answers arrive on it. */
    static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The activity that the app started last, created and shown as Android would. */
    <T extends Activity> T started(Class<T> cls) {
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull("no activity started", intent);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        idle();
        return activity;
    }

    static void click(View root, int id) {
        assertTrue(root.findViewById(id).performClick());
        idle();
    }

    static void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static View sheet() {
        BottomSheetDialog dialog = (BottomSheetDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);
    }

    /** The next request for name is refused with this message. */
    static void refuseNext(String name, String message) {
        server.answerNext(name, "{\"status\":false,\"message\":\"" + message + "\"}");
    }

    /** Page i of the pager on the bottom tab that is shown now. */
    static View page(FirstActivity first, int i) {
        Fragment tab = first.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_activity_first)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        return tab.getChildFragmentManager().findFragmentByTag("f" + i).requireView();
    }

    /** Volley queues that are not stopped: each keeps a live cache dispatcher thread. */
    static long runningQueues() {
        return Thread.getAllStackTraces().keySet().stream().filter(t -> t instanceof CacheDispatcher && t.isAlive()).count();
    }

    /** Fills the login screen's form and presses its confirm button. */
    static void submitLogin(String username, String password) {
        View login = Robolectric.buildActivity(LoginActivity.class).setup().get().getWindow().getDecorView();
        type(login, R.id.username_edittext, username);
        type(login, R.id.password_edittext, password);
        click(login, R.id.confirm_btn);
    }

    /** Logs in on the login screen and opens the home tab once its answer is in. */
    FirstActivity logIn(String username, String password) {
        submitLogin(username, password);
        waitFor(() -> Globals.getUser(app) != null);
        FirstActivity first = started(FirstActivity.class);
        waitFor(() -> Globals.getResponseHome(app) != null);
        idle();
        return first;
    }
}
