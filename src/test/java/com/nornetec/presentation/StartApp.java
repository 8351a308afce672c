package com.nornetec.presentation;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.nornetec.ServerTestSupport;
import com.nornetec.presentation.splashscreen.SplashScreenActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start: with the server stand-in running, launches the launcher activity as Android
 * would, follows each activity it opens, then prints the screen that shows with its visible texts
 * and saves a screenshot to target/screen.png. Run with {@code mvn -B test -Dtest=StartApp}.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends ServerTestSupport {

    @Test
    public void start() throws Exception {
        Activity[] shown = {Robolectric.buildActivity(SplashScreenActivity.class).setup().get()};
        Intent[] next = new Intent[1];
        while (idleUntil(() -> (next[0] = shadowOf(shown[0]).getNextStartedActivity()) != null)) {
            System.out.println("opens " + next[0].getComponent().getClassName());
            shown[0] = open(next[0]);
        }
        Activity activity = shown[0];
        System.out.println("Screen: " + activity.getClass().getSimpleName() + "\n" + screenText(activity));
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(new File("target", "screen.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
