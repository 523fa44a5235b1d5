package com.tellelio.tieuthuyettieungaogiangho;

import android.os.Bundle;
import android.widget.TextView;

/**
 * Shows a short text about the app and the support address.
 */
public class AboutActivity extends RootActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);

        ((TextView) findViewById(R.id.about_mail_txt)).setText(GlobalVariable.MAILADDRESS);
    }
}
