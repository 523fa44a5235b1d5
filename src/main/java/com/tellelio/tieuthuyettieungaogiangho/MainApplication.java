/*
 * Parses the bundled story.xml with MenuXMLHandler once, when the process starts, and publishes
 * the resulting item list in GlobalVariable.ITEMLISTMENUARRY for the screens to read.
 */
package com.tellelio.tieuthuyettieungaogiangho;

import android.app.Application;

import com.tellelio.tieuthuyettieungaogiangho.util.MenuXMLHandler;

import java.io.InputStream;

import javax.xml.parsers.SAXParserFactory;

/**
 * Fills the menu list from assets/story.xml before any activity starts.
 */
public class MainApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();

        MenuXMLHandler handler = new MenuXMLHandler();
        // Any I/O or parse error is rethrown unchecked, so a missing or malformed asset stops the
        // process during startup.
        try (InputStream in = getAssets().open("story.xml")) {
            SAXParserFactory.newInstance().newSAXParser().parse(in, handler);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // Assigned only after parsing succeeds; the tests call onCreate again to rebuild this list
        // as a fresh process would.
        GlobalVariable.ITEMLISTMENUARRY = handler.getItemListMenu();
    }
}
