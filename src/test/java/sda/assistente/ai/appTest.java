/*
 * Starts main and news through Robolectric's full activity lifecycle and checks what their layouts
 * and designer scripts leave on screen. The splash test runs pending main-looper work before it
 * measures, so the views' positions are settled first.
 */
package sda.assistente.ai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** Starts the app's activities as Android does; mainShowsTheSplash prints what the first screen shows. */
@RunWith(RobolectricTestRunner.class)
public class appTest {
@Test
public void mainShowsTheSplash() {
main activity = Robolectric.buildActivity(main.class).setup().get();
Shadows.shadowOf(Looper.getMainLooper()).idle();
// The id is resolved by its name at run time through getIdentifier.
View splash = activity.findViewById(activity.getResources().getIdentifier("splash", "id", activity.getPackageName()));
DisplayMetrics screen = activity.getResources().getDisplayMetrics();
System.out.println("main shows splash at " + splash.getLeft() + "," + splash.getTop() + ", " + splash.getWidth() + "x" + splash.getHeight()
+ " on a screen of " + screen.widthPixels + "x" + screen.heightPixels);
// The splash must start at the origin and match the screen in pixels, so a script that moves or
// scales it fails here.
assertEquals(0, splash.getLeft());
assertEquals(0, splash.getTop());
assertEquals(screen.widthPixels, splash.getWidth());
assertEquals(screen.heightPixels, splash.getHeight());
}

@Test
public void newsLoadsItsLayout() {
news activity = Robolectric.buildActivity(news.class).setup().get();
// The content frame holds what setContentView inflated, so a single FrameLayout child means only
// the "news" layout root was added.
ViewGroup content = activity.findViewById(android.R.id.content);
assertEquals(1, content.getChildCount());
assertTrue(content.getChildAt(0) instanceof FrameLayout);
}
}
