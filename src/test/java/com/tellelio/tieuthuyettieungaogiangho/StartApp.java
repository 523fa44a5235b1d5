package com.tellelio.tieuthuyettieungaogiangho;

import static com.tellelio.tieuthuyettieungaogiangho.MainMenuActivityTest.list;
import static com.tellelio.tieuthuyettieungaogiangho.MainMenuActivityTest.showMenu;
import static com.tellelio.tieuthuyettieungaogiangho.MainMenuActivityTest.text;

import android.view.View;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start in its host, Robolectric: launches the launcher activity and prints each menu
 * row as the screen shows it. Run with: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        ListView list = list(showMenu());
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            System.out.println(text(row, R.id.menu_item_title_txt) + " | " + text(row, R.id.menu_item_note_txt));
        }
    }
}
