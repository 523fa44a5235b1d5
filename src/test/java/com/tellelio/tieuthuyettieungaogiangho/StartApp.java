package com.tellelio.tieuthuyettieungaogiangho;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start in its host, Robolectric: launches the launcher activity and prints each menu
 * row as the screen shows it. Run with: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        MainMenuActivity menu = Robolectric.buildActivity(MainMenuActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The notes are restored during the first layout pass and reach the rows on the next one.
        ListView list = menu.findViewById(R.id.menu_listView);
        list.requestLayout();
        shadowOf(Looper.getMainLooper()).idle();

        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            System.out.println(((TextView) row.findViewById(R.id.menu_item_title_txt)).getText()
                    + " | " + ((TextView) row.findViewById(R.id.menu_item_note_txt)).getText());
        }
    }
}
