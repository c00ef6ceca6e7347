package e.q.omid;

import android.content.Context;

public final class OmidServiceNameProvider {
    // Supplies the OM SDK JavaScript content used for native ad sessions.
    public static String getServiceName(final Context context) {
        // The context is unused, and every caller gets the same content.
        return OmidJsScript.CONTENT;
    }
}
