package app.config;

/**
 * These are non-final statics, so an assignment changes them for the whole process.
 */
public class AppConfig {
    public static String SERVER_URL = "https://api.example/app-server/";
    public static String TEST_SERVER_URL = "http://test.example/app-server/";
    public static String POLICY_URL = "https://www.example/policy.html";
    public static String PRIVACY_URL = "https://www.example/privacy.html";
    public static String CONTACT_EMAIL = "contact@mail.example";
}
