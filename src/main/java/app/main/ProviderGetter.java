package app.main;

public final class ProviderGetter extends z3.h_2 implements y3.a_2 {
    public final int kind;
    public final d.j_2 activity;

    public ProviderGetter(d.j_2 j_2Var, int i) {
        super(0);
        this.kind = i;
        this.activity = j_2Var;
    }

    /**
     * The kind is fixed at construction; any value other than 0 or 1 returns a().
     */
    @Override
    public final Object b() {
        switch (this.kind) {
            case 0:
                return this.activity.g();
            case 1:
                return this.activity.e();
            default:
                return this.activity.a();
        }
    }
}
