package app.viewmodel;

import com.lanridex.gartetia.model.Avis;

import e.s.b0;
import e.s.s;

/**
 * Holds the Avis being shown and logs when it is created.
 */
public class AvisViewModel extends b0 {
    public final s<Avis> avis;

    public AvisViewModel() {
        this.avis = new s<>();
        r.a.a.d.a("AvisViewModel::init", new Object[0]);
    }
}
