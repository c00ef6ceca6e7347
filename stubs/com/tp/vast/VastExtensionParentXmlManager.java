// Stand-in for TradPlus's com.tp.vast.VastExtensionParentXmlManager: holds a VAST Extensions node.
package com.tp.vast;

import org.w3c.dom.Node;

public class VastExtensionParentXmlManager {
    private final Node vastExtensionParentNode;

    public VastExtensionParentXmlManager(Node vastExtensionParentNode) {
        if (vastExtensionParentNode == null) {
            throw new NullPointerException("vastExtensionParentNode cannot be null");
        }
        this.vastExtensionParentNode = vastExtensionParentNode;
    }
}
