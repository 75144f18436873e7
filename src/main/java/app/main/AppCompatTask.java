package app.main;

import com.qualera.pelbenor.presentation.feature.main.MainActivity;

public final class AppCompatTask implements e.b_2 {
    public final int kind;
    public final j.h_2 target;

    public AppCompatTask(j.h_2 h_2Var, int i) {
        this.kind = i;
        this.target = h_2Var;
    }

    @Override
    public final void a() {
        // Any kind other than 0 takes the default branch.
        switch (this.kind) {
            case 0:
                MainActivity mainActivity = (MainActivity) this.target;
                // The flag is set before the component call, so repeated runs skip it.
                if (!mainActivity.injected) {
                    mainActivity.injected = true;
                    ((MainActivityComponent) mainActivity.c()).getClass();
                    return;
                }
                return;
            default:
                j.h_2 host = this.target;
                j.m_2 delegate = host.w();
                // The delegate's b is called before the saved state under this key is read, and d
                // after it.
                delegate.b();
                ((o.u_2) host.s.q).c("androidx:appcompat");
                delegate.d();
                return;
        }
    }
}
