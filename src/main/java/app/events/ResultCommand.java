package app.events;

import rentato.ru.residentcabinetandroid.view.main.meters.EditMeterNameDialog;

/**
 * The constructor that is chosen fixes the type: a dialog gives 0 and a Throwable gives 1, so the
 * cast below matches.
 */
public final class ResultCommand extends w5.b_2 {
    public final int type;
    public final Object payload;

    public ResultCommand(EditMeterNameDialog editMeterNameDialog) {
        super(x5.a_2.class);
        this.type = 0;
        this.payload = editMeterNameDialog;
    }

    @Override
    public final void a(v5.e_2 view) {
        CabinetEventListener cabinetEventListener = (CabinetEventListener) view;
        switch (this.type) {
            case 0:
                cabinetEventListener.showEditNameDialog((EditMeterNameDialog) this.payload);
                break;
            default:
                cabinetEventListener.onLoadFailed((Throwable) this.payload);
                break;
        }
    }

    public ResultCommand(Throwable th) {
        super(x5.a_2.class);
        this.type = 1;
        this.payload = th;
    }
}
