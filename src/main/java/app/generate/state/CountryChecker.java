/*
 * Reports whether the device seems to be in China: it takes the first non-empty country code from
 * the network, then the SIM card, then the default locale, and compares it with "cn", ignoring
 * case.
 */
package app.generate.state;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.util.Locale;

public class CountryChecker {

    public static boolean isInChina(Context context) {
        TelephonyManager telManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String country = telManager.getNetworkCountryIso();

        if(TextUtils.isEmpty(country)){
           country = telManager.getSimCountryIso();
        }

        if(TextUtils.isEmpty(country)){
            country = Locale.getDefault().getCountry();
        }

        // Returns false when all three sources give an empty or null code.
        if(TextUtils.isEmpty(country)){
            return false;
        }
        return country.equalsIgnoreCase("cn");
    }

}
