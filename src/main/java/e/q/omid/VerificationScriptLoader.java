/*
 * Downloads the verification script text named in OmidConfig and reports it to a listener.
 * fetchVerificationScript hands the URL to loadScript, which does all network reading inside a
 * TPTaskManager task. The listener's callbacks therefore run on whatever thread executes that
 * task, not during the fetch call. At most one of onSuccess or onFailed is invoked per fetch.
 */
package e.q.omid;

import android.util.Log;

import com.tradplus.ads.base.common.TPTaskManager;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;

import e.q.config.OmidConfig;

public class VerificationScriptLoader {

    private void loadScript(final String url, final VerificationScriptListener listener) {
        TPTaskManager.getInstance().runNormalTask(new Runnable() {
            @Override
            public void run() {
                BufferedReader reader = null;
                try {
                    URL myUrl = new URL(url);
                    InputStream is = myUrl.openStream();
                    reader = new BufferedReader(new InputStreamReader(is));
                    StringBuilder body = new StringBuilder();
                    String line = null;
                    // readLine strips line terminators, so each line is re-terminated: a script
                    // with lines "a" and "b" becomes "a\nb\n".
                    while ((line = reader.readLine()) != null) {
                        body.append(line + "\n");
                    }
                    // A zero-byte response counts as failure rather than being delivered as an
                    // empty script.
                    if (body.length() == 0) {
                        if (listener != null) {
                            Log.i("getVerificationScript", "failed");
                            listener.onFailed();
                        }
                        return;
                    }
                    if (listener != null) {
                        Log.i("getVerificationScript", "body = " + body.toString());
                        listener.onSuccess(body.toString());
                    }
                } catch (Throwable throwable) {
                    if (listener != null) {
                        Log.i("getVerificationScript", "failed");
                        listener.onFailed();
                    }
                } finally {
                    // Close errors are swallowed so they cannot raise a second callback after one
                    // was already sent.
                    if (reader != null) {
                        try {
                            reader.close();
                        } catch (Throwable ignored) {
                        }
                    }
                }
            }
        });
    }

    public interface VerificationScriptListener {
        void onFailed();

        void onSuccess(String script);
    }

    public void fetchVerificationScript(VerificationScriptListener listener) {
        loadScript(OmidConfig.VERIFICATION_SCRIPT_URL, listener);
    }
}
