// Stand-in for com.github.appintro.AppIntro (AppIntro 6, not served by any registry here), written
// from the app's calls: an activity that pages through added slides with dot indicators and Skip,
// Next and Done buttons, and reports Skip and Done to onSkipPressed / onDonePressed. Like AppIntro
// it uses the layout named appintro_intro_layout, which the app provides (view_pager,
// indicator_container, skip, next, done).
package com.github.appintro;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public abstract class AppIntro extends AppCompatActivity {
    private final List<Fragment> slides = new ArrayList<>();
    private ViewPager pager;
    private LinearLayout indicatorContainer;
    private View skipButton;
    private View nextButton;
    private View doneButton;
    private boolean indicatorEnabled = true;
    private int selectedIndicatorColor = 0xFF1E63D6;
    private int unselectedIndicatorColor = 0xFFBDBDBD;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(id("layout", "appintro_intro_layout"));
        pager = findViewById(id("id", "view_pager"));
        indicatorContainer = findViewById(id("id", "indicator_container"));
        skipButton = findViewById(id("id", "skip"));
        nextButton = findViewById(id("id", "next"));
        doneButton = findViewById(id("id", "done"));
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                return slides.get(position);
            }

            @Override
            public int getCount() {
                return slides.size();
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateControls();
            }
        });
        skipButton.setOnClickListener(v -> onSkipPressed(currentSlide()));
        nextButton.setOnClickListener(v -> pager.setCurrentItem(pager.getCurrentItem() + 1));
        doneButton.setOnClickListener(v -> onDonePressed(currentSlide()));
    }

    private int id(String type, String name) {
        return getResources().getIdentifier(name, type, getPackageName());
    }

    private Fragment currentSlide() {
        return slides.isEmpty() ? null : slides.get(pager.getCurrentItem());
    }

    public void addSlide(Fragment fragment) {
        slides.add(fragment);
        pager.getAdapter().notifyDataSetChanged();
        updateControls();
    }

    public void showStatusBar(boolean show) {
        if (show) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    public void setStatusBarColor(int color) {
        getWindow().setStatusBarColor(color);
    }

    public void setIndicatorEnabled(boolean enabled) {
        indicatorEnabled = enabled;
        updateControls();
    }

    public void setIndicatorColor(int selectedColor, int unselectedColor) {
        selectedIndicatorColor = selectedColor;
        unselectedIndicatorColor = unselectedColor;
        updateControls();
    }

    /** Called when Done is tapped on the last slide. */
    protected void onDonePressed(Fragment currentFragment) {
    }

    /** Called when Skip is tapped. */
    protected void onSkipPressed(Fragment currentFragment) {
    }

    private void updateControls() {
        int current = pager.getCurrentItem();
        boolean last = current >= slides.size() - 1;
        nextButton.setVisibility(last ? View.GONE : View.VISIBLE);
        doneButton.setVisibility(last ? View.VISIBLE : View.GONE);
        skipButton.setVisibility(last ? View.INVISIBLE : View.VISIBLE);
        indicatorContainer.removeAllViews();
        indicatorContainer.setVisibility(indicatorEnabled ? View.VISIBLE : View.GONE);
        int size = (int) (8 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < slides.size(); i++) {
            View dot = new View(this);
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            shape.setColor(i == current ? selectedIndicatorColor : unselectedIndicatorColor);
            dot.setBackground(shape);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMargins(size / 2, 0, size / 2, 0);
            indicatorContainer.addView(dot, params);
        }
    }
}
