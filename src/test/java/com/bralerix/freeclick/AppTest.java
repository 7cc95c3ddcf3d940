/*
 * Robolectric tests run the real activity and application against the billing stubs. They check
 * that tab taps switch the shown fragment, that coming to the foreground queries the product, that
 * the lifecycle adapter connects only on ON_START and once per logger, and that a failed match
 * leaves the earlier product. The stub catalog and GooglePay.productDetails are static, so
 * tearDown clears both to keep the tests apart.
 */
package com.bralerix.freeclick;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.MethodCallsLogger;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.ProductDetails;
import com.bralerix.freeclick.activity.MainActivity;
import com.bralerix.freeclick.util.GooglePay;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * The stub compares both id and type, so this entry answers only a query for that exact pair.
     */
    private static final ProductDetails PRODUCT = new ProductDetails("clicker_m_1", BillingClient.ProductType.INAPP);

    @After
    public void tearDown() {
        BillingClient.PRODUCTS.clear();
        GooglePay.productDetails = null;
    }

    @Test
    public void eachTabShowsItsFragmentAndIsTheOnlyOneChecked() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(Arrays.asList("Click", "ClickFragment"), StartApp.checkedAndShown(activity));
        // Taps and expected names pair up by index; ending on Click checks that a fragment hidden
        // earlier is shown again.
        int[] taps = {R.id.rb_help, R.id.rb_about, R.id.rb_set, R.id.rb_click};
        String[] tabs = {"Help", "About", "Set", "Click"};
        for (int i = 0; i < taps.length; i++) {
            activity.findViewById(taps[i]).performClick();
            assertEquals(Arrays.asList(tabs[i], tabs[i] + "Fragment"), StartApp.checkedAndShown(activity));
        }
    }

    @Test
    public void comingToTheForegroundQueriesTheProduct() {
        BillingClient.PRODUCTS.add(PRODUCT);
        // Starts the process lifecycle owner so that it follows the activity and reaches ON_START.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        Robolectric.buildActivity(MainActivity.class).setup();
        assertSame(PRODUCT, GooglePay.productDetails);
    }

    @Test
    public void adapterConnectsOnlyOnStartAndOncePerLogger() {
        BillingClient.PRODUCTS.add(PRODUCT);
        MyApplication_LifecycleAdapter adapter =
                new MyApplication_LifecycleAdapter((MyApplication) RuntimeEnvironment.getApplication());
        // With the ON_ANY flag set, only ON_ANY handlers run, and nothing here handles ON_STOP, so
        // neither call queries.
        adapter.callMethods(null, Lifecycle.Event.ON_START, true, null);
        adapter.callMethods(null, Lifecycle.Event.ON_STOP, false, null);
        assertNull(GooglePay.productDetails);

        // The logger remembers each handler it has called, so a second ON_START with the same
        // logger is skipped.
        MethodCallsLogger logger = new MethodCallsLogger();
        adapter.callMethods(null, Lifecycle.Event.ON_START, false, logger);
        assertSame(PRODUCT, GooglePay.productDetails);
        GooglePay.productDetails = null;
        adapter.callMethods(null, Lifecycle.Event.ON_START, false, logger);
        assertNull(GooglePay.productDetails);
    }

    @Test
    public void googlePayKeepsTheEarlierProductWhenNoneMatches() {
        GooglePay.productDetails = PRODUCT;
        // The first entry has the right type but the wrong id, and the second has the right id
        // with type subs; neither matches, so the earlier product must stay.
        BillingClient.PRODUCTS.add(new ProductDetails("clicker_m_2", BillingClient.ProductType.INAPP));
        BillingClient.PRODUCTS.add(new ProductDetails("clicker_m_1", "subs"));
        GooglePay.connectGooglePlay(GooglePay.initBillingClient(RuntimeEnvironment.getApplication()));
        assertSame(PRODUCT, GooglePay.productDetails);
    }
}
