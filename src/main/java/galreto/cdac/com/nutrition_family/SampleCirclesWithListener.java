/*
 * Shows one chapter of the guide as swipeable pages, with a dot indicator below them. onCreate
 * reads the chapter index from the launching intent's "position" extra. getFragments turns that
 * index into one page fragment per asset HTML file and sets a short title. MyPageAdapter then
 * hands that fixed list to the ViewPager, and the CirclePageIndicator follows the pager's selected
 * page. Any options item, including the up arrow, closes the screen.
 */
package galreto.cdac.com.nutrition_family;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.view.MenuItem;

import com.viewpagerindicator.CirclePageIndicator;
import com.viewpagerindicator.PageIndicator;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class SampleCirclesWithListener extends AppCompatActivity {
    MyPageAdapter pageAdapter;
    private static final Random RANDOM = new Random();
    PageIndicator mIndicator;
    ViewPager mPager;
    /**
     * Chapter index from the intent, from 0 to 12 for a known chapter. It defaults to 0 when the
     * extra is absent, so chapter 1 opens.
     */
    int pos;
    int listpos;
    String str;
    /**
     * Page file names for each chapter, in reading order. chapterN is shown when pos equals N-1,
     * and the order of the names here is the swipe order.
     */
    final String[] chapter1 = {"1.html", "2.html", "3.html", "4.html"};
    final String[] chapter2 = {"5.html", "6.html", "7.html", "8.html"};
    final String[] chapter3 = {"9.html", "10.html", "11.html", "12.html", "13.html"};
    final String[] chapter4 = {"14.html", "15.html"};
    final String[] chapter5 = {"16.html", "17.html"};
    final String[] chapter6 = {"18.html"};
    final String[] chapter7 = {"19.html"};
    final String[] chapter8 = {"20.html"};
    final String[] chapter9 = {"21.html", "22.html", "23.html"};
    final String[] chapter10 = {"24.html", "25.html"};
    final String[] chapter11 = {"26.html"};
    final String[] chapter12 = {"27.html"};
    final String[] chapter13 = {"28.html", "29.html", "30.html"};


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.simple_circles);
        // This must be read before getFragments runs, because that method branches on pos.
        pos = getIntent().getIntExtra("position", 0);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor(Constant.colorTheme)));
        // The list is built once here, and getFragments also sets the activity title as a side
        // effect.
        List<Fragment> fragments = getFragments();


        pageAdapter = new MyPageAdapter(getSupportFragmentManager(), fragments);

        mPager = findViewById(R.id.pager);
        // The adapter is set before the indicator is attached, because the indicator takes its
        // page count from the pager's adapter.
        mPager.setAdapter(pageAdapter);

        mIndicator = (CirclePageIndicator) findViewById(R.id.indicator);
        mIndicator.setViewPager(mPager);


        // The callbacks are empty, so page changes trigger no extra work. The listener is
        // registered through the indicator, which is already attached to the pager.
        mIndicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Maps pos to its chapter array and wraps each file name with Fragment3.newInstance. For
     * example, pos 2 selects chapter3 and yields five pages for 9.html to 13.html, titled "Foods
     * are very important". A pos outside 0 to 12 matches no branch, so the list comes back empty,
     * the pager shows no pages and the activity keeps its default title.
     */
    private List<Fragment> getFragments() {
        List<Fragment> fList = new ArrayList<Fragment>();
        if (pos == 0) {
            for (String page : chapter1) {
                fList.add(Fragment3.newInstance(page));
            }
            // Html.fromHtml turns the small tag into a smaller-text span for the title.
            this.setTitle(Html.fromHtml("<small>Personal hygiene</small>"));

        } else if (pos == 1) {
            for (String page : chapter2) {
                fList.add(Fragment3.newInstance(page));
            }
            this.setTitle(Html.fromHtml("<small>Keeping food safe & clean</small>"));
        } else if (pos == 2) {
            for (String page : chapter3) {
                fList.add(Fragment3.newInstance(page));
            }
            this.setTitle(Html.fromHtml("<small>Foods are very important</small>"));
        } else if (pos == 3) {
            for (String page : chapter4) {
                fList.add(Fragment3.newInstance(page));
            }
            this.setTitle(Html.fromHtml("<small>Iron makes body strong</small>"));
        } else if (pos == 4) {
            for (String page : chapter5) {
                fList.add(Fragment3.newInstance(page));
            }
            this.setTitle(Html.fromHtml("<small>Vitamin A: healthy body</small>"));
        } else if (pos == 5) {
            for (String page : chapter6) {
                fList.add(Fragment3.newInstance(page));
            }
            this.setTitle(Html.fromHtml("<small>Iodine for body functions</small>"));
        } else if (pos == 6) {
            for (String page : chapter7) {
                fList.add(Fragment3.newInstance(page));
            }
            this.setTitle(Html.fromHtml("<small>Pregnancy & breastfeeding</small>"));
        } else if (pos == 7) {
            for (String page : chapter8) {
                fList.add(Fragment3.newInstance(page));
            }
            this.setTitle(Html.fromHtml("<small>Babies aged 0-6 months</small>"));
        } else if (pos == 8) {
            for (String page : chapter9) {
                fList.add(Fragment3.newInstance(page));
            }
            this.setTitle(Html.fromHtml("<small>Children over 6 months</small>"));
        } else if (pos == 9) {
            for (String page : chapter10) {
                fList.add(Fragment3.newInstance(page));
            }
            this.setTitle(Html.fromHtml("<small>Children over 5 & youth</small>"));
        } else if (pos == 10) {
            for (String page : chapter11) {
                fList.add(Fragment3.newInstance(page));
            }
            this.setTitle(Html.fromHtml("<small>Care for older people</small>"));
        } else if (pos == 11) {
            for (String page : chapter12) {
                fList.add(Fragment3.newInstance(page));
            }
            this.setTitle(Html.fromHtml("<small>Feeding sick people</small>"));
        } else if (pos == 12) {
            for (String page : chapter13) {
                fList.add(Fragment3.newInstance(page));
            }
            this.setTitle(Html.fromHtml("<small>Preventing malnutrition</small>"));
        }
        return fList;
    }

    /**
     * Serves the prebuilt fragment list by index. getCount equals the list size, so the pager only
     * asks for positions that exist.
     */
    private class MyPageAdapter extends FragmentPagerAdapter {
        private List<Fragment> fragments;

        public MyPageAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the same prebuilt instance each time rather than creating a new one.
            // FragmentPagerAdapter keeps created fragments in the fragment manager.
            return this.fragments.get(position);
        }

        @Override
        public int getCount() {
            return this.fragments.size();
        }
    }


    /**
     * Finishes for every menu item, not only home, since no item id is checked.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        finish();
        return super.onOptionsItemSelected(item);
    }
    

}
