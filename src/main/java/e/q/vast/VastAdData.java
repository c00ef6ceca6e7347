package e.q.vast;

import android.text.TextUtils;

import com.tp.vast.VastExtensionParentXmlManager;
import com.tp.vast.VastTracker;
import com.tradplus.ads.base.util.XmlUtils;
import com.tradplus.ads.common.Preconditions;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Node;

/**
 * Shared accessors for a VAST ad body. Every call walks the DOM again and builds new objects, so
 * results are not cached.
 */
public abstract class VastAdData {
    public final Node node;
    private static final String CREATIVES_TAG = "Creatives";
    private static final String CREATIVE_TAG = "Creative";
    private static final String EXTENSIONS_TAG = "Extensions";
    private static final String ERROR_TAG = "Error";
    private static final String IMPRESSION_TAG = "Impression";
    private static final String COMPANION_ADS_TAG = "CompanionAds";
    private static final String COMPANION_TAG = "Companion";
    private static final String LINEAR_TAG = "Linear";

    public VastAdData(final Node xmlNode) {
        // A null node fails at construction, so every getter can use node without a check.
        Preconditions.checkNotNull(xmlNode);
        node = xmlNode;
    }

    /**
     * <p>A {@link VastAdData} may have companion ad nodes under the structure of
     * {@literal node} > {@literal CREATIVES_TAG} > {@literal CREATIVE_TAG} > {@literal COMPANION_ADS_TAG}.
     * This function helps retrieve all companion ad nodes and convert into a {@link VastCompanionAd}.
     * </p>
     *
     * <p>{@literal CREATIVES_TAG} is a direct child of {@literal node}.</p>
     * <p>{@literal CREATIVE_TAG} is a direct child of {@literal CREATIVES_TAG}.</p>
     * <p>{@literal COMPANION_ADS_TAG} is a direct child of {@literal CREATIVE_TAG}.</p>
     * <p>{@literal COMPANION_TAG} is a direct child of {@literal COMPANION_ADS_TAG}.</p>
     *
     * @return A list of {@link VastCompanionAd}
     */
    public List<VastCompanionAd> getCompanionAds() {
        final List<VastCompanionAd> companionAdList = new ArrayList<>();

        final Node creativesNode = XmlUtils.getFirstMatchingChildNode(node, CREATIVES_TAG);
        if (creativesNode == null) {
            return companionAdList;
        }

        final List<Node> creativeNodeList = XmlUtils.getMatchingChildNodes(creativesNode, CREATIVE_TAG);
        // Each missing level returns the list collected so far, so the result is never null.
        if (creativeNodeList == null) {
            return companionAdList;
        }

        for (final Node creativeNode : creativeNodeList) {
            final Node companionAdsNode = XmlUtils.getFirstMatchingChildNode(creativeNode, COMPANION_ADS_TAG);
            if (companionAdsNode == null) {
                continue;
            }

            final List<Node> companionNodeList = XmlUtils.getMatchingChildNodes(companionAdsNode, COMPANION_TAG);
            if (companionNodeList == null) {
                continue;
            }

            // Companions from every Creative go into one flat list, with no record of which
            // Creative held them.
            for (final Node companionNode : companionNodeList) {
                companionAdList.add(new VastCompanionAd(companionNode));
            }
        }

        return companionAdList;
    }

    public List<VastTracker> getErrorTrackers() {
        final List<VastTracker> errorTrackerList = new ArrayList<>();

        final List<Node> errorNodeList = XmlUtils.getMatchingChildNodes(node, ERROR_TAG);
        if (errorNodeList == null) {
            return errorTrackerList;
        }

        for (final Node errorNode : errorNodeList) {
            final String errorString = XmlUtils.getNodeValue(errorNode);
            if (!TextUtils.isEmpty(errorString)) {
                // Error trackers are repeatable, so they can fire again on later errors.
                // Impression trackers are built without this flag.
                errorTrackerList.add(new VastTracker.Builder(errorString)
                        .isRepeatable(true)
                        .build());
            }
        }

        return errorTrackerList;
    }

    /**
     * This function gets the nodes that match {@literal IMPRESSION_TAG} and builds a tracker
     * for each non-empty impression tracking URL.
     *
     * @return A list of impression {@link VastTracker}
     */
    public List<VastTracker> getImpressionTrackers() {
        final List<Node> impressionNodesList = XmlUtils.getMatchingChildNodes(node, IMPRESSION_TAG);
        final List<VastTracker> impressionTrackerList = new ArrayList<>();
        for (final Node impressionNode : impressionNodesList) {
            final String impressionString = XmlUtils.getNodeValue(impressionNode);
            // Blank impression URLs are skipped. For example, three Impression nodes with one
            // empty give two trackers.
            if (!TextUtils.isEmpty(impressionString)) {
                impressionTrackerList.add(new VastTracker.Builder(impressionString)
                        .build());
            }
        }
        return impressionTrackerList;
    }
    /**
     * Only the first Linear under each Creative is taken. A Creative with no Linear adds nothing,
     * so three Creatives where one holds only companions give two linear ads.
     */
    public List<VastLinearAd> getLinearCreatives() {
        final List<VastLinearAd> linearAdList = new ArrayList<>();

        final Node creativesNode = XmlUtils.getFirstMatchingChildNode(node, CREATIVES_TAG);
        if (creativesNode == null) {
            return linearAdList;
        }

        final List<Node> creativeNodeList = XmlUtils.getMatchingChildNodes(creativesNode, CREATIVE_TAG);
        if (creativeNodeList == null) {
            return linearAdList;
        }

        for (final Node creativeNode : creativeNodeList) {
            final Node linearAdNode = XmlUtils.getFirstMatchingChildNode(creativeNode, LINEAR_TAG);
            if (linearAdNode != null) {
                linearAdList.add(new VastLinearAd(linearAdNode));
            }
        }

        return linearAdList;
    }

    /**
     * Unlike the list getters, this returns null rather than an empty value when Extensions is
     * absent.
     */
    public VastExtensionParentXmlManager getExtensions() {
        final Node extensionsNode = XmlUtils.getFirstMatchingChildNode(node, EXTENSIONS_TAG);
        return extensionsNode == null ? null : new VastExtensionParentXmlManager(extensionsNode);
    }
}
