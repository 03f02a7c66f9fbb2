package com.melbemex.androidadslibrary.ads;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Prepares MRAID creatives for the WebView: the external mraid.js is replaced with the library's
 * own bridge, and the markup is made a complete HTML document.
 */
public final class MraidUtils {

    private static final Pattern MRAID_SCRIPT =
            Pattern.compile("<script[^>]*src\\s*=\\s*[\"'][^\"']*mraid\\.js[^\"']*[\"'][^>]*>\\s*</script>",
                    Pattern.CASE_INSENSITIVE);

    /**
     * The bridge: window.mraid with the MRAID 2.0 calls the library answers. Calls to the app go
     * out as "mraid://command?url=..." navigations, which MraidHandler.handleEndpoint takes; the
     * app calls back through mraid._setState, _setViewable and _fireEvent.
     */
    static final String MRAID_BRIDGE = "<script>(function(){"
            + "var listeners={},state='loading',viewable=false,expandProperties={width:-1,height:-1,useCustomClose:false,isModal:true};"
            + "function call(c,u){window.location='mraid://'+c+(u?'?url='+encodeURIComponent(u):'');}"
            + "var m={"
            + "getVersion:function(){return '2.0';},"
            + "getState:function(){return state;},"
            + "isViewable:function(){return viewable;},"
            + "getPlacementType:function(){return 'inline';},"
            + "addEventListener:function(e,f){(listeners[e]=listeners[e]||[]).push(f);},"
            + "removeEventListener:function(e,f){var l=listeners[e]||[];if(!f){listeners[e]=[];return;}var i=l.indexOf(f);if(i>=0)l.splice(i,1);},"
            + "open:function(u){call('open',u);},"
            + "expand:function(u){call('expand',u);},"
            + "close:function(){call('close');},"
            + "useCustomClose:function(b){expandProperties.useCustomClose=!!b;call(b?'usecustomclose':'usedefaultclose');},"
            + "getExpandProperties:function(){return expandProperties;},"
            + "setExpandProperties:function(p){for(var k in p)expandProperties[k]=p[k];},"
            + "_setState:function(s){state=s;m._fireEvent('stateChange',s);},"
            + "_setViewable:function(v){viewable=v;m._fireEvent('viewableChange',v);},"
            + "_fireEvent:function(e,a){var l=(listeners[e]||[]).slice();for(var i=0;i<l.length;i++){try{l[i](a);}catch(x){}}}"
            + "};window.mraid=m;})();</script>";

    private MraidUtils() {
    }

    /**
     * @return the markup with its mraid.js script tag replaced by the bridge (or the bridge put in
     * front when it has none).
     */
    public static String getAndReplaceMraidScript(String html) {
        if (html == null) return null;
        Matcher matcher = MRAID_SCRIPT.matcher(html);
        if (matcher.find()) return matcher.replaceFirst(Matcher.quoteReplacement(MRAID_BRIDGE));
        return MRAID_BRIDGE + html;
    }

    /**
     * @return the markup as a complete document: html, head (with a viewport) and body are added
     * when missing.
     */
    public static String validateHTMLStructure(String html) {
        if (html == null) return null;
        String lower = html.toLowerCase();
        if (lower.contains("<html")) return html;
        String head = "<head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1\"></head>";
        if (lower.contains("<body")) return "<html>" + head + html + "</html>";
        return "<html>" + head + "<body style=\"margin:0;padding:0\">" + html + "</body></html>";
    }
}
