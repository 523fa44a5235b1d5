/*
 * SAX handler that builds the menu item list. A story element starts a new list and each data
 * element starts a new item. Text inside an element builds up in currentValue, and closing title
 * or name stores the trimmed text. Closing name also appends the item, so an item joins the list
 * only when its name closes. Read getItemListMenu after parsing ends.
 */
package com.tellelio.tieuthuyettieungaogiangho.util;

import android.util.Log;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class MenuXMLHandler extends DefaultHandler {

    /**
     * Null until a story element starts; a later story element replaces the list.
     */
    ArrayList<ItemListMenu> itemListMenu;
    ItemListMenu itemMenu;
    /**
     * True between a start tag and the next end tag, so whitespace after a closing tag is not
     * collected.
     */
    boolean currentElement = false;
    String currentValue = "";


    public ArrayList<ItemListMenu> getItemListMenu() {
        return itemListMenu;
    }

    public void setItemListMenu(ArrayList<ItemListMenu> itemListMenu) {
        this.itemListMenu = itemListMenu;
    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
        super.startElement(uri, localName, qName, attributes);
        currentElement = true;

        if (qName.equals("story")){
            itemListMenu = new ArrayList<>();
        } else if (qName.equals("data")){
            itemMenu = new ItemListMenu();
        }
    }

    @Override
    public void endElement(String uri, String localName, String qName) throws SAXException {
        currentElement = false;

        if (qName.equalsIgnoreCase("title")){
            itemMenu.set_title(currentValue.trim());
        }
        if (qName.equalsIgnoreCase("name")){
            itemMenu.set_name(currentValue.trim());
            // For example, data with title " A " and name "B" yields an item with title "A", name
            // "B" and an empty note.
            itemListMenu.add(itemMenu);
        }

        // Reset after every end tag so text does not leak into the next element.
        currentValue = "";
    }

    @Override
    public void characters(char[] ch, int start, int length) throws SAXException {
        Log.d("teset char", currentValue);
        if (currentElement){
            // The parser may deliver one element's text in several calls, hence the append.
            currentValue += new String(ch, start, length);
        }
    }
}
