/*
 * Collects the identifier strings for AdMob ad units, test devices and FB placements as public
 * static final constants, so any ad code can reference one shared value instead of repeating the
 * literal.
 */
package ads.strategy;

public class AdIds {

    public static final String admobAdUnitId1 = "YOUR_ADMOB_AD_UNIT_ID_1";
    public static final String admobAdUnitId2 = "YOUR_ADMOB_AD_UNIT_ID_2";
    public static final String admobAdUnitId3 = "YOUR_ADMOB_AD_UNIT_ID_3";


    public static final String testDeviceId1 = "YOUR_TEST_DEVICE_ID_1";
    public static final String fbPlacementId1 = "YOUR_FB_PLACEMENT_ID_1";

    public static final String testDeviceId2 = "YOUR_TEST_DEVICE_ID_2";
    public static final String fbPlacementId2 = "YOUR_FB_PLACEMENT_ID_2";

    public static final String testDeviceId3 = "YOUR_TEST_DEVICE_ID_3";
}
