package com.melrorix.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.melrorix.core.databinding.ActivityAdlinputBindingImpl;
import com.melrorix.core.databinding.ActivityFongBindingImpl;
import com.melrorix.core.databinding.FragmentSigninBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A layout from each part of the resources inflates through its binding class: data-bound layouts
 * through DataBindingUtil and the app's mapper, and a view-bound layout through its binding.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LayoutBindingTest {

    private final LayoutInflater inflater = LayoutInflater.from(
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.DefaultTheme));

    @Test
    public void dataBoundLayoutsInflateThroughTheMapper() {
        assertEquals(ActivityAdlinputBindingImpl.class,
                DataBindingUtil.inflate(inflater, R.layout.activity_adlinput, null, false).getClass());
        ActivityAdlinputBindingImpl adl = (ActivityAdlinputBindingImpl) DataBindingUtil.inflate(
                inflater, R.layout.activity_adlinput, null, false);
        assertNotNull(adl.adlDoneBtn);
        assertEquals(ActivityFongBindingImpl.class,
                DataBindingUtil.inflate(inflater, R.layout.activity_fong, null, false).getClass());
    }

    @Test
    public void viewBoundLayoutInflatesWithItsViews() {
        FragmentSigninBinding signin = FragmentSigninBinding.inflate(inflater);
        assertNotNull(signin.btnSignIn);
        assertNotNull(signin.etUserNameNew);
    }
}
