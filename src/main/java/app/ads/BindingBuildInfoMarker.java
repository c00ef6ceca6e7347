/*
 * Empty class that exists only to carry the BindingBuildInfo annotation.
 */
package app.ads;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class BindingBuildInfoMarker {
}
