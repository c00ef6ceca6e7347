package e.q.vast;

import org.w3c.dom.Node;

/**
 * The Wrapper body of an ad: VastAdData's shared getters over the wrapper's node.
 */
public class VastWrapperAd extends VastAdData {

    public VastWrapperAd(final Node wrapperNode) {
        super(wrapperNode);
    }
}
