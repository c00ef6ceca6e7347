/*
 * Public mutable static strings for a low limit, high limit and period.
 */
package app.pay.googlepay;

public class AppLimits {
    public static String lowLimit = "50";
    public static String highLimit = "100";
    public static String period = "week";
}
