/*
 * Mutable record of a menu entry's title, name and note. The menu screen overwrites the note to
 * show read state.
 */
package com.tellelio.tieuthuyettieungaogiangho.util;

public class ItemListMenu {
    private String _title;
    private String _name;
    private String _note;

    /**
     * Fields start as empty strings rather than null. The XML handler uses this constructor and
     * never sets the note, so parsed items start with an empty note.
     */
    public ItemListMenu() {
        _title = "";
        _name = "";
        _note = "";
    }

    public ItemListMenu(String title, String _name, String note) {
        this._title = title;
        this._name = _name;
        this._note = note;
    }

    public String get_title() {
        return _title;
    }

    public void set_title(String _title) {
        this._title = _title;
    }

    public String get_note() {
        return _note;
    }

    public void set_note(String _note) {
        this._note = _note;
    }

    public String get_name() {
        return _name;
    }

    public void set_name(String _name) {
        this._name = _name;
    }


}
