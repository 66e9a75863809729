/*
 * Adapts ad HTML so it loads the MRAID scripts served from the content root. A fragment without an
 * html tag is wrapped in a full page with a viewport, the two script tags and a centred body. In a
 * full page, the first script tag that references mraid.js is swapped for the bridge script
 * followed by the MRAID script. If no such tag exists, the page is returned unchanged apart from
 * an error log.
 */
package com.rentavik.lib.component.networkcomponent.rentavik.html.mraid;

import com.rentavik.lib.component.networkcomponent.rentavik.html.IWrappedContentProvider;
import com.rentavik.lib.constants.UriConstants;
import com.rentavik.lib.util.LoggerExt;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class MraidWrappedContentProvider implements IWrappedContentProvider {

    private static final String TAG = "MraidWrappedContentProvider";

    private static final String MRAID_SCRIPT_TAG;

    private static final String MRAID_BRIDGE_SCRIPT_TAG;

    /**
     * Lazy matching stops at the first "/script>" after "mraid.js". The dots also match any
     * character but a line break, so a tag split across lines is not found.
     */
    private static final Pattern MRAID_TAG_PATTERN = Pattern
            .compile("<script[^>]*mraid.js.*?/script>");

    static {
        // Both tags are built once, when the class loads, so a later change to the content root
        // does not reach them.
        String rootUrl = UriConstants.getInstance().getContentRoot();
        MRAID_SCRIPT_TAG = "<script type=\"text/javascript\" src=\""
                + rootUrl + "/lib/mraid_android_v3.js\"></script>";
        MRAID_BRIDGE_SCRIPT_TAG = "<script type=\"text/javascript\" src=\""
                + rootUrl + "/lib/mraid_bridge_android_v2.js\"></script>";
    }

    private final static LoggerExt LOG = LoggerExt
            .getInstance();

    @Override
    public void destroy() {

    }

    @Override
    public String prepareWrappedContent(String netCallContent) {
        // Only the lowercase and uppercase spellings are checked. For example, "<Html" counts as a
        // fragment and gets wrapped.
        boolean isFullHtml = netCallContent.indexOf("<html") >= 0
                || netCallContent.indexOf("<HTML") >= 0;

        StringBuilder builder = new StringBuilder();
        builder.append(netCallContent);

        StringBuffer modResponse = new StringBuffer();
        // For example, "<div>ad</div>" becomes the page head, then the bridge and MRAID tags, then
        // the body and centred div, then "<div>ad</div>", and finally the closing div, body and
        // html tags.
        if (!isFullHtml) {
            modResponse.append("<html>");
            modResponse.append("<head>");
            modResponse
                    .append("<meta name='viewport' content='user-scalable=no initial-scale=1.0' />");
            modResponse.append("<title>Advertisement</title> ")
                    .append(MRAID_BRIDGE_SCRIPT_TAG)
                    .append(MRAID_SCRIPT_TAG).append("</head>")
                    .append("<body style=\"margin:0; padding:0; overflow:hidden; background-color:transparent;\">")
                    .append("<div align=\"center\"> ");

        } else {
            Matcher matcher = MRAID_TAG_PATTERN
                    .matcher(netCallContent);
            if (matcher.find()) {
                // Only the first match is replaced. The bridge tag goes first, so it loads before
                // the MRAID script.
                matcher.appendReplacement(modResponse,
                        MRAID_BRIDGE_SCRIPT_TAG + MRAID_SCRIPT_TAG);
                matcher.appendTail(modResponse);
                return modResponse.toString();
            } else {
                // The code falls through, so the original full page is appended unchanged and no
                // closing tags are added.
                LOG.logError(TAG, "mraid.js script hasn`t been found in HTML!");
            }
        }
        modResponse.append(builder);
        if (!isFullHtml) {
            modResponse.append("</div> ").append("</body> ").append("</html> ");
        }
        return modResponse.toString();
    }

}
