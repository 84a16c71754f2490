/*
 * A Robolectric test that sets activity_about through DataBindingUtil on a plain Activity. It
 * checks that the result is the generated ActivityAboutBindingImpl, that its view fields are the
 * same objects the activity finds by id, and that the binding can be looked up again from its root
 * view.
 */
package app.databinding;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import yc.com.physician.R;

@RunWith(RobolectricTestRunner.class)
public class AboutBindingTest {

    @Test
    public void aboutLayoutIsBoundThroughTheAppsMapper() {
        // A bare Activity is enough, since DataBindingUtil sets the content view itself.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        ViewDataBinding binding = DataBindingUtil.setContentView(activity, R.layout.activity_about);

        // The binding must come from the app's generated mapper, which the cast on the next line
        // relies on.
        assertTrue(binding instanceof ActivityAboutBindingImpl);
        ActivityAboutBindingImpl about = (ActivityAboutBindingImpl) binding;
        // assertSame checks identity, so the fields must be the inflated views and not copies.
        assertSame(activity.findViewById(R.id.tv_about_name), about.tvAboutName);
        assertSame(activity.findViewById(R.id.mil_about_versions), about.milAboutVersions);
        assertSame(activity.findViewById(R.id.tv_private_policy), about.tvPrivatePolicy);
        // The root's plain tag is null, yet getBinding still finds the binding, so the lookup does
        // not rely on the untagged view tag.
        assertNull(about.rootLayout.getTag());
        assertSame(binding, DataBindingUtil.getBinding(about.rootLayout));
    }
}
