/*
 * Checks under Robolectric that the generated R ids reach real resources: the image slider layout
 * inflates with its indicator_layout view present, and the maximum-images string substitutes its
 * count argument.
 */
package com.cytevia.ooclapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    @Test
    public void layoutInflatesAndStringsResolveThroughR() {
        Context context = RuntimeEnvironment.getApplication();
        View view = LayoutInflater.from(context).inflate(R.layout.activity_image_slider, null);
        assertNotNull(view.findViewById(R.id.indicator_layout));
        // The 5 passed here fills the string's format placeholder, giving "Reached the maximum of
        // 5 images".
        assertEquals("Reached the maximum of 5 images", context.getString(R.string.tips_reached_maximum_of_images, 5));
    }
}
