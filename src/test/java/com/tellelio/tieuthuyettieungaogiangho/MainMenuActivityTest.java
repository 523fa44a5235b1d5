/*
 * Robolectric tests drive MainMenuActivity over the real story.xml asset. They check each chapter
 * row's title and note, that a tapped row keeps its read note in a rebuilt menu, that a tap starts
 * MainContentActivity with the chapter's title and file name, and that the about button starts
 * AboutActivity. showMenu, list and text are shared helpers that StartApp also uses, and started
 * intents are read back from the application shadow.
 */
package com.tellelio.tieuthuyettieungaogiangho;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.tellelio.tieuthuyettieungaogiangho.util.ItemListMenu;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainMenuActivityTest {

    /**
     * Row titles in the order story.xml lists them; their count is also the expected adapter size.
     */
    private static final String[] TITLES = {"Chương 1: Lên đường", "Chương 2: Quán trọ ven sông", "Chương 3: Trở về"};

    /**
     * Runs the activity through create, start and resume, then drains queued main-looper work so
     * that rows exist before a test reads them.
     */
    static ActivityController<MainMenuActivity> showMenu() {
        ActivityController<MainMenuActivity> controller = Robolectric.buildActivity(MainMenuActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // The notes are restored during the first layout pass and reach the rows on the next one.
        list(controller).requestLayout();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    static ListView list(ActivityController<MainMenuActivity> menu) {
        return menu.get().findViewById(R.id.menu_listView);
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * Returns and removes the oldest intent recorded since the last call, or null if no activity
     * was started.
     */
    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void menuShowsEachChapterOfStoryUnread() {
        ListView list = list(showMenu());

        assertEquals(TITLES.length, list.getAdapter().getCount());
        for (int i = 0; i < TITLES.length; i++) {
            assertEquals(TITLES[i], text(list.getChildAt(i), R.id.menu_item_title_txt));
            assertEquals("Chưa đọc", text(list.getChildAt(i), R.id.menu_item_note_txt));
        }
    }

    @Test
    public void tappedRowStaysReadInAFreshMenu() {
        ActivityController<MainMenuActivity> menu = showMenu();
        ListView list = list(menu);
        // Fires the list's item-click listener with position 1 and id 1, as a tap on the second
        // chapter would.
        list.performItemClick(list.getChildAt(1), 1, 1);
        assertEquals("Đã đọc", ((ItemListMenu) list.getItemAtPosition(1)).get_note());
        // Tearing the first menu down fully means the second menu shares no instance state with
        // it, so the read note must come from whatever the activity stored.
        menu.pause().stop().destroy();

        // As in a new process: the list is parsed again, with no notes.
        RuntimeEnvironment.getApplication().onCreate();
        list = list(showMenu());

        // Only the tapped row changes, and its neighbours keep the unread note.
        assertEquals("Chưa đọc", text(list.getChildAt(0), R.id.menu_item_note_txt));
        assertEquals("Đã đọc", text(list.getChildAt(1), R.id.menu_item_note_txt));
        assertEquals("Chưa đọc", text(list.getChildAt(2), R.id.menu_item_note_txt));
    }

    @Test
    public void tappedRowOpensItsChapter() throws Exception {
        ListView list = list(showMenu());
        // Position 2 is the third chapter, whose file the assertions below expect to be
        // chuong3.txt.
        list.performItemClick(list.getChildAt(2), 2, 2);

        Intent intent = nextStarted();
        assertEquals(MainContentActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(TITLES[2], intent.getStringExtra("title"));
        assertEquals("chuong3.txt", intent.getStringExtra("name"));

        // Feeding the captured intent to a new MainContentActivity checks that the receiving side
        // reads the same extras.
        MainContentActivity content = Robolectric.buildActivity(MainContentActivity.class, intent).setup().get();
        assertEquals(TITLES[2], content.getTitle().toString());
        // The expected text is read straight from the source asset, relative to the directory the
        // test runs in.
        assertEquals(new String(Files.readAllBytes(Paths.get("src/main/assets/chuong3.txt")), UTF_8),
                text(content.getWindow().getDecorView(), R.id.content_txt));
    }

    @Test
    public void aboutButtonOpensAboutScreenWithMailAddress() {
        showMenu().get().findViewById(R.id.mainmenu_about_btn).performClick();

        Intent intent = nextStarted();
        assertEquals(AboutActivity.class.getName(), intent.getComponent().getClassName());

        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, intent).setup().get();
        assertEquals(GlobalVariable.MAILADDRESS, text(about.getWindow().getDecorView(), R.id.about_mail_txt));
    }
}
