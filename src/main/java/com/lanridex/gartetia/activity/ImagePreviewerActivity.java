/*
 * Shows a list of images full screen in a swipeable pager, starting at a chosen position, with a
 * dot indicator and a close button. The images arrive as a serializable ArrayList of ImageData
 * under list_data, and the start index arrives under current_Position. The pager carries a
 * transition name so a shared-element transition can land on it.
 */
package com.lanridex.gartetia.activity;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import app.ui.adapter.FullScreenImagePagerAdapter;
import app.binding.ImageData;
import app.ui.listeners.ImagePreviewCloseListener;
import app.ui.listeners.PlayServicesCheckActivity;

import com.lanridex.gartetia.R;
import com.pixelcan.inkpageindicator.InkPageIndicator;

import java.util.ArrayList;

public class ImagePreviewerActivity extends PlayServicesCheckActivity {

    public ArrayList<ImageData> images;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_previewer);

        ViewPager viewPager = findViewById(R.id.viewPager);
        viewPager.setTransitionName(getString(R.string.fullscreen_image_transition_name));

        View closeBtn = findViewById(R.id.btn_close);
        closeBtn.setOnClickListener(new ImagePreviewCloseListener(this));
        // Unchecked cast. The sender must put an ArrayList of ImageData under this key.
        images = (ArrayList<ImageData>) getIntent().getSerializableExtra("list_data");
        // Falls back to the first image when no position is passed.
        int position = getIntent().getIntExtra("current_Position", 0);

        FullScreenImagePagerAdapter adapter = new FullScreenImagePagerAdapter(this, images);
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(position);

        InkPageIndicator inkPageIndicator = (InkPageIndicator) findViewById(R.id.indicator);
        // Bound to the pager so its dots follow the current page.
        inkPageIndicator.setViewPager(viewPager);
    }

}
