/*
 * Builds the launcher screen: it colours the action bar, fills a list from Constant.content, and
 * turns each tap into an intent for one of two reading screens. Entries 0, 1 and 15 go to
 * WebActivity with the fixed file key "vision" plus their list position. Every other entry goes to
 * SampleCirclesWithListener with a shifted position.
 */
package galreto.cdac.com.nutrition_family;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * The table of contents: lists Constant.content and opens the tapped entry.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Color.parseColor throws IllegalArgumentException if Constant.colorTheme is not a colour
        // string it can parse.
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(Constant.colorTheme)));

        ListView list = findViewById(R.id.list);
        list.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, Constant.content));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent;
                if (position == 0 || position == 1 || position == 15) {
                    intent = new Intent(MainActivity.this, WebActivity.class);
                    intent.putExtra("file", "vision");
                    intent.putExtra("position", position);
                } else {
                    intent = new Intent(MainActivity.this, SampleCirclesWithListener.class);
                    // Subtracting 2 skips the two leading single-page entries, so entry 2 becomes
                    // chapter 0 and entry 14 becomes chapter 12.
                    intent.putExtra("position", position - 2);
                }
                startActivity(intent);
            }
        });
    }
}
