package com.bralerix.freeclick;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.bralerix.freeclick.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The start: does Android's part for the app, then prints the checked tab and the fragment shown. */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() {
        // Without this ProcessLifecycleOwner never starts and MyApplication gets no ON_START.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        System.out.println("checked tabs, then shown fragments: " + checkedAndShown(activity));
    }

    /** Lists the checked tabs, then the fragments not hidden, once the main thread is idle. */
    static List<String> checkedAndShown(MainActivity activity) {
        // Runs pending main-thread work, since commitAllowingStateLoss commits later, so fragment
        // visibility is current.
        shadowOf(Looper.getMainLooper()).idle();
        List<String> names = new ArrayList<>();
        // Several checked tabs would all be listed, so the tests catch that.
        for (int id : new int[] {R.id.rb_click, R.id.rb_help, R.id.rb_set, R.id.rb_about}) {
            RadioButton tab = activity.findViewById(id);
            if (tab.isChecked()) {
                names.add(tab.getText().toString());
            }
        }
        // Hidden fragments stay in the manager, so only unhidden ones are named.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (!fragment.isHidden()) {
                names.add(fragment.getClass().getSimpleName());
            }
        }
        return names;
    }
}
