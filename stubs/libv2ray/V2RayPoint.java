// Stand-in for the V2Ray gomobile core (AndroidLibV2rayLite AAR, not served here): the core instance.
// The proxy core itself is not rebuilt: running it checks the config and sets the state.
package libv2ray;

import org.json.JSONObject;

public class V2RayPoint {
    private String mConfigureFileContent = "";
    private volatile boolean mIsRunning;

    public V2RayPoint() {
    }

    public String getConfigureFileContent() {
        return mConfigureFileContent;
    }

    public void setConfigureFileContent(String content) {
        mConfigureFileContent = content;
    }

    public boolean getIsRunning() {
        return mIsRunning;
    }

    /**
     * Throws when the config is empty or not JSON; otherwise the core counts as running.
     */
    public void runLoop(boolean prefIPv6) throws Exception {
        if (mConfigureFileContent == null || mConfigureFileContent.isEmpty()) {
            throw new Exception("empty config");
        }
        // Parsed only so that malformed JSON throws; unlike the real core, no inbound or outbound
        // is started.
        new JSONObject(mConfigureFileContent);
        mIsRunning = true;
    }

    public void stopLoop() throws Exception {
        mIsRunning = false;
    }
}
