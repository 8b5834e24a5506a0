package app.driver.team.tree;

import java.util.List;

public class DriverTreeAdapter extends h.a.a.a.a.b_2 {

    public TeamNodeProvider teamBinder;
    public DriverNodeProvider driverBinder;

    public DriverTreeAdapter(){
        super();
        teamBinder = new TeamNodeProvider();
        driverBinder = new DriverNodeProvider();
        // Both binders are registered here, and their f() values 0 and 1 must stay equal to what
        // u0 returns for teams and drivers.
        w0(teamBinder);
        w0(driverBinder);
    }

    @Override
    public h.a.a.a.a.h.b.b_2 E(int i) {
        return super.E(i);
    }

    // view type per node: 0 for teams, 1 for drivers
    @Override
    public int u0(List<? extends h.a.a.a.a.h.b.b_2> list, int i) {
        h.a.a.a.a.h.b.b_2 baseNode = list.get(i);
        if (baseNode instanceof TeamNode) {
            return 0;
        } else if (baseNode instanceof DriverNode) {
            return 1;
        }
        // Any other node type gets -1, which neither registered binder declares.
        return -1;
    }
}
