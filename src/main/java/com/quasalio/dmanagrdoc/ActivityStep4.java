/*
 * Fourth screen: fills text_view_1 from AdConfig.textStep4, and its next button opens
 * AdConfig.step4Url through an ACTION_VIEW intent that the system resolves to a handling app.
 */
package com.quasalio.dmanagrdoc;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdConfig;

public class ActivityStep4 extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_step4);

        ((TextView) findViewById(R.id.text_view_1)).setText(AdConfig.textStep4);
        findViewById(R.id.button_next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This activity stays open. startActivity throws ActivityNotFoundException when no
                // installed app handles the parsed URI.
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse(AdConfig.step4Url)));
            }
        });
    }
}
