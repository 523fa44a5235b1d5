/*
 * The launching intent must carry both extras, because a missing bundle or name fails here in
 * onCreate.
 */
package com.tellelio.tieuthuyettieungaogiangho;

import android.os.Bundle;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Shows one chapter: the title from the "title" extra, the text from the asset named by "name".
 */
public class MainContentActivity extends RootActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_content);

        Bundle extras = getIntent().getExtras();
        setTitle(extras.getString("title"));

        // The whole file is collected as bytes before decoding, so a multi-byte UTF-8 character
        // split across two 4096-byte reads still decodes intact.
        ByteArrayOutputStream content = new ByteArrayOutputStream();
        try (InputStream in = getAssets().open(extras.getString("name"))) {
            byte[] buffer = new byte[4096];
            // read returns -1 at end of stream, and each pass copies only the count bytes actually
            // filled.
            for (int count; (count = in.read(buffer)) != -1; ) {
                content.write(buffer, 0, count);
            }
            ((TextView) findViewById(R.id.content_txt)).setText(content.toString("UTF-8"));
        } catch (IOException e) {
            // An unreadable asset fails the activity's start with an unchecked exception.
            throw new RuntimeException(e);
        }
    }
}
