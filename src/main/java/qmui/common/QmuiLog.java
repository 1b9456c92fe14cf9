/*
 * Routes all logging through one replaceable Logger stored in a static field. Each static level
 * method checks that field and, if it is set, passes tag, message and varargs through unchanged,
 * so any formatting of the args is left to the Logger. With no logger installed, every call does
 * nothing.
 */
package qmui.common;

public class QmuiLog {

    /**
     * Installs the logger used by every later call; passing null turns logging off.
     */
    public static void setLogger(Logger logger){
        QmuiLog.logger = logger;
    }

    public interface Logger{
        /**详细*/
        void verbose(String tag, String msg, Object... args);
        /**提示*/
        void debug(String tag, String msg, Object... args);
        /**信息*/
        void info(String tag, String msg, Object... args);
        /**警告*/
        void warn(String tag, String msg, Object... args);
        /**错误*/
        void error(String tag, Throwable tr, String msg, Object... args);
    }

    public static Logger logger;

    public static void verbose(String tag, String msg, Object... args){
        if(logger != null){
            logger.verbose(tag, msg, args);
        }
    }

    public static void debug(String tag, String msg, Object... args){
        if(logger != null){
            logger.debug(tag, msg, args);
        }
    }

    public static void info(String tag, String msg, Object... args){
        if(logger != null){
            logger.info(tag, msg, args);
        }
    }

    public static void warn(String tag, String msg, Object... args){
        if(logger != null){
            logger.warn(tag, msg, args);
        }
    }

    /**
     * Only the error level carries a Throwable, which is forwarded alongside the message.
     */
    public static void error(String tag, Throwable tr, String msg, Object... args){
        if(logger != null){
            logger.error(tag, tr, msg, args);
        }
    }
}
