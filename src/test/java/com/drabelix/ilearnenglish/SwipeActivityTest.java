/*
 * Robolectric tests for the lesson pager, entered through the menu's lessons click so
 * SwipeActivity receives the intent the app sends. Every MediaPlayer the app creates is recorded
 * in players, and the helpers treat the newest one as the one in use, so each tap is expected to
 * create a fresh player. The per-page tests tap every item and check its clip and picture, then
 * play the page's song to its end and press the page's back and next images. The remaining tests
 * cover swiping away from a song and the activity stopping.
 */
package com.drabelix.ilearnenglish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import com.drabelix.ilearnenglish.fragments.AnimalsFragment;
import com.drabelix.ilearnenglish.fragments.BedroomFragment;
import com.drabelix.ilearnenglish.fragments.ColorsFragment;
import com.drabelix.ilearnenglish.fragments.LettersFragment;
import com.drabelix.ilearnenglish.fragments.NumbersFragment;
import com.drabelix.ilearnenglish.fragments.SeasonsFragment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class SwipeActivityTest {

    /**
     * Length that every clip reports. assertRadio advances the clock by exactly this much, so 1000
     * ms after the radio tap the song has ended and the notes must be hidden.
     */
    private static final int SONG_MILLIS = 1000;

    /**
     * Filled by the create listener in creation order; the last entry is what player() and
     * assertPlays inspect, and the earlier ones are checked for release on the animals page.
     */
    private final List<ShadowMediaPlayer> players = new ArrayList<>();
    private ActivityController<SwipeActivity> controller;
    private SwipeActivity pager;

    @Before
    public void openTheLessonsFromTheMenu() {
        // Robolectric decodes no sound, so the host is told that every clip lasts a second.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(SONG_MILLIS, 0));
        // Registered before the activity is built, so no player created during setup or by later
        // taps escapes the list.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        MainActivity menu = MainActivityTest.launch();
        menu.findViewById(R.id.lessons_imageView).performClick();
        // setup() runs create, start and resume, leaving the pager resumed on its first page.
        controller = Robolectric.buildActivity(SwipeActivity.class, shadowOf(menu).getNextStartedActivity()).setup();
        pager = controller.get();
    }

    @Test
    public void swipingShowsTheSixPagesInOrderAndStopsWhatPlays() {
        // getItem is called directly here, which builds new fragments that are never attached to
        // the pager.
        FragmentPagerAdapter adapter = (FragmentPagerAdapter) viewPager().getAdapter();
        Class<?>[] pages = {ColorsFragment.class, LettersFragment.class, AnimalsFragment.class,
                NumbersFragment.class, BedroomFragment.class, SeasonsFragment.class};
        assertEquals(pages.length, adapter.getCount());
        for (int i = 0; i < pages.length; i++) {
            // Classes are compared index by index, so the order of the adapter's cases is tested
            // and not only their number.
            assertEquals(pages[i], adapter.getItem(i).getClass());
        }
        // The menu's intent must open on index 0, the colours page.
        assertEquals(0, viewPager().getCurrentItem());

        // Start the colours song and change page before it ends: leaving the page must stop the
        // player, both animations and the notes.
        click(R.id.radio_colors_imageView);
        swipeTo(1);
        assertStopped(R.id.learn_colors_imageView, R.id.color_song_notes_imageView);
    }

    @Test
    public void leavingThePagerReleasesThePlayerAndATapAfterComingBackPlays() {
        // A player released when the activity stops must not be reused; after the restart chain
        // the next tap has to get a working player for its clip.
        click(R.id.green_icon_imageView);
        ShadowMediaPlayer green = player();
        // pause then stop is the order in which an activity is really left; the END state is
        // reached only through release(), not through stop().
        controller.pause().stop();
        assertEquals(ShadowMediaPlayer.State.END, green.getState());

        // restart, start, resume is the lifecycle order that brings a stopped activity back to the
        // front.
        controller.restart().start().resume();
        click(R.id.white_icon_imageView);
        assertPlays(R.raw.white);
    }

    @Test
    public void coloursPage() {
        // Each row is button, clip and the picture the single learn image must show afterwards;
        // pictures are matched by resource id, so each row's three ids must stay together.
        assertItems(new int[] {R.id.learn_colors_imageView}, new int[][] {
                {R.id.green_icon_imageView, R.raw.green, R.drawable.learn_green},
                {R.id.white_icon_imageView, R.raw.white, R.drawable.learn_white},
                {R.id.purple_icon_imageView, R.raw.purple, R.drawable.learn_violet},
                {R.id.yellow_icon_imageView, R.raw.yellow, R.drawable.learn_yellow},
                {R.id.pink_icon_imageView, R.raw.pink, R.drawable.learn_rose},
                {R.id.orange_icon_imageView, R.raw.orange, R.drawable.learn_orange},
                {R.id.red_icon_imageView, R.raw.red, R.drawable.learn_red},
                {R.id.black_icon_imageView, R.raw.black, R.drawable.learn_black},
                {R.id.brown_icon_imageView, R.raw.brown, R.drawable.learn_brown},
                {R.id.blue_icon_imageView, R.raw.blue, R.drawable.learn_blue}});
        // The radio must swap the learn image for the colours animation and keep it and the notes
        // running until the one-second song ends.
        assertRadio(R.id.radio_colors_imageView, R.raw.colours_song, R.id.learn_colors_imageView,
                R.drawable.animation_color, R.id.color_song_notes_imageView);
        // Leaves the pager on index 1, hence the swipe back below.
        assertNavigates(R.id.next_to_letters_imageView, 1);

        // Return to the first page, where the back image sits, before tapping it; that back starts
        // a new menu and finishes the pager.
        swipeTo(0);
        click(R.id.back_to_main_imageView);
        assertEquals(MainActivity.class.getName(),
                shadowOf(pager).getNextStartedActivity().getComponent().getClassName());
        assertTrue(pager.isFinishing());
    }

    @Test
    public void lettersPage() {
        // Pages are reached by swiping, so the back and next images are tested only by
        // assertNavigates.
        swipeTo(1);
        int[] tiles = {R.id.letter_a_imageView, R.id.letter_b_imageView, R.id.letter_c_imageView,
                R.id.letter_d_imageView, R.id.letter_e_imageView, R.id.letter_f_imageView,
                R.id.letter_g_imageView, R.id.letter_h_imageView, R.id.letter_i_imageView,
                R.id.letter_j_imageView, R.id.letter_k_imageView, R.id.letter_l_imageView,
                R.id.letter_m_imageView, R.id.letter_n_imageView, R.id.letter_o_imageView,
                R.id.letter_p_imageView, R.id.letter_q_imageView, R.id.letter_r_imageView,
                R.id.letter_s_imageView, R.id.letter_t_imageView, R.id.letter_u_imageView,
                R.id.letter_v_imageView, R.id.letter_w_imageView, R.id.letter_x_imageView,
                R.id.letter_y_imageView, R.id.letter_z_imageView};
        int[] clips = {R.raw.a, R.raw.b, R.raw.c, R.raw.d, R.raw.e, R.raw.f, R.raw.g, R.raw.h, R.raw.i,
                R.raw.j, R.raw.k, R.raw.l, R.raw.m, R.raw.n, R.raw.o, R.raw.p, R.raw.q, R.raw.r, R.raw.s,
                R.raw.t, R.raw.u, R.raw.v, R.raw.w, R.raw.x, R.raw.y, R.raw.z};
        int[] pictures = {R.drawable.letter_apple, R.drawable.letter_balloon, R.drawable.letter_cake,
                R.drawable.letter_drop, R.drawable.letter_eggplant, R.drawable.letter_flower,
                R.drawable.letter_giraffe, R.drawable.letter_house, R.drawable.letter_igloo,
                R.drawable.letter_jam, R.drawable.letter_kite, R.drawable.letter_leaf,
                R.drawable.letter_monkey, R.drawable.letter_nelly, R.drawable.letter_orange,
                R.drawable.letter_parsley, R.drawable.letter_queen, R.drawable.letter_rocket,
                R.drawable.letter_sun, R.drawable.letter_tree, R.drawable.letter_umbrella,
                R.drawable.letter_violin, R.drawable.letter_whale, R.drawable.letter_xray,
                R.drawable.letter_yoyo, R.drawable.letter_zebra};
        // Zips the three parallel arrays into rows of button, clip and picture; all three must
        // list the 26 letters in the same order, or rows pair the wrong clip and picture.
        int[][] items = new int[tiles.length][];
        for (int i = 0; i < tiles.length; i++) {
            items[i] = new int[] {tiles[i], clips[i], pictures[i]};
        }
        assertItems(new int[] {R.id.learn_letters_imageView}, items);
        assertRadio(R.id.letter_radio_imageView, R.raw.abc_song, R.id.learn_letters_imageView,
                R.drawable.animation_letters, R.id.letter_song_notes_imageView);
        // Back leads to index 0, so the next line swipes to index 1 again before the forward image
        // is tapped.
        assertNavigates(R.id.back_to_colors_imageView, 0);
        swipeTo(1);
        assertNavigates(R.id.next_to_animals_imageView, 2);
    }

    @Test
    public void animalsPage() {
        swipeTo(2);
        assertItems(new int[] {R.id.learn_animals_imageView}, new int[][] {
                {R.id.lion_imageView, R.raw.lion, R.drawable.animation_lion},
                {R.id.hippo_imageView, R.raw.hipopotamus, R.drawable.animation_hippo},
                {R.id.elephant_imageView, R.raw.elephant, R.drawable.animation_elephant},
                {R.id.crocodile_imageView, R.raw.crocodile, R.drawable.animation_croco},
                {R.id.monkey_imageView, R.raw.monkey, R.drawable.animation_monkey},
                {R.id.giraffe_imageView, R.raw.giraffe, R.drawable.animation_giraffe},
                {R.id.zebra_imageView, R.raw.zebra, R.drawable.animation_zebra}});
        // Each tap releases the player of the tap before it.
        for (ShadowMediaPlayer earlier : players.subList(0, players.size() - 1)) {
            // The last player is left out because it belongs to the final tap and is still the
            // current one.
            assertEquals(ShadowMediaPlayer.State.END, earlier.getState());
        }
        assertNavigates(R.id.back_to_letters_imageView, 1);
        swipeTo(2);
        assertNavigates(R.id.next_to_numbers_imageView, 3);
    }

    @Test
    public void numbersPage() {
        swipeTo(3);
        assertItems(new int[] {R.id.learn_number_imageView}, new int[][] {
                {R.id.zero_imageView, R.raw.zero, R.drawable.number_zero},
                {R.id.one_imageView, R.raw.one, R.drawable.number_one},
                {R.id.two_imageView, R.raw.two, R.drawable.number_two},
                {R.id.three_imageView, R.raw.three, R.drawable.number_three},
                {R.id.four_imageView, R.raw.four, R.drawable.number_four},
                {R.id.five_imageView, R.raw.five, R.drawable.number_five},
                {R.id.six_imageView, R.raw.six, R.drawable.number_six},
                {R.id.seven_imageView, R.raw.seven, R.drawable.number_seven},
                {R.id.eight_imageView, R.raw.eight, R.drawable.number_eight},
                {R.id.nine_imageView, R.raw.nine, R.drawable.number_nine},
                {R.id.ten_imageView, R.raw.ten, R.drawable.number_ten}});
        assertRadio(R.id.number_radio_imageView, R.raw.numbers_song, R.id.learn_number_imageView,
                R.drawable.animation_numbers, R.id.number_song_notes_imageView);
        assertNavigates(R.id.back_to_animals_imageView, 2);
        swipeTo(3);
        assertNavigates(R.id.next_to_bedroom_imageView, 4);
    }

    @Test
    public void bedroomPage() {
        swipeTo(4);
        assertItems(new int[] {R.id.learn_objects_imageView}, new int[][] {
                {R.id.scooter_imageView, R.raw.scooter, R.drawable.object_learn_scooter},
                {R.id.ball_imageView, R.raw.ball, R.drawable.object_learn_ball},
                {R.id.chair_imageView, R.raw.chair, R.drawable.object_learn_chair},
                {R.id.teddy_imageView, R.raw.teddy_bear, R.drawable.object_learn_teddy},
                {R.id.car_imageView, R.raw.car, R.drawable.object_learn_car},
                {R.id.book_imageView, R.raw.book, R.drawable.object_learn_book},
                {R.id.doll_imageView, R.raw.doll, R.drawable.object_learn_doll},
                {R.id.lamp_imageView, R.raw.lamp, R.drawable.object_learn_lamp},
                {R.id.bed_imageView, R.raw.bed, R.drawable.object_learn_bed},
                {R.id.table_imageView, R.raw.table, R.drawable.object_learn_table},
                {R.id.cycle_imageView, R.raw.bicycle, R.drawable.object_learn_bicycle},
                {R.id.train_imageView, R.raw.train, R.drawable.object_learn_train}});
        assertNavigates(R.id.back_to_numbers_imageView, 3);
        swipeTo(4);
        assertNavigates(R.id.next_to_seasons_imageView, 5);
    }

    @Test
    public void seasonsPage() {
        swipeTo(5);
        // Two image views change per season: item[2] is expected on the ourson_season view and
        // item[3] on the learn view, in the order of imageViewIds.
        assertItems(new int[] {R.id.ourson_season_imageView, R.id.learn_seasons_imageView}, new int[][] {
                {R.id.spring_imageView, R.raw.spring, R.drawable.ourson_spring, R.drawable.season_learn_spring},
                {R.id.summer_imageView, R.raw.summer, R.drawable.ourson_summer, R.drawable.season_learn_summer},
                {R.id.autumn_imageView, R.raw.autumn, R.drawable.ourson_autumn, R.drawable.season_learn_autumn},
                {R.id.winter_imageView, R.raw.winter, R.drawable.ourson_winter, R.drawable.season_learn_winter}});
        // Only back is checked on index 5, the last page the adapter counts.
        assertNavigates(R.id.back_to_bedroom_imageView, 4);
    }

    /**
     * Tap, then drain the main looper so anything the click posted has run before the assertions.
     */
    private void click(int id) {
        pager.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Changes the page as a swipe does, through the pager itself rather than a button. */
    private void swipeTo(int page) {
        // setCurrentItem moves the pager the way a swipe does and notifies its page-change
        // listeners; idling lets any posted work finish.
        viewPager().setCurrentItem(page);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private ViewPager viewPager() {
        return pager.findViewById(R.id.ile_viewpager);
    }

    /**
     * Relies on each tap creating a new player; it fails if none has been created yet.
     */
    private ShadowMediaPlayer player() {
        return players.get(players.size() - 1);
    }

    private Drawable drawable(int imageViewId) {
        return ((ImageView) pager.findViewById(imageViewId)).getDrawable();
    }

    /**
     * Throws ClassCastException when the image shows a static picture instead of a frame
     * animation.
     */
    private boolean running(int imageViewId) {
        return ((AnimationDrawable) drawable(imageViewId)).isRunning();
    }

    private void assertPlays(int clip) {
        // Resource ids are compared, so the newest player must have been created from the expected
        // raw clip, and it must also be playing.
        assertEquals(clip, player().getSourceResId());
        assertTrue(player().isReallyPlaying());
    }

    /**
     * Taps each item, given as its button, its clip and the picture that each image view of
     * imageViewIds then shows; a picture that is a frame animation must run.
     */
    private void assertItems(int[] imageViewIds, int[][] items) {
        for (int[] item : items) {
            click(item[0]);
            assertPlays(item[1]);
            for (int i = 0; i < imageViewIds.length; i++) {
                Drawable picture = drawable(imageViewIds[i]);
                // The picture at offset 2 + i belongs to the i-th image view, so a row for one
                // view has three entries and a seasons row four.
                assertEquals(item[2 + i], shadowOf(picture).getCreatedFromResId());
                // A static picture passes; a frame animation passes only while it is running.
                assertTrue(!(picture instanceof AnimationDrawable) || ((AnimationDrawable) picture).isRunning());
            }
        }
    }

    /** The radio plays its song with both animations and the notes; the song's end stops them. */
    private void assertRadio(int radioId, int song, int learnId, int animation, int notesId) {
        click(radioId);
        assertPlays(song);
        assertEquals(animation, shadowOf(drawable(learnId)).getCreatedFromResId());
        assertTrue(running(learnId) && running(notesId));
        assertEquals(View.VISIBLE, pager.findViewById(notesId).getVisibility());

        // Advance the looper clock by the reported clip length, 1000 ms, so the player completes
        // and the page's end-of-song handling runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SONG_MILLIS));
        assertStopped(learnId, notesId);
    }

    /**
     * Checks the newest player, so it must be the one that played the song; the notes are expected
     * to be invisible, not gone.
     */
    private void assertStopped(int learnId, int notesId) {
        assertFalse(player().isReallyPlaying());
        assertFalse(running(learnId) || running(notesId));
        assertEquals(View.INVISIBLE, pager.findViewById(notesId).getVisibility());
    }

    /**
     * Taps a navigation image and checks the pager's index, for example next on index 3 must give
     * 4.
     */
    private void assertNavigates(int buttonId, int page) {
        click(buttonId);
        assertEquals(page, viewPager().getCurrentItem());
    }
}
