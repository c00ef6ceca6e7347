package app.generate.state;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.telephony.TelephonyManager;

import org.robolectric.RuntimeEnvironment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Locale;

/**
 * The country gate: with no network or SIM country, the default locale decides.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CountryCheckerTest {
    private final Locale saved = Locale.getDefault();

    @After
    public void restore() {
        Locale.setDefault(saved);
    }

    @Test
    public void cnLocaleIsStoppedOthersPass() {
        Context context = RuntimeEnvironment.getApplication();
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(tm).setNetworkCountryIso("");
        shadowOf(tm).setSimCountryIso("");

        Locale.setDefault(Locale.CHINA);
        assertTrue(CountryChecker.isInChina(context));

        Locale.setDefault(Locale.US);
        assertFalse(CountryChecker.isInChina(context));

        shadowOf(tm).setNetworkCountryIso("cn");
        assertTrue(CountryChecker.isInChina(context));
    }
}
