package e.q.vast;

import com.tradplus.ads.base.util.XmlUtils;
import com.tradplus.ads.common.Preconditions;

import org.w3c.dom.Node;

/**
 * A Companion creative: its size attributes and its static image, read from the DOM on each call.
 */
public class VastCompanionAd {
    private final Node node;
    private static final String WIDTH = "width";
    private static final String HEIGHT = "height";
    private static final String STATIC_RESOURCE_TAG = "StaticResource";

    public VastCompanionAd(final Node companionNode) {
        Preconditions.checkNotNull(companionNode);
        node = companionNode;
    }

    /** The width attribute, or null when absent or not a number. */
    public Integer getWidth() {
        return getIntAttribute(WIDTH);
    }

    public Integer getHeight() {
        return getIntAttribute(HEIGHT);
    }

    /** The StaticResource URL, or null when the companion has none. */
    public String getStaticResource() {
        return XmlUtils.getNodeValue(XmlUtils.getFirstMatchingChildNode(node, STATIC_RESOURCE_TAG));
    }

    private Integer getIntAttribute(String name) {
        final String value = XmlUtils.getAttributeValue(node, name);
        try {
            return value == null ? null : Integer.valueOf(value.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
