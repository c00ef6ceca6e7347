package e.q.vast;

import com.tradplus.ads.base.util.XmlUtils;

import org.w3c.dom.Node;

/**
 * The Wrapper body of an ad: VastAdData's shared getters plus the URI of the VAST document it
 * wraps.
 */
public class VastWrapperAd extends VastAdData {
    private static final String VAST_AD_TAG_URI_TAG = "VASTAdTagURI";

    public VastWrapperAd(final Node wrapperNode) {
        super(wrapperNode);
    }

    public String getVastAdTagURI() {
        return XmlUtils.getNodeValue(XmlUtils.getFirstMatchingChildNode(node, VAST_AD_TAG_URI_TAG));
    }
}
