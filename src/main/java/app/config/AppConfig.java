package app.config;

/**
 * These are non-final statics, so an assignment changes them for the whole process.
 */
public class AppConfig {
    // The system property app.server.url, when set, names the server (tests and the start command).
    public static String SERVER_URL = System.getProperty("app.server.url", "https://api.example/app-server/");
    // The system property adjust.app.token, when set, is Adjust's app token; with none, Adjust stays off.
    public static String ADJUST_APP_TOKEN = System.getProperty("adjust.app.token", "");
    public static String TEST_SERVER_URL = "http://test.example/app-server/";
    public static String POLICY_URL = "https://www.example/policy.html";
    public static String PRIVACY_URL = "https://www.example/privacy.html";
    public static String CONTACT_EMAIL = "contact@mail.example";
}
