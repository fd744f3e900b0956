/*
 * Shows a message centred on a full-screen window, and after a delay finishes with RESULT_OK and
 * an empty result. The message and delay come from the intent extras, and the result extra's name
 * comes from the "galav" preferences. When there are no extras, or the delay is zero or less, no
 * timer starts and the screen stays until it is closed.
 */
package com.hd.Waterfallwallpaper.Waterfallimage.beautifulwaterfall.nicewallpaper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class limits extends Activity
{
    /**
     * Delay in milliseconds before the result is returned; zero when no extras were passed.
     */
    long duration;
    CountDownTimer timer;
    String message, resultKey;
    Bundle extras;
    SharedPreferences prefs;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        extras = getIntent().getExtras();
        if(extras == null)
        {
            duration = 0;
            message = "";
        }
        else
        {
            // getLong gives 0 when the "greg" extra is absent, which skips the timer below.
            duration = extras.getLong("greg");
            message = extras.getString("exceeded");
        }

        prefs = getSharedPreferences("galav", Context.MODE_PRIVATE);
        resultKey = prefs.getString("kaustubh", "");
        // Copies the "oyster" value into "kanal". nomination also writes "kanal" from "maps", so
        // whichever screen runs last decides the stored value.
        prefs.edit().putString("kanal", prefs.getString("oyster", "")).apply();

        // A window feature must be requested before setContentView, so this has to stay ahead of
        // the layout code.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        RelativeLayout myLayout;
        TextView myText;
        myLayout = new RelativeLayout(this);
        myText = new TextView(this);
        myLayout.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        myText.setText(message);
        myText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        myText.setTextColor(Color.WHITE);
        RelativeLayout.LayoutParams textParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        textParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        myLayout.addView(myText, textParams);
        setContentView(myLayout);

        // Return a result with the stored key once the delay has passed
        if(duration > 0)
        {
            // The tick interval equals the whole delay, so onTick has nothing to do and only
            // onFinish matters; a delay of 3000 calls onFinish after about three seconds.
            timer = new CountDownTimer(duration, duration)
            {
                public void onTick(long millisUntilFinished)
                {

                }

                public void onFinish()
                {
                    Intent intent = new Intent();
                    // The extra is named by the "kaustubh" preference read in onCreate, and its
                    // value is empty, so the receiver gets only that name.
                    intent.putExtra(resultKey, "");

                    setResult(RESULT_OK, intent);
                    finish();
                }

            }.start();
        }
    }

    protected void onDestroy()
    {
        // timer stays null when no delay was set. Cancelling it keeps onFinish from calling
        // setResult and finish after the activity is destroyed.
        if(timer != null)
        {
            timer.cancel();
        }
        super.onDestroy();
    }

    @Override
    protected void onResume()
    {
        super.onResume();
    }
}
