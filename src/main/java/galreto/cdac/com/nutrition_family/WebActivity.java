package galreto.cdac.com.nutrition_family;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.webkit.WebView;

public class WebActivity extends AppCompatActivity {

    /**
     * Stays empty unless file is "vision" and position is 0, 1 or 15. In that case the WebView
     * loads the bare asset folder URL.
     */
    String path = "";
    String file;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#E45C13")));


        Intent intent = getIntent();
        int position = intent.getExtras().getInt("position", 0);
        file = intent.getExtras().getString("file");
        // Position 15 pairs with the last entry of Constant.content. Any other position leaves
        // both path and the title unchanged.
        if (file.equals("vision")) {
             if (position == 0) {
                path = "ack.html";
                 getSupportActionBar().setTitle("Acknowledgement");
            } else if (position == 1) {
                path = "intro.html";
                 getSupportActionBar().setTitle("Introduction");
            } else if (position == 15) {
                path = "copyright.html";
                 getSupportActionBar().setTitle("Copyright");
            }
        }
        WebView webview = findViewById(R.id.webView1);
        webview.loadUrl("file:///android_asset/" + path);
        webview.getSettings().setBuiltInZoomControls(true);
        webview.getSettings().setJavaScriptEnabled(true);


    }


    /**
     * Any menu item closes the activity.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        finish();
        return super.onOptionsItemSelected(item);
    }

}
