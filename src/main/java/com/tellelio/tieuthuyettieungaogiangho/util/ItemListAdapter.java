/*
 * Array adapter that inflates a new row for each position and fills the title and note text views
 * from the list it was given. changeItem edits a note in that list and leaves the redraw to the
 * caller.
 */
package com.tellelio.tieuthuyettieungaogiangho.util;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.tellelio.tieuthuyettieungaogiangho.R;

import java.util.ArrayList;

public class ItemListAdapter extends ArrayAdapter<ItemListMenu> {

    Activity _context;
    ArrayList<ItemListMenu> _itemArrayList;
    int _layoutId;

    /**
     * The same list reference goes to super and to _itemArrayList, so the adapter's data and this
     * field are one list.
     */
    public ItemListAdapter(Activity context, int layoutId, ArrayList<ItemListMenu> itemArrayList) {
        super(context, layoutId, itemArrayList);

        _context = context;
        _itemArrayList = itemArrayList;
        _layoutId = layoutId;

    }



    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        LayoutInflater inflater = _context.getLayoutInflater();
        // convertView is not reused, so a new row is inflated on every call. attachToRoot is false
        // because the ListView attaches the row itself.
        View view = inflater.inflate(_layoutId, parent, false);

        TextView menuItemTitle_txt = view.findViewById(R.id.menu_item_title_txt);
        TextView menuItemNote_txt = view.findViewById(R.id.menu_item_note_txt);
        // Fill the row from the item at this position
        menuItemTitle_txt.setText(_itemArrayList.get(position).get_title());
        menuItemNote_txt.setText(_itemArrayList.get(position).get_note());

        return view;
    }

    /**
     * Changes only the data; the caller must call notifyDataSetChanged for the row to show it.
     */
    public void changeItem(int position, String content){
        _itemArrayList.get(position).set_note(content);
    }

}
