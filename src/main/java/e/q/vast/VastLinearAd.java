package e.q.vast;

import android.text.TextUtils;

import com.tradplus.ads.base.util.XmlUtils;
import com.tradplus.ads.common.Preconditions;

import org.w3c.dom.Node;

import java.util.ArrayList;
import java.util.List;

/**
 * A Linear creative: its duration and the URLs of its media files, read from the DOM on each call.
 */
public class VastLinearAd {
    private final Node node;
    private static final String DURATION_TAG = "Duration";
    private static final String MEDIA_FILES_TAG = "MediaFiles";
    private static final String MEDIA_FILE_TAG = "MediaFile";

    public VastLinearAd(final Node linearNode) {
        Preconditions.checkNotNull(linearNode);
        node = linearNode;
    }

    /** The Duration text as written (HH:MM:SS or HH:MM:SS.mmm), or null. */
    public String getDuration() {
        return XmlUtils.getNodeValue(XmlUtils.getFirstMatchingChildNode(node, DURATION_TAG));
    }

    public List<String> getMediaFileUrls() {
        final List<String> urls = new ArrayList<>();
        final Node mediaFilesNode = XmlUtils.getFirstMatchingChildNode(node, MEDIA_FILES_TAG);
        if (mediaFilesNode == null) {
            return urls;
        }
        for (final Node mediaFileNode : XmlUtils.getMatchingChildNodes(mediaFilesNode, MEDIA_FILE_TAG)) {
            final String url = XmlUtils.getNodeValue(mediaFileNode);
            if (!TextUtils.isEmpty(url)) {
                urls.add(url);
            }
        }
        return urls;
    }
}
