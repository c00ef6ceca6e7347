// Stand-in for TradPlus's com.tp.vast.VastExtensionParentXmlManager: made from a VAST Extensions
// node; the app reads nothing from it.
package com.tp.vast;

import org.w3c.dom.Node;

public class VastExtensionParentXmlManager {
    public VastExtensionParentXmlManager(Node vastExtensionParentNode) {
    }
}
