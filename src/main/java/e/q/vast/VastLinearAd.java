package e.q.vast;

import com.tradplus.ads.common.Preconditions;

import org.w3c.dom.Node;

/**
 * A Linear creative of an ad, over its DOM node.
 */
public class VastLinearAd {
    private final Node node;

    public VastLinearAd(final Node linearNode) {
        Preconditions.checkNotNull(linearNode);
        node = linearNode;
    }
}
