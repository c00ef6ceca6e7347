// Stand-in for Google's UMP com.google.android.ump.FormError: an error code and message. The app's
// error branches read them; the stand-in never fails (see ConsentInformation), so it makes none.
package com.google.android.ump;

public abstract class FormError {
    public abstract int getErrorCode();

    public abstract String getMessage();
}
