package com.ui.wode;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.Phone;
import com.api.Api;
import com.api.ApiService;
import com.calnono.jydp.R;
import com.model.UserEntity;
import com.ui.blackfine.BlackFineActivity;
import com.view.zxing.app.CaptureActivity;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import static com.Phone.qrPicture;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the 我的 tests share: screens opened and closed as the phone does (all closed after each test, so none
 * keeps listening to the bus), the tab, the camera and a phone without network.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "h1200dp")
public abstract class WoDeTestBase {

    /** The seed's card holder (user 1001). */
    public static final String VIP = "13800138000";

    private final List<ActivityController<?>> opened = new ArrayList<>();

    @After
    public void closeScreens() {
        for (int i = opened.size() - 1; i >= 0; i--) {
            ActivityController<?> c = opened.get(i);
            if (!c.get().isDestroyed()) {
                c.pause().stop().destroy();
            }
        }
        System.clearProperty("camera_frame");
    }

    public static UserEntity.DataBean onServer(String userid) {
        return Api.getInstance().service.getUserInfo("api", "member", "get_user_info", userid).toBlocking().first().getData();
    }

    public static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    public static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    /** Starts a screen as the launcher does. */
    public <T extends Activity> T open(Class<T> screen) {
        return track(Robolectric.buildActivity(screen).setup());
    }

    /** What the app asked to start last (permission requests aside), taken off the list; null when nothing. */
    public static Intent nextIntent() {
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        while (i != null && PERMISSIONS.equals(i.getAction())) {
            i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        return i;
    }

    private static final String PERMISSIONS = "android.content.pm.action.REQUEST_PERMISSIONS";

    /** The class name of the screen the app asked for last, taken off the list; null when none. */
    public static String nextScreen() {
        Intent i = nextIntent();
        return i == null ? null : i.getComponent().getClassName();
    }

    /** Opens the screen the app asked for last, as the system would. */
    @SuppressWarnings("unchecked")
    public <T extends Activity> T follow() {
        Intent intent = nextIntent();
        try {
            Class<T> screen = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return track(Robolectric.buildActivity(screen, intent).setup());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private <T extends Activity> T track(ActivityController<T> c) {
        opened.add(c);
        return c.get();
    }

    /** The user comes back to the screen (from the one on top of it): it pauses and resumes. */
    public void backTo(Activity screen) {
        for (ActivityController<?> c : opened) {
            if (c.get() == screen) {
                c.pause().resume();
            }
        }
    }

    /** Waits until the app asks for the screen of this class. */
    public static void opens(String screen) {
        Phone.waitFor(screen + " opens", () -> {
            Intent i = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            if (i != null && PERMISSIONS.equals(i.getAction())) {
                nextIntent();
            }
            return i != null && i.getComponent() != null && screen.equals(i.getComponent().getClassName());
        });
    }

    /** The main screen with its 我的 bar entry chosen. */
    public WoDeFragment tab() {
        return tab(open(BlackFineActivity.class));
    }

    public static WoDeFragment tab(BlackFineActivity main) {
        main.findViewById(R.id.bottom_layout_wode).performClick();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof WoDeFragment) {
                return (WoDeFragment) f;
            }
        }
        throw new AssertionError("no 我的 tab");
    }

    public static String text(Fragment tab, int id) {
        return ((TextView) tab.getView().findViewById(id)).getText().toString();
    }

    /** Waits until the list has the rows (or the empty/error view: one row) and shows them. */
    public static String rows(RecyclerView list, int count) {
        Phone.waitFor(count + " rows", () -> list.getAdapter().getItemCount() == count);
        Phone.passTime(20);
        return Phone.texts(list);
    }

    /** The row of the list that shows a line of this text (waits for it). */
    public static View row(RecyclerView list, String line) {
        Phone.waitFor("row " + line, () -> {
            Phone.passTime(20);
            return find(list, line) != null;
        });
        return find(list, line);
    }

    private static View find(RecyclerView list, String line) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (("\n" + Phone.texts(list.getChildAt(i))).contains("\n" + line + "\n")) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** A step of a test, which may throw. */
    public interface Step {
        void run() throws Exception;
    }

    /** Runs with the phone offline: requests through the app's service fail. */
    public static void offline(Step action) throws Exception {
        withService(new Retrofit.Builder().baseUrl("http://127.0.0.1:9/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build().create(ApiService.class), action);
    }

    /** Runs with the app's requests going through this service. */
    public static void withService(ApiService service, Step action) throws Exception {
        Field field = Api.class.getField("service");
        field.setAccessible(true);
        Object real = field.get(Api.getInstance());
        field.set(Api.getInstance(), service);
        try {
            action.run();
        } finally {
            field.set(Api.getInstance(), real);
        }
    }

    /** The camera sees the QR code of the text: the scanner the screen asked for reads it and answers. */
    public static void scan(Activity from, String code) throws Exception {
        System.setProperty("camera_frame", qrPicture(code).getPath());
        Intent request = shadowOf(from).getNextStartedActivityForResult().intent;
        nextIntent();
        assertEquals(CaptureActivity.class.getName(), request.getComponent().getClassName());
        CaptureActivity capture = Robolectric.buildActivity(CaptureActivity.class, request).setup().get();
        Phone.waitFor("the scanner answers", capture::isFinishing);
        shadowOf(from).receiveResult(request, shadowOf(capture).getResultCode(), shadowOf(capture).getResultIntent());
    }

    public static boolean shown(View view) {
        return view.getVisibility() == View.VISIBLE;
    }
}
