/*
 * Sends each message at level FINE to the java.util.logging Logger named by the given string. The
 * default configuration, whose threshold is INFO, does not print these messages.
 */
package logging;

import java.util.logging.Level;
import java.util.logging.Logger;

public class JavaLogger extends Logger2 {
    public Logger logger;

    public JavaLogger(String loggingClass) {
        logger = Logger.getLogger(loggingClass);
    }

    @Override
    public void log(String msg) {
        logger.log(Level.FINE, msg);
    }
}
