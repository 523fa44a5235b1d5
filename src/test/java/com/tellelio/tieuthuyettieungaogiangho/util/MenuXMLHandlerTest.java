/*
 * Feeds an in-memory XML document to MenuXMLHandler through a SAX parser and checks the list it
 * builds. Only the last story's data entries that have a name are kept, each title and name is
 * trimmed, and text split across several parser callbacks is joined.
 */
package com.tellelio.tieuthuyettieungaogiangho.util;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;

import javax.xml.parsers.SAXParserFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuXMLHandlerTest {

    @Test
    public void keepsNamedDataOfTheLastStoryWithJoinedTrimmedText() throws Exception {
        // The entity makes the parser deliver the title text in several pieces.
        String xml = "<root><story><data><title>Old</title><name>old.txt</name></data></story>"
                + "<story><data><title>No name</title></data>"
                + "<data><title> Tom &amp; Jerry </title><name> a.txt </name></data></story></root>";
        MenuXMLHandler handler = new MenuXMLHandler();
        SAXParserFactory.newInstance().newSAXParser().parse(new ByteArrayInputStream(xml.getBytes(UTF_8)), handler);

        // The first story's entry and the nameless entry are both absent, which leaves one item.
        assertEquals(1, handler.getItemListMenu().size());
        // The surrounding spaces are dropped while the inner ones stay.
        assertEquals("Tom & Jerry", handler.getItemListMenu().get(0).get_title());
        assertEquals("a.txt", handler.getItemListMenu().get(0).get_name());
    }
}
