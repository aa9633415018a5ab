package app.gartetia;

import com.lanridex.gartetia.Application;

/**
 * Holds the Application for the implemented interface; it has no other state.
 */
public class AppModule implements b.l.a.e.l.a.a_2 {

    public final Application application;

    public AppModule(Application application) {
        this.application = application;
    }

}
