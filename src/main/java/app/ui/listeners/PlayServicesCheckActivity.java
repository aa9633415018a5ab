package app.ui.listeners;

public abstract class PlayServicesCheckActivity extends e.b.c.j_2 {
    @Override
    public void onStart() {
        super.onStart();

        Object lock = b.l.a.e.e.e_2.c;
        b.l.a.e.e.e_2 apiAvailability = b.l.a.e.e.e_2.d;
        int status = apiAvailability.b(this, b.l.a.e.e.f_2.a_4);
        if (status != 0) {
            if (apiAvailability.e(status)) {
                apiAvailability.c(this, status, 9000).show();
            }
        }
    }
}
