/*
 * Drives the menu through its two images and reads the started intents from the Robolectric
 * shadow. launch() is shared with the other tests, so each of them enters through the manifest's
 * launcher entry, as a user would.
 */
package com.drabelix.ilearnenglish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Starts the activity that the manifest names as the launcher, as Android does. */
    static MainActivity launch() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Fails as soon as the manifest names another launcher activity, which keeps the other
        // tests honest about their entry point.
        assertEquals(MainActivity.class.getName(), launcher.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
    }

    @Test
    public void menuOpensTheLessonsInPlaceOfItselfAndTheCreditsOverIt() {
        MainActivity menu = launch();
        // Credits is tapped first so that isFinishing being false reflects that tap alone; the
        // lessons tap afterwards is what sets it.
        menu.findViewById(R.id.credits_imageView).performClick();
        assertEquals(CreditsActivity.class.getName(),
                shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        assertFalse(menu.isFinishing());

        // getNextStartedActivity hands out recorded intents one at a time, so this call returns
        // the lessons intent rather than the credits one read above.
        menu.findViewById(R.id.lessons_imageView).performClick();
        assertEquals(SwipeActivity.class.getName(),
                shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        assertTrue(menu.isFinishing());
    }
}
