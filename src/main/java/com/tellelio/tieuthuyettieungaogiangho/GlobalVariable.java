/*
 * Holds process-wide static state: the shared menu item list, plus mail and language settings.
 */
package com.tellelio.tieuthuyettieungaogiangho;

import com.tellelio.tieuthuyettieungaogiangho.util.ItemListMenu;

import java.util.ArrayList;

public class GlobalVariable {
    /**
     * Must be filled before the main menu is created, since that screen reads it in onCreate with
     * no null check.
     */
    public static ArrayList<ItemListMenu> ITEMLISTMENUARRY;
    public static String MAILADDRESS = "support@mail.example";
    public static String LANGUAGE = "en";

}
