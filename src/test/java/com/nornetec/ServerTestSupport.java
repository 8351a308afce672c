package com.nornetec;

import android.app.Activity;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.graphics.Rect;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;

import com.nornetec.api.KidApi;
import com.nornetec.domain.brush.Brush;
import com.nornetec.domain.interactor.DefaultObserver;
import com.nornetec.domain.interactor.UseCase;
import com.nornetec.domain.profile.CreateProfile;
import com.nornetec.domain.profile.Profile;
import com.nornetec.domain.user.LoggedUser;
import com.nornetec.domain.user.Register;
import com.nornetec.domain.user.User;
import com.nornetec.presentation.NornetecApplication;
import com.nornetec.presentation.internal.di.components.ApplicationComponent;
import com.nornetec.server.ServerStandIn;

import java.io.File;
import java.lang.reflect.Field;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app's use cases, joined as DaggerApplicationComponent joins them, against a fresh
 * {@link ServerStandIn} per test; results arrive on the main looper.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = NornetecApplication.class)
public abstract class ServerTestSupport {
    protected static final String V = "2.0.0";

    protected ServerStandIn mServer;
    protected ApplicationComponent c;

    @Before
    public void startServer() throws Exception {
        // ButterKnife takes clicks again only when a posted task runs; an earlier test's looper may
        // have dropped it, so clicks start enabled.
        Field clicks = DebouncingOnClickListener.class.getDeclaredField("enabled");
        clicks.setAccessible(true);
        clicks.setBoolean(null, true);
        mServer = ServerStandIn.start(0);
        // ApiClient reads the URL when the component first hands it out.
        System.setProperty("nornetec.api.url", mServer.url());
        LoggedUser.setId(null);
        c = ((NornetecApplication) RuntimeEnvironment.getApplication()).getApplicationComponent();
    }

    @After
    public void stopServer() {
        mServer.stop();
    }

    protected static class Result<T> {
        final List<T> values = new ArrayList<>();
        Throwable error;
        boolean completed;
    }

    protected <T, P> Result<T> run(UseCase<T, P> useCase, P params) {
        return run(useCase, params, Integer.MAX_VALUE);
    }

    /**
     * Executes the use case and idles the main looper until it ends or has given enough values, at
     * most 10 s.
     */
    protected <T, P> Result<T> run(UseCase<T, P> useCase, P params, int enough) {
        final Result<T> r = new Result<>();
        useCase.execute(new DefaultObserver<T>() {
            @Override public void onNext(T t) { r.values.add(t); }
            @Override public void onError(Throwable e) { r.error = e; }
            @Override public void onComplete() { r.completed = true; }
        }, params);
        idleUntil(() -> r.completed || r.error != null || r.values.size() >= enough);
        return r;
    }

    /**
     * Runs the main looper, its clock going along with the real one, until the condition holds or
     * 10 s have passed; answers whether it holds.
     */
    protected static boolean idleUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) return false;
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        return true;
    }

    /** Runs the main looper for a second, long enough for the local server to answer. */
    protected static void idleASecond() {
        long end = System.currentTimeMillis() + 1000;
        idleUntil(() -> System.currentTimeMillis() > end);
    }

    protected static void waitFor(BooleanSupplier condition) {
        assertTrue("timed out", idleUntil(condition));
    }

    /** Waits for the activity to start another one and answers its intent. */
    protected static Intent nextStarted(Activity activity) {
        final Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Opens the activity that the intent names, as Android would. */
    protected static <A extends Activity> A open(Intent intent) throws ClassNotFoundException {
        Class<A> type = (Class<A>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    /** Clicks, then lets the main looper run (ButterKnife takes one click per loop). */
    protected static void click(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    protected static String text(Activity activity, int id) {
        return text(activity.findViewById(id));
    }

    protected static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** The error a text input layout shows, or null. */
    protected static String error(Activity activity, int id) {
        CharSequence error = ((TextInputLayout) activity.findViewById(id)).getError();
        return error == null ? null : error.toString();
    }

    /** The texts the window shows, one a line. */
    protected static String screenText(Activity activity) {
        StringBuilder texts = new StringBuilder();
        addTexts(activity.getWindow().getDecorView(), texts);
        return texts.toString();
    }

    private static void addTexts(View view, StringBuilder texts) {
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) addTexts(((ViewGroup) view).getChildAt(i), texts);
        }
    }

    protected static <T> T first(Result<T> r) {
        if (r.error != null) throw new AssertionError(r.error);
        assertFalse("no value", r.values.isEmpty());
        return r.values.get(0);
    }

    protected static void assertFails(Class<?> type, Result<?> r) {
        assertNotNull("no error", r.error);
        assertEquals(type, r.error.getClass());
    }

    protected Register register() {
        return new Register(c.userRepository(), c.threadExecutor(), c.postExecutionThread());
    }

    /** Registers a user and reads it back from the repository, which also sets LoggedUser. */
    protected User signIn() {
        first(run(register(), Register.Params.forRegister("pat@example.org", "secret")));
        return c.userRepository().getUserRaw();
    }

    /** A profile with the morning and evening goals, uploaded by CreateProfile. */
    protected Profile createProfile(String name, String registerNumber) throws IOException {
        return first(run(new CreateProfile(c.profileRepository(), c.threadExecutor(), c.postExecutionThread()),
                CreateProfile.Params.forCreateProfile(name, (short) 2015, (byte) 3, (byte) 7, (byte) 1, null, null,
                        avatar(), registerNumber, true, false, true, false, 0f, false)));
    }

    protected static File avatar() throws IOException {
        File file = File.createTempFile("avatar", ".png");
        file.deleteOnExit();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[] {1, 2, 3});
        }
        return file;
    }

    /** Stores a two-minute brushing of the profile that ended the given days (plus a minute) ago. */
    protected Brush addBrush(long profileId, int daysAgo) {
        Calendar finish = Calendar.getInstance();
        finish.add(Calendar.MINUTE, -1);
        finish.add(Calendar.DAY_OF_MONTH, -daysAgo);
        return addBrush(profileId, finish);
    }

    /** Stores a two-minute brushing of the profile that ended at finish. */
    protected Brush addBrush(long profileId, Calendar finish) {
        Calendar start = (Calendar) finish.clone();
        start.add(Calendar.MINUTE, -2);
        return c.brushRepository().add(new Brush((int) profileId, start, finish)).blockingFirst();
    }

    protected List<com.nornetec.api.model.Kid> kidsOf(User user) {
        return c.apiClient().createService(KidApi.class).list("(UserId%20eq%20'" + user.apiId + "')", V).blockingFirst();
    }

    protected long count(String sql, String... args) {
        return DatabaseUtils.longForQuery(c.databaseHelper().getReadableDatabase(), sql, args);
    }
}
