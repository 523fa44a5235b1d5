package com.tellelio.tieuthuyettieungaogiangho;

import android.support.v7.app.AppCompatActivity;

/**
 * Base of the app's activities.
 */
public class RootActivity extends AppCompatActivity {
}
