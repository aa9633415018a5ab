/*
 * Writes each message to the Android debug log under the "isoparser" tag. For example, tag "Box"
 * and message "x" log "Box:x".
 */
package logging;

import android.util.Log;

public class AndroidLogger extends Logger2 {
    public String tag;

    public AndroidLogger(String tag) {
        this.tag = tag;
    }

    @Override
    public void log(String msg) {
        Log.d("isoparser", tag + ":" + msg);
    }
}
