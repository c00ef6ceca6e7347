package e.q.vast;

import com.tradplus.ads.common.Preconditions;

import org.w3c.dom.Node;

/**
 * A Companion creative of an ad, over its DOM node.
 */
public class VastCompanionAd {
    private final Node node;

    public VastCompanionAd(final Node companionNode) {
        Preconditions.checkNotNull(companionNode);
        node = companionNode;
    }
}
