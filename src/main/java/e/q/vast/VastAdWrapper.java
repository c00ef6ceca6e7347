/*
 * Wraps one VAST Ad element and exposes its InLine or Wrapper child and its sequence attribute.
 * Each child getter returns the first matching direct child or null, so callers test which form
 * the ad takes.
 */
package e.q.vast;

import com.tradplus.ads.base.util.XmlUtils;
import com.tradplus.ads.common.Preconditions;

import org.w3c.dom.Node;

public class VastAdWrapper {
    private final Node node;
    private static final String WRAPPER_TAG = "Wrapper";
    private static final String IN_LINE_TAG = "InLine";
    private static final String SEQUENCE_TAG = "sequence";

    public VastAdWrapper(final Node adNode) {
        Preconditions.checkNotNull(adNode);
        node = adNode;
    }

    public VastInLine getInLine() {
        final Node inLineNode = XmlUtils.getFirstMatchingChildNode(node, IN_LINE_TAG);
        return inLineNode != null ? new VastInLine(inLineNode) : null;
    }

    public String getSequence() {
        return XmlUtils.getAttributeValue(node, SEQUENCE_TAG);
    }

    public VastWrapperAd getWrapper() {
        final Node wrapper = XmlUtils.getFirstMatchingChildNode(node, WRAPPER_TAG);
        return wrapper != null ? new VastWrapperAd(wrapper) : null;
    }
}
