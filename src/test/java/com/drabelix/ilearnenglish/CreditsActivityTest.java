/*
 * Reaches the credits through the menu's real click and builds CreditsActivity from the intent the
 * menu recorded. The test checks the spinner's four entries and the English text shown at first.
 * It then selects each language and idles the looper so the selection handling runs, and finally
 * checks that the back image finishes only the credits.
 */
package com.drabelix.ilearnenglish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CreditsActivityTest {

    @Test
    public void eachLanguageShowsItsOwnCreditsAndBackClosesOnlyTheCredits() {
        MainActivity menu = MainActivityTest.launch();
        menu.findViewById(R.id.credits_imageView).performClick();
        CreditsActivity credits = Robolectric.buildActivity(CreditsActivity.class,
                shadowOf(menu).getNextStartedActivity()).setup().get();
        // The initial spinner selection is delivered through the main looper, so it must be
        // drained before the text is read.
        shadowOf(Looper.getMainLooper()).idle();

        Spinner spinner = credits.findViewById(R.id.lang_spinner);
        TextView text = credits.findViewById(R.id.credits_textView);
        String[] languages = {"English", "Français", "Deutsch", "Español"};
        int[] texts = {R.string.credit_en, R.string.credit_fre, R.string.credit_ger, R.string.credit_spa};
        assertEquals(languages.length, spinner.getCount());
        assertEquals(credits.getString(R.string.credit_en), text.getText().toString());
        // Going from the last index down makes every selection differ from the one before,
        // starting with a move from 0 to 3, so even index 0 at the end is a real change that
        // updates the text.
        for (int i = languages.length - 1; i >= 0; i--) {
            assertEquals(languages[i], spinner.getItemAtPosition(i));
            spinner.setSelection(i);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(credits.getString(texts[i]), text.getText().toString());
        }

        credits.findViewById(R.id.back_to_main_imageView).performClick();
        assertTrue(credits.isFinishing());
        assertFalse(menu.isFinishing());
        // Null means the credits' back started nothing, unlike the colours page's back, which
        // starts a new menu.
        assertEquals(null, shadowOf(credits).getNextStartedActivity());
    }
}
