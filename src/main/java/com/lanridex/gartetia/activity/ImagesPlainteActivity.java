/*
 * Shows image addresses, passed as a string list under list_images, in a swipeable full-screen
 * pager with a dot indicator. The pager always opens on the first image. It carries the same
 * transition name as the full-screen image previewer.
 */
package com.lanridex.gartetia.activity;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import app.ui.adapter.PlainteImagePagerAdapter;
import app.ui.listeners.PlayServicesCheckActivity;

import com.lanridex.gartetia.R;
import com.pixelcan.inkpageindicator.InkPageIndicator;

import java.util.ArrayList;

public class ImagesPlainteActivity extends PlayServicesCheckActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_images_plainte);

        ViewPager viewPager = findViewById(R.id.viewPager);
        viewPager.setTransitionName(getString(R.string.fullscreen_image_transition_name));

        // getStringArrayListExtra returns null when the extra is missing. The list is handed to
        // the adapter as it is.
        ArrayList<String> list = getIntent().getStringArrayListExtra("list_images");
        PlainteImagePagerAdapter adapter = new PlainteImagePagerAdapter(this, list);
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(0);

        InkPageIndicator inkPageIndicator = (InkPageIndicator) findViewById(R.id.indicator);
        inkPageIndicator.setViewPager(viewPager);
    }

}
