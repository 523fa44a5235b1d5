/*
 * Shows the shared list of story entries with a read or unread note on each row, and opens the
 * content screen for a tapped entry. onCreate sets up a custom action bar and a banner ad, copies
 * the global list into the adapter, and wires the clicks. A click marks that global item as read,
 * then passes its title and name in a bundle. onPause saves a flag per index to shared
 * preferences, and onResume reads them back once the list has laid out.
 */
package com.tellelio.tieuthuyettieungaogiangho;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.tellelio.tieuthuyettieungaogiangho.util.ItemListAdapter;
import com.tellelio.tieuthuyettieungaogiangho.util.ItemListMenu;

import java.util.ArrayList;

public class MainMenuActivity extends RootActivity {

    /**
     * Preferences file name used by both savingPreferences and restoringPreferences, so the two
     * must stay equal.
     */
    private static final String PREFNAME = "tieuthuyettieungaogiangho";
    private ItemListAdapter itemListAdapter;
    private ArrayList<ItemListMenu> itemArrayList;
    private ListView myListView_lv;
    private Button about_btn;
    private Bundle sendTileBundle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getSupportActionBar().setDisplayShowHomeEnabled(false);
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        View view = getLayoutInflater().inflate(R.layout.menu_title_bar, null);
        getSupportActionBar().setCustomView(view);
        // The custom view's parent is only the Toolbar once setCustomView has run, so this must
        // follow the line above.
        Toolbar parent = (Toolbar)view.getParent();
        // Zeroes the toolbar's content insets so the custom title view can span the full width.
        parent.setContentInsetsAbsolute(0, 0);

        setContentView(R.layout.activity_main_menu);

        // Loading Ad.

        AdView adView = findViewById(R.id.adView);

        AdRequest adRequest = new AdRequest.Builder()
                .setRequestAgent("android_studio:ad_template")
                .build();
        adView.loadAd(adRequest);

        // About Button click
        about_btn = findViewById(R.id.mainmenu_about_btn);
        about_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainMenuActivity.this, AboutActivity.class);
                startActivity(intent);
            }
        });


        // gen data for itemArrayList.
        // The copy holds the same item objects as the global list, so a note changed through
        // either list shows in both.
        itemArrayList = generateData();

        // display on listview
        myListView_lv = findViewById(R.id.menu_listView);


        // new adapter
        itemListAdapter = new ItemListAdapter(this, R.layout.item_menu_list, itemArrayList);

        // set adapter for listview
        myListView_lv.setAdapter(itemListAdapter);

        // Default bundle taken from item 0; it throws if the global list is empty, and each click
        // replaces it.
        sendTileBundle = new Bundle();
        sendTileBundle.putString("title", GlobalVariable.ITEMLISTMENUARRY.get(0).get_title());
        sendTileBundle.putString("name", GlobalVariable.ITEMLISTMENUARRY.get(0).get_name());
        myListView_lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A fresh bundle per click keeps extras from an earlier click from carrying over.
                sendTileBundle = new Bundle();
                sendTileBundle.putString("title", GlobalVariable.ITEMLISTMENUARRY.get(position).get_title());
                sendTileBundle.putString("name", GlobalVariable.ITEMLISTMENUARRY.get(position).get_name());

                // The row's adapter item is the same object, so it shows as read when the list
                // next redraws, and onPause persists it.
                updateClick(position);

                Intent intent = new Intent(MainMenuActivity.this, MainContentActivity.class);
                intent.putExtras(sendTileBundle);
                startActivity(intent);

                Log.d("Click item", "item is lich");
            }
        });

    }

    /**
     * Builds a new list in the same order as the global list, so adapter positions match the
     * global indexes used by the click handler and updateView.
     */
    private ArrayList<ItemListMenu> generateData() {
        ArrayList<ItemListMenu> item = new ArrayList<>();
        for (ItemListMenu aMenu : GlobalVariable.ITEMLISTMENUARRY) {
            item.add(aMenu);
        }
        return item;
    }

    /**
     * Writes totalItem as the list size plus one status_i boolean per index. For example, 3 items
     * give totalItem=3 and status_0 through status_2.
     */
    private void savingPreferences() {

        SharedPreferences pre = getSharedPreferences(PREFNAME, MODE_PRIVATE);
        SharedPreferences.Editor editor = pre.edit();

        editor.putInt("totalItem", GlobalVariable.ITEMLISTMENUARRY.size());
        for (int i = 0; i < GlobalVariable.ITEMLISTMENUARRY.size(); i++) {
            editor.remove("status_" + i);
            if (GlobalVariable.ITEMLISTMENUARRY.get(i).get_note() == "Đã đọc") {
                editor.putBoolean("status_" + i, true);
            } else {
                editor.putBoolean("status_" + i, false);
            }
        }
        // commit writes synchronously, so the values are stored before the pause finishes.
        editor.commit();
    }

    /**
     * A stored count of 0, or none at all, marks every adapter row unread. Otherwise it walks
     * indexes 0 to totalItem-1 and sets each note from its stored flag.
     */
    private void restoringPreferences() {

        SharedPreferences pre = getSharedPreferences(PREFNAME, MODE_PRIVATE);

        if (pre.getInt("totalItem", 0) == 0){
            for (int j = 0; j < myListView_lv.getAdapter().getCount(); j++) {
                updateView(j, "Chưa đọc");
            }
        } else {

            for (int i = 0; i < pre.getInt("totalItem", 0); i++) {
                if (pre.getBoolean("status_" + i, false)) {
                    updateView(i, "Đã đọc");
                } else {
                    updateView(i, "Chưa đọc");
                }
            }
        }

    }

    /**
     * The adapter list and the global list hold the same object, so both calls set one note.
     * notifyDataSetChanged then redraws the rows with it.
     */
    private void updateView(int index, String content){
        myListView_lv.invalidate();
        itemListAdapter.changeItem(index, content);
        GlobalVariable.ITEMLISTMENUARRY.get(index).set_note(content);
        itemListAdapter.notifyDataSetChanged();
    }

    /**
     * Only the global item is changed here; the adapter sees it through the shared object.
     */
    private void updateClick(int index){
        GlobalVariable.ITEMLISTMENUARRY.get(index).set_note("Đã đọc");
    }


    @Override
    protected void onPause() {
        super.onPause();

        savingPreferences();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // A new listener is added on each resume and removes itself on its first layout change.
        // The restore therefore runs once per resume, after the list has laid out.
        myListView_lv.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                myListView_lv.removeOnLayoutChangeListener(this);
                restoringPreferences();
            }
        });
        // Redraws the rows so notes changed by a click before leaving are shown on return.
        itemListAdapter.notifyDataSetChanged();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
