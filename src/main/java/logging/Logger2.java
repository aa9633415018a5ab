/*
 * Abstract logger. create returns AndroidLogger when the java.vm.name property equals "Dalvik",
 * ignoring case, and JavaLogger otherwise, naming either one after the class's simple name.
 */
package logging;

public abstract class Logger2 {
    public abstract void log(String toLog);

    public static Logger2 create(Class<?> c) {
        String vm = System.getProperty("java.vm.name");
        if (vm.equalsIgnoreCase("Dalvik")) {
            return new AndroidLogger(c.getSimpleName());
        } else {
            return new JavaLogger(c.getSimpleName());
        }
    }
}
